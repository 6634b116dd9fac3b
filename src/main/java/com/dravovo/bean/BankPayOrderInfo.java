/*
 * Wraps one order_info string; the field is public, so it can be assigned directly as well as
 * through setOrderInfo, and toString labels it orderInfo.
 */
package com.dravovo.bean;

public class BankPayOrderInfo {
	public String order_info ;     // 拼接银行卡支付接口串

	public String getOrderInfo() {
		return order_info;
	}

	public void setOrderInfo(String orderInfo) {
		this.order_info = orderInfo;
	}

	@Override
	public String toString() {
		return "BankPayOrderInfo [orderInfo=" + order_info + "]";
	} 
	
	
}
