/*
 * Runs an Alipay payment once the server has returned the order: onSuccess appends the URL-encoded
 * signature and sign type to the order string, pays on a worker thread, checks the returned
 * signature with ResultChecker and reports to the caller's handler through arg1, with 1 for
 * success and 0 for failure. A second, private handler only logs the check result.
 */
package com.dravovo.callback;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.dravovo.alipay.ResultChecker;
import com.dravovo.bean.AlipayOrderInfo;

import java.net.URLEncoder;

/**
 * 阿里支付请求的回调接口
 * 
 * 
 */
public class AliPayCallBack implements HttpCallBack<AlipayOrderInfo> {

	private Activity context;

	/**
	 * Caller-supplied handler that receives the outcome; only arg1 is set on the messages sent to
	 * it.
	 */
	private Handler mainhandler;
	private static final int CHECK_SUCCESS = 0;
	private static final int CHECK_FAILURE = 1;
	/**
	 * Created with the no-argument constructor, so it binds to the looper of the thread that
	 * builds this callback; the worker thread posts to it by message.what.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {

			Log.i("AliPayCallBack", "Paying result:" + msg.what);
			if (msg.what == CHECK_SUCCESS) {
				Log.i("AliPayCallBack", "支付宝验证成功!");
			} else if (msg.what == CHECK_FAILURE) {
				Log.i("AliPayCallBack", "支付包验证失败!");
			}

		}
	};

	public AliPayCallBack(Activity context, Handler handler) {
		this.context = context;
		this.mainhandler = handler;
	}

	@Override
	public void onFailure(String errorMessage, String errorCode) {
		Log.d("AliPayCallBack", "errorMessage" + errorMessage + ",errorCode="
				+ errorCode);
		// A request failure is reported like a failed payment: arg1 = 0, delivered after 3000 ms.
		Message message = new Message();
		message.arg1 = 0;
		mainhandler.sendMessageDelayed(message, 3000);

	}

	@Override
	public void onSuccess(AlipayOrderInfo object) {
		// The order string comes first and the sign parameters are appended to it, for example
		// order + "&sign=\"a%2Bb\"&sign_type=\"X\"".
		String info = object.getOrder_info() + getSignInfo(object);
		// PayTask.pay blocks until the payment finishes, so it runs on a new thread rather than
		// the caller's.
		new Thread(new Runnable() {

			@Override
			public void run() {
				Message message = Message.obtain();

				PayTask payTask = new PayTask(context);
				String result = payTask.pay(info);
				String temp = "resultStatus={";
				int startIndex = result.indexOf("resultStatus=");
				startIndex += temp.length();
				int endIndex = result.indexOf("};memo=");
				result.substring(startIndex, endIndex);
				
				ResultChecker resultChecker = new ResultChecker(result);
				int retVal = resultChecker.checkSign();
				// A checkSign value of 1 is treated as failure; any other value counts as success.
				if (retVal == 1) {
					message.what = CHECK_FAILURE;
					Message main=new Message();
					main.arg1=0;
					mainhandler.sendMessageDelayed(main, 3000);
				} else {
					message.what = CHECK_SUCCESS;
					Message main=new Message();
					main.arg1=1;
					mainhandler.sendMessageDelayed(main, 3000);
				
				}
				// The log-only handler receives the same outcome as message.what, after the same
				// 3000 ms delay.
				handler.sendMessageDelayed(message, 3000);
			}
		}).start();

	}

	/**
	 * 拼接签名及签名类型参数
	 * 
	 * @param object
	 * @return
	 */
	private String getSignInfo(AlipayOrderInfo object) {
		// The sign is URL-encoded and quoted, so "a+b" becomes "a%2Bb"; sign_type is quoted
		// without encoding.
		StringBuilder info = new StringBuilder();
		info.append("&sign=").append("\"").append(URLEncoder.encode(object.getSign()))
				.append("\"");
		info.append("&sign_type=\"").append(object.getSign_type()).append("\"");
		return info.toString();
	}

}
