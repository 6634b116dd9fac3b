package com.dravovo.factory;

import com.dravovo.model.BankPayBehavior;
import com.dravovo.model.PayWay;

/**
 * @Title: BankPay.java
 * @Package com.dravovo.factory
 * @Description: TODO(银联支付方式)
 */
public class BankPay extends PayWay {

	public BankPay() {
		payBehavior = new BankPayBehavior();
	}

}
