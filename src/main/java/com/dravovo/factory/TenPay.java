package com.dravovo.factory;

import com.dravovo.model.PayWay;
import com.dravovo.model.TenPayBehavior;

/**
 * @Title: TenPay.java
 * @Package com.dravovo.factory
 * @Description: TODO(财付通支付方式)
 */
public class TenPay extends PayWay {

	public TenPay() {
		payBehavior = new TenPayBehavior();
	}
}
