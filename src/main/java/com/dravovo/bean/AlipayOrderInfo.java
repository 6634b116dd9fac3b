/*
 * Holds the three parts of an Alipay order as the server returns them: the order string, its
 * signature and the signature type, each read and written through plain accessors.
 */
package com.dravovo.bean;

/**
 * 支付宝订单信息
 */
public class AlipayOrderInfo {
	private String order_info; // 拼接支付宝支付接口串
	private String sign; // 签名
	private String sign_type; // 签名类型

	public String getOrder_info() {
		return order_info;
	}

	public void setOrder_info(String order_info) {
		this.order_info = order_info;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public String getSign_type() {
		return sign_type;
	}

	public void setSign_type(String sign_type) {
		this.sign_type = sign_type;
	}

	@Override
	public String toString() {
		return "AlipayOrderInfo [order_info=" + order_info + ", sign=" + sign
				+ ", sign_type=" + sign_type + "]";
	}

}
