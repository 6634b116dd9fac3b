/*
 * Runs a POST on a new thread, then moves each outcome to the main looper through a Handler. On
 * success Gson turns the response into the caller's class and the object goes to onResponse. On
 * failure onError gets one of Global's error codes. The errorCode field, the Handler and the Gson
 * object are shared by all calls made on one instance.
 */
package com.dravovo.http;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dravovo.global.Global;
import com.dravovo.utils.NewHttpCallBack;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * @ClassName: OrdinaryHttpUtils
 * @Description: TODO(普通的Http请求)
 */
public class OrdinaryHttpUtils {

	//用来存储错误码
	private String errorCode;
	//用来将运行在其他线程中的数据拿到主线程中
	Handler handler = new Handler(Looper.getMainLooper());
	//Gson将字符串转化为Bean类
	Gson gson = new Gson();
	
	/**
	 * @Description: TODO(Post)
	 * @param url
	 * @param postData
	 * @param clas
	 * @param newHttpCallBack
	 */
	public <T> void post(final String url, final String postData,
			final Class<T> clas, final NewHttpCallBack<T> newHttpCallBack) {
		// Every call starts its own thread, with no pooling or cancellation.
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				if (postData != null && url != null) {
					HttpClient client = new DefaultHttpClient();
					HttpPost post = new HttpPost(url);
					try {
						HttpEntity entity = new ByteArrayEntity(
								postData.getBytes("utf-8"));
						post.setEntity(entity);
						HttpResponse response = client.execute(post);
						// Only exactly 200 is treated as success; any other status is reported as
						// code "1".
						if (response.getStatusLine().getStatusCode() == 200) {
							Log.i("HttpRequast", "连接成功");
							String result = EntityUtils.toString(
									response.getEntity(), "utf-8");
							Log.i(Global.TAG, "网络连接返回结果result=" + result);
							
							// The raw string is passed on; parsing happens later on the main
							// thread inside sendSuccessMessage.
							sendSuccessMessage(clas, result, newHttpCallBack);
						} else {
							Log.i(Global.TAG, "连接失败:" + response.getStatusLine().getStatusCode());
							// This is stored in the shared instance field, and the posted runnable
							// reads the field when it runs on the main thread, not when it is
							// posted.
							errorCode = Global.ERROR_CODE_WEB;
							
							handler.post(new Runnable() {
								
								@Override
								public void run() {
									newHttpCallBack.onError(errorCode);
								}
							});
						}
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					} catch (ClientProtocolException e) {
						e.printStackTrace();
						// ClientProtocolException and IOException both report network code "1"
						// through the main-thread handler.
						sendErrorMessage(Global.ERROR_CODE_WEB, newHttpCallBack);
					} catch (IOException e) {
						e.printStackTrace();
						sendErrorMessage(Global.ERROR_CODE_WEB, newHttpCallBack);
					} finally {
						// Runs on every path once a client exists, so the connection manager is
						// released even after a failure.
						client.getConnectionManager().shutdown();
					}
				} else {// 参数错误
					Log.i("HttpRequast", "参数错误");
					// A null url or body is reported as code "2" without touching the network.
					errorCode = Global.ERROR_CODE_POST;
					sendErrorMessage(errorCode, newHttpCallBack);
					Log.d(Global.TAG, "连接失败，errorCode=" + errorCode);
					}
			}
		}).start();
	}
	
	/**
	 * @Description: TODO(发送成功的消息)
	 * @param clas
	 * @param result
	 * @param newHttpCallBack
	 */
	public <T> void sendSuccessMessage(final Class<T> clas, final String result,
			final NewHttpCallBack<T> newHttpCallBack) {
		// The Handler is bound to the main looper, so the callback runs on the UI thread whichever
		// thread calls this method.
		handler.post(new Runnable() {
			
			@Override
			public void run() {
				T response = null;
				try {
					// Gson returns null for an empty response and throws JsonSyntaxException for
					// malformed JSON; both cases end in code "3" below.
					response = gson.fromJson(result, clas);
				} catch (JsonSyntaxException e) {
					e.printStackTrace();
				}
				if (response != null) {
					newHttpCallBack.onResponse(response);
				} else { // 空或无法解析的返回结果
					// For example, a 200 response whose body is empty yields onError("3") rather
					// than onResponse.
					newHttpCallBack.onError(Global.ERROR_CODE_PARSER);
				}
			}
		});
	}
	
	/**
	 * @Description: TODO(发送失败的消息)
	 * @param errorCode
	 * @param newHttpCallBack
	 */
	public <T> void sendErrorMessage(final String errorCode, final NewHttpCallBack<T> newHttpCallBack) {
		// The code is captured as a final parameter, so the value delivered is fixed when this
		// method is called.
		handler.post(new Runnable() {
			
			@Override
			public void run() {
				newHttpCallBack.onError(errorCode);
			}
		});
	}
}
