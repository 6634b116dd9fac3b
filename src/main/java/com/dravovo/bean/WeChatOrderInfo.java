/*
 * Holds the one value the server returns for a WeChat order, the address of its pay page.
 */
package com.dravovo.bean;

/**
 * 微信支付订单信息
 */
public class WeChatOrderInfo {
	private String orderInfo; // 微信支付页面地址

	public String getOrderInfo() {
		return orderInfo;
	}

	public void setOrderInfo(String orderInfo) {
		this.orderInfo = orderInfo;
	}

	@Override
	public String toString() {
		return "WeChatOrderInfo [orderInfo=" + orderInfo + "]";
	}

}
