/*
 * Stand-in for Alipay's PayTask (Alipay's app, a billing service, is not rebuilt here). No order is
 * paid: every answer is the cashier's "cancelled" (6001), unless a test's own call to
 * setPayingForTest(true) makes it answer paid (9000), echoing the order with success="true".
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

	private static volatile boolean paying;

	public static void setPayingForTest(boolean pay) {
		paying = pay;
	}

	public PayTask(Activity activity) {
	}

	public String pay(String orderInfo) {
		if (paying) {
			return "resultStatus={9000};memo={};result={" + orderInfo + "&success=\"true\"}";
		}
		return "resultStatus={6001};memo={用户中途取消};result={}";
	}
}
