/*
 * Holds the one value the server returns for a TenPay order, the address of its pay page.
 */
package com.dravovo.bean;

/**
 * 财付通订单信息
 */
public class TenPayOrderInfo {
	private String order_info; // 财付通支付页面地址

	public String getOrder_info() {
		return order_info;
	}

	public void setOrder_info(String order_info) {
		this.order_info = order_info;
	}

	@Override
	public String toString() {
		return "TenPayOrderInfo [order_info=" + order_info + "]";
	}

}
