/*
 * Asks the pay-way endpoint which payment screen to use for a channel and forwards the decision to
 * a listener. A way value of 0 selects the ordinary pay flow, and any other value selects the
 * usingPeltaNix flow. Request errors are only logged, so the listener receives no call in that
 * case.
 */
package com.dravovo.model;

import android.util.Log;

import com.dravovo.bean.PayWayInfo;
import com.dravovo.listener.SwtichListener;
import com.dravovo.utils.NewHttpCallBack;
import com.dravovo.utils.NewOkHttpUtils;

import java.util.HashMap;

public class OldPayInfoManager {
	private static String url = "http://sdktool.paysdk.example:8080/MySDK/pay/getPayWayV2";
	private static String url_test = "http://sdktool.paysdk.example:8888/MySDK_Test/pay/getPayWayV2";
	
	/**
	 * 向服务器请求切支付界面信息(该处为老版本支付流程界面)
	 * @param channel 渠道号
	 * @param swtichListener 监听switchInfo变量回调 
	 */
	public static void getPayWayInfo(String channel,
			final SwtichListener swtichListener) {
		// The channel is sent as the single form field channel.
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("channel", channel);
		NewOkHttpUtils.getInstance().post(url, map, PayWayInfo.class,
				new NewHttpCallBack<PayWayInfo>() {

					@Override
					public void onResponse(PayWayInfo response) {
						Log.d("Test", response.toString());
						switchPayWay(response.getWay(), swtichListener);
					}

					@Override
					public void onError(String errorMessage) {
						Log.d("PaySdk", "获取切支付界面信息失败！");

					}

				});

	}
	
	private static void switchPayWay(int switchInfo,
			SwtichListener swtichListener) {
		if(switchInfo == 0) {
			swtichListener.usingOrdinaryPay();
		}
		else {
			swtichListener.usingPeltaNix();
		}
	}
}
