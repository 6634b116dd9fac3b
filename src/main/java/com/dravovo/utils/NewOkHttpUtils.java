/*
 * Posts form fields to a URL on OkHttp's background threads and passes the outcome to
 * OrdinaryHttpUtils. A 200 body is parsed into the requested class and sent to the callback. Any
 * other status, or a transport failure, becomes an ERROR_CODE_WEB error. One shared client inside
 * the single instance serves every call.
 */
package com.dravovo.utils;

import android.util.Log;

import com.dravovo.global.Global;
import com.dravovo.http.OrdinaryHttpUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @ClassName: NewOkHttpUtils
 * @Description: TODO(OkHttp表单请求，结果在主线程中回调)
 */
public class NewOkHttpUtils {

	private volatile static NewOkHttpUtils instance;

	private OkHttpClient client = new OkHttpClient();
	//结果由OrdinaryHttpUtils解析并在主线程中回调
	private OrdinaryHttpUtils answers = new OrdinaryHttpUtils();

	private NewOkHttpUtils() {
	}

	public static NewOkHttpUtils getInstance() {
		if (instance == null) {
			synchronized (NewOkHttpUtils.class) {
				if (instance == null) {
					instance = new NewOkHttpUtils();
				}
			}
		}
		return instance;
	}

	/**
	 * @Description: TODO(以表单方式Post)
	 * @param url
	 * @param params 表单参数
	 * @param clas
	 * @param newHttpCallBack
	 */
	public <T> void post(String url, HashMap<String, String> params,
			final Class<T> clas, final NewHttpCallBack<T> newHttpCallBack) {
		FormBody.Builder body = new FormBody.Builder();
		// Each map entry becomes one form field; an empty map still posts an empty form body.
		for (Map.Entry<String, String> param : params.entrySet()) {
			body.add(param.getKey(), param.getValue());
		}
		Request request = new Request.Builder().url(url).post(body.build()).build();
		client.newCall(request).enqueue(new Callback() {

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				// Only exactly 200 counts as success. A 201 or 204 takes the error path, where the
				// unread body is closed.
				if (response.code() == 200) {
					// string() reads the whole body and closes it, so the success path needs no
					// separate close.
					final String result = response.body().string();
					Log.i(Global.TAG, "网络连接返回结果result=" + result);
					answers.sendSuccessMessage(clas, result, newHttpCallBack);
				} else {
					Log.i(Global.TAG, "连接失败:" + response.code());
					response.close();
					answers.sendErrorMessage(Global.ERROR_CODE_WEB, newHttpCallBack);
				}
			}

			@Override
			public void onFailure(Call call, IOException e) {
				Log.i(Global.TAG, "连接失败:" + e);
				// Timeouts and unreachable hosts end up here and report the same code as a bad
				// status, so callers cannot tell the two apart.
				answers.sendErrorMessage(Global.ERROR_CODE_WEB, newHttpCallBack);
			}
		});
	}
}
