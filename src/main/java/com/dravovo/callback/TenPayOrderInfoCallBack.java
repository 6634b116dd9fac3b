/*
 * Opens the Tenpay payment by handing the server-supplied order URI to whatever activity handles
 * ACTION_VIEW for it. Only the null-URI and request-failure paths notify the caller's handler
 * (arg1 = 0 after 3000 ms); a successful launch sends no message.
 */
package com.dravovo.callback;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.dravovo.bean.TenPayOrderInfo;

/**
 * 财付通支付请求的回调接口
 * 
 *
 */
public class TenPayOrderInfoCallBack implements HttpCallBack<TenPayOrderInfo> {

	private Activity context;
	private Handler handler;

	public TenPayOrderInfoCallBack(Activity context, Handler handler) {
		this.context = context;
		this.handler = handler;
	}

	@Override
	public void onSuccess(TenPayOrderInfo object) {
		String uriString = object.getOrder_info();
		if (uriString != null) {
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_VIEW);
			// Uri.parse does not validate the string; if no activity can handle it, startActivity
			// throws.
			intent.setData(Uri.parse(uriString));
			context.startActivity(intent);
		} else {
			Message message = new Message();
			message.arg1 = 0;
			handler.sendMessageDelayed(message, 3000);
		  }
	}

	@Override
	public void onFailure(String errorMessage, String errorCode) {

		Log.d("TenPayOrderInfoCallBack", "errorMessage =" + errorMessage
				+ ",errorCode =" + errorCode);
		Message message = new Message();
		message.arg1 = 0;
		handler.sendMessageDelayed(message, 3000);
	}

}
