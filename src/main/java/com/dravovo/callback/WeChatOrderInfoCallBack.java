/*
 * Turns a WeChat order answer into a browser view of its pay page. If the address is empty or
 * missing, or the request fails, it instead sends a message with arg1 0 to the given handler three
 * seconds later.
 */
package com.dravovo.callback;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.dravovo.bean.WeChatOrderInfo;

/**
 * 微信支付请求的回调接口，服务器返回的是支付页面地址
 * 
 *
 */
public class WeChatOrderInfoCallBack implements HttpCallBack<WeChatOrderInfo> {

	private Activity context;
	private Handler handler;

	public WeChatOrderInfoCallBack(Activity context, Handler handler) {
		this.context = context;
		this.handler = handler;
	}

	@Override
	public void onSuccess(WeChatOrderInfo object) {
		String uriString = object.getOrderInfo();
		if (uriString != null && uriString.length() > 0) {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uriString));
			context.startActivity(intent);
		} else {
			// An empty or null address is handled like a request failure, so the handler still
			// gets its 0 result.
			onFailure(null, null);
		}
	}

	@Override
	public void onFailure(String errorMessage, String errorCode) {
		Log.d("WeChatOrderInfoCallBack", "errorMessage =" + errorMessage
				+ ",errorCode =" + errorCode);
		Message message = new Message();
		// arg1 is read as the pay result, and 0 means unpaid, as PayScreenTest's handler shows.
		message.arg1 = 0;
		handler.sendMessageDelayed(message, 3000);
	}

}
