/*
 * Starts a UnionPay payment from the server's order info and reports to the caller's handler
 * through arg1. When the order info is present the payment activity is launched, and arg1 = 1 is
 * sent after 3000 ms whatever the payment's own outcome. When it is null, or the request fails,
 * arg1 = 0 is sent instead.
 */
package com.dravovo.callback;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.dravovo.bean.BankPayOrderInfo;
import com.dravovo.utils.LocalStorageUtils;
import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;

/**
 * 银联支付信息请求的回调接口
 * 
 * 
 */
public class BankPayOrderInfoCallBack implements HttpCallBack<BankPayOrderInfo> {
	private Activity context;
	private Handler handler;
	private LocalStorageUtils utils;

	public BankPayOrderInfoCallBack(Activity context, Handler handler) {
		this.context = context;
		this.handler = handler;
	}

	@Override
	public void onSuccess(BankPayOrderInfo object) {

		String orderInfo = object.getOrderInfo();

		if (orderInfo != null) {

			// Launches the UnionPay payment screen from this activity, passing the order info and
			// the mode argument "00".
			UPPayAssistEx.startPayByJAR(context, PayActivity.class, null, null,
					orderInfo, "00");
			Message message = new Message();
			message.arg1 = 1;
			handler.sendMessageDelayed(message, 3000);
		} else {
			Message message = new Message();
			message.arg1 = 0;
			handler.sendMessageDelayed(message, 3000);

		}

	}

	@Override
	public void onFailure(String errorMessage, String errorCode) {
		Log.d("BankPayOrderInfoCallBack", "errorMessage" + errorMessage
				+ ",errorCode=" + errorCode);
		Message message = new Message();
		message.arg1 = 0;
		handler.sendMessageDelayed(message, 3000);

	}

}
