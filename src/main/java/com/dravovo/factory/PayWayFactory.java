package com.dravovo.factory;

import android.util.Log;

import com.dravovo.model.PayWay;

/**
 * @ClassName: PayWayFactory
 * @Description: TODO(生产支付工厂类)
 */
public class PayWayFactory {

	private static final String TAG = "PayWayFactory";
	private static volatile PayWayFactory instance;

	/**
	 * @Title: getInstance
	 * @Description: TODO(单例模式，获取PayWayFactory对象)
	 * @return PayWayFactory
	 */
	public static PayWayFactory getInstance() {
		if (instance == null) {
			synchronized (PayWayFactory.class) {
				if (instance == null) {
					instance = new PayWayFactory();
				}
			}
		}
		return instance;
	}

	private PayWayFactory() {
		
	}
	
	/**
	 * @Title: CreatePayWay
	 * @Description: TODO(根据支付方式生成不同的支付对象)
	 * @param payway
	 * @return PayWay
	 */
	public PayWay CreatePayWay(String payway) {
		PayWay pay;
		if (payway.equalsIgnoreCase("AliPay")) {
			Log.i(TAG, "使用支付宝支付");
			pay = new AliPay();
			return pay;
		} else if(payway.equalsIgnoreCase("WeChatPay")) {
			Log.i(TAG, "使用微信支付");
			pay = new WeChatPay();
			return pay;
		} else if(payway.equalsIgnoreCase("TenPay")) {
			Log.i(TAG, "使用财付通支付");
			pay = new TenPay();
			return pay;
		} else if(payway.equalsIgnoreCase("BankPay")) {
			Log.i(TAG, "使用银联支付");
			pay = new BankPay();
			return pay;
		} else {
			Log.d(TAG, "The name of payWay is wrong");
			return null;
		}
	}
}
