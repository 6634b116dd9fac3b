/*
 * Runs a POST of a UTF-8 body as an AsyncTask, passes the text of a 200 response to the
 * ResponseParser, and hands the parsed value or an error to the callback in onPostExecute. The
 * errorMessage and errorCode fields carry failure details from doInBackground to onPostExecute. A
 * null result with no code set is reported as a parse error. execute must be given the url first
 * and the post body second.
 */
package com.dravovo.http;

import android.os.AsyncTask;
import android.util.Log;

import com.dravovo.global.Global;
import com.dravovo.parser.ResponseParser;
import com.google.gson.JsonSyntaxException;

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
 * @Title: HttpRequast.java
 * @Package com.dravovo.http
 * @Description: TODO(Http请求)
 */
public class HttpRequast<T> extends AsyncTask<String, Integer, T> {

	public ResponseParser<T> parser;
	public com.dravovo.callback.HttpCallBack<T> callBack;
	/**
	 * Written in doInBackground and read in onPostExecute; AsyncTask makes the background writes
	 * visible to onPostExecute.
	 */
	public String errorMessage;
	public String errorCode;

	public HttpRequast(ResponseParser<T> parser, com.dravovo.callback.HttpCallBack<T> callBack) {
		this.parser = parser;
		this.callBack = callBack;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected T doInBackground(String... params) {
		// At least two arguments are needed; a single argument throws
		// ArrayIndexOutOfBoundsException before any check.
		String url = params[0];
		String postData = params[1];
		Log.i("Now httpRequast", "url=" + url);
		if (postData != null && url != null) {
			HttpClient client = new DefaultHttpClient();
			HttpPost post = new HttpPost(url);
			try {
				HttpEntity entity = new ByteArrayEntity(
						postData.getBytes("utf-8"));
				post.setEntity(entity);
				HttpResponse response = client.execute(post);
				// Only exactly 200 counts as success; any other status, including 201 or 204,
				// records network error "1".
				if (response.getStatusLine().getStatusCode() == 200) {
					Log.i("HttpRequast", "连接成功");
					String result = EntityUtils.toString(response.getEntity(),
							"utf-8");
					Log.i("", "网络连接返回结果result=" + result);
					// Whatever the parser returns is passed on as is; a null from the parser is
					// later reported as parse error "3".
					return parser.getResponse(result);
				} else {
					Log.i("HttpRequast", "连接失败:" + response.getStatusLine().getStatusCode());
					errorMessage = Global.ERROR_MESSAGE_WEB;
					errorCode = Global.ERROR_CODE_WEB;
				}
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			} catch (ClientProtocolException e) {
				e.printStackTrace();
				errorMessage = Global.ERROR_MESSAGE_WEB;
				errorCode = Global.ERROR_CODE_WEB;
			} catch (IOException e) {
				e.printStackTrace();
				errorMessage = Global.ERROR_MESSAGE_WEB;
				errorCode = Global.ERROR_CODE_WEB;
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
			} finally {
				// Runs on every path after the client is created, including after the return on
				// success.
				client.getConnectionManager().shutdown();
			}
		} else {// 参数错误
			Log.i("HttpRequast", "连接失败");
			errorMessage = Global.ERROR_MESSAGE_POST;
			errorCode = Global.ERROR_CODE_POST;
			Log.i(Global.TAG, "errorCode=" + errorCode + "," + "errorMessage");
		}
		return null;
	}

	@Override
	protected void onPostExecute(T result) {
		super.onPostExecute(result);
		if (result != null) {
			Log.i("HttpRequast", "解析数据成功");
			callBack.onSuccess(result);
		} else {
			Log.i("HttpRequast", "解析数据失败");
			// For example, a 500 status has already set code "1", which is kept; a
			// JsonSyntaxException leaves the code null, so it becomes "3".
			if (errorCode == null) {
				errorMessage = Global.ERROR_MESSAGE_PARSER;
				errorCode = Global.ERROR_CODE_PARSER;
			}
			callBack.onFailure(errorMessage, errorCode);
		}
	}
}
