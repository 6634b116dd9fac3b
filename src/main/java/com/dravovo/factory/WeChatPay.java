package com.dravovo.factory;

import com.dravovo.model.PayWay;
import com.dravovo.model.WeChatPayBehavior;

/**
 * @Title: WeChatPay.java
 * @Package com.dravovo.factory
 * @Description: TODO(微信支付方式)
 */
public class WeChatPay extends PayWay {

	public WeChatPay() {
		payBehavior = new WeChatPayBehavior();
	}

}
