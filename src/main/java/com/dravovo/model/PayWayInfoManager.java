/*
 * Fetches the payment-screen configuration for a channel and acts on it in two steps. For a
 * nonzero way, it first hands PayModel the list of pay methods to display. It then tells the
 * listener which flow to use, with 0 meaning the ordinary flow. A failed request is only logged,
 * and neither step runs.
 */
package com.dravovo.model;

import android.util.Log;

import com.dravovo.bean.PayWayInfo;
import com.dravovo.listener.SwtichListener;
import com.dravovo.pay.PayModel;
import com.dravovo.utils.NewHttpCallBack;
import com.dravovo.utils.NewOkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 功能 新版本切支付界面信息管理类
 * 
 */
public class PayWayInfoManager {

	private static String url = "http://sdktool.paysdk.example:8080/MySDK/pay/getPayWayV2";
	private static String url_test = "http://sdktool.paysdk.example:8888/MySDK_Test/pay/getPayWayV2";
	
	/**
	 * 向服务器请求切支付界面信息（新版本）
	 * @param channel 渠道号
	 * @param swtichListener 监听switchInfo变量回调 
	 */
	public static void getPayWayInfo(String channel,
			final SwtichListener swtichListener) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("channel", channel);
		NewOkHttpUtils.getInstance().post(url, map, PayWayInfo.class,
				new NewHttpCallBack<PayWayInfo>() {

					@Override
					public void onResponse(PayWayInfo response) {
						Log.d("Test", response.toString());
						showPayWay(response);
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

	private static void showPayWay(PayWayInfo response) {
		// With way 0 the ordinary flow is used, so no list is built and PayModel is left
		// unchanged.
		if(response.getWay() != 0) {
			ArrayList<String> payWayList = new ArrayList<String>();
			// Only a flag of exactly 1 shows a method, and the order is fixed, so flags 1, 0, 1, 0
			// for Ali, Bank, Ten and Wechat give [AliPay, TenPay].
			if(response.getAliPayShowed() == 1) {
				payWayList.add("AliPay");
			}
			if(response.getBankPayShowed() == 1) {
				payWayList.add("BankPay");
			}
			if(response.getTenPayShowed() == 1) {
				payWayList.add("TenPay");
			}
			if(response.getWechatPayShowed() == 1) {
				payWayList.add("WechatPay");
			}
			
			for(int i=0; i<payWayList.size(); i++) {
				String payWay = payWayList.get(i);
				Log.d("Test", "PayWayInfoManager中的payWayList:"+i+":"+payWay);
			}
			PayModel.getInstance().showPayWay(payWayList);
		}
	}
	
	
}
