package com.dravovo.factory;

import com.dravovo.model.AliPayBehavior;
import com.dravovo.model.PayWay;

/**
 * @Title: AliPay.java
 * @Package com.dravovo.factory
 * @Description: TODO(阿里支付方式)
 */
public class AliPay extends PayWay {

	public AliPay() {
		payBehavior = new AliPayBehavior();
	}
}
