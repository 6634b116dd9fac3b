/*
 * Holds a way value plus four int flags that say which payment methods are bound, each meant to be
 * 0 or 1 per the field notes. The setters accept any int, so values outside 0 and 1 are stored
 * unchanged and printed as they are by toString.
 */
package com.dravovo.bean;

public class PayWayInfo {
	private int way;
	private int AliPayShowed; // 支付宝 0:没绑定 1:绑定
	private int TenPayShowed; // 财付通 0:没绑定 1:绑定
	private int WechatPayShowed;// 微信 0:没绑定（手机没有安装微信应用也为0） 1:绑定
	private int BankPayShowed; // 银行卡 0:没绑定 1:绑定

	public int getWay() {
		return way;
	}

	public void setWay(int way) {
		this.way = way;
	}

	public int getAliPayShowed() {
		return AliPayShowed;
	}

	/**
	 * Assigns without this. because the field AliPayShowed differs in case from the parameter
	 * aliPayShowed; the other three flag setters do the same.
	 */
	public void setAliPayShowed(int aliPayShowed) {
		AliPayShowed = aliPayShowed;
	}

	public int getTenPayShowed() {
		return TenPayShowed;
	}

	public void setTenPayShowed(int tenPayShowed) {
		TenPayShowed = tenPayShowed;
	}

	public int getWechatPayShowed() {
		return WechatPayShowed;
	}

	public void setWechatPayShowed(int wechatPayShowed) {
		WechatPayShowed = wechatPayShowed;
	}

	public int getBankPayShowed() {
		return BankPayShowed;
	}

	public void setBankPayShowed(int bankPayShowed) {
		BankPayShowed = bankPayShowed;
	}

	@Override
	public String toString() {
		return "PayWayInfo [way=" + way + ", AliPayShowed=" + AliPayShowed
				+ ", TenPayShowed=" + TenPayShowed + ", WechatPayShowed="
				+ WechatPayShowed + ", BankPayShowed=" + BankPayShowed + "]";
	}



	
	
}
