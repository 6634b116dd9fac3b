/*
 * Keeps one lazily created factory instance and turns a payment-way name into a new PayWay
 * subclass whose constructor installs the matching behavior object. Names are matched ignoring
 * case against four fixed strings. Any other name is logged and yields null.
 */
package com.dravovo.factory;

import android.util.Log;

import com.dravovo.model.PayWay;

/**
 * @ClassName: PayWayFactory
 * @Description: TODO(生产支付工厂类)
 */
public class PayWayFactory {

	private static final String TAG = "PayWayFactory";
	/**
	 * volatile makes the double-checked locking in getInstance publish a fully constructed factory
	 * to other threads.
	 */
	private static volatile PayWayFactory instance;

	/**
	 * @Title: getInstance
	 * @Description: TODO(单例模式，获取PayWayFactory对象)
	 * @return PayWayFactory
	 */
	public static PayWayFactory getInstance() {
		if (instance == null) {
			synchronized (PayWayFactory.class) {
				// The second check inside the lock keeps two threads that both saw null from each
				// building a factory.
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
		// equalsIgnoreCase is called on the argument, so a null payway throws NullPointerException
		// instead of reaching the else branch, while "alipay" or "ALIPAY" both match.
		if (payway.equalsIgnoreCase("AliPay")) {
			Log.i(TAG, "使用支付宝支付");
			return new AliPay();
		} else if(payway.equalsIgnoreCase("WeChatPay")) {
			Log.i(TAG, "使用微信支付");
			return new WeChatPay();
		} else if(payway.equalsIgnoreCase("TenPay")) {
			Log.i(TAG, "使用财付通支付");
			return new TenPay();
		} else if(payway.equalsIgnoreCase("BankPay")) {
			Log.i(TAG, "使用银联支付");
			return new BankPay();
		} else {
			Log.d(TAG, "The name of payWay is wrong");
			// Callers must check for null; an unrecognized name such as "Cash" ends up here.
			return null;
		}
	}
}
