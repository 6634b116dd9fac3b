/*
 * Holds the server's answer to the initialise step: a base server address, the paths of the login,
 * register, change-password and other endpoints that follow it, the pay ways and a pay-way sign.
 * With no setters or constructor, the fields can only be filled by reflection, such as a JSON
 * parser, and each stays null when the answer lacks it.
 */
package com.dravovo.result;

/**
 * 初始化流程服务器返回的结果，各地址为serverurl之后的部分
 */
public class InitializeResult {
	private String serverurl;
	private String login_url;
	private String register_url;
	private String changepassword_url;
	private String payways;
	private String alipay_wap_url;
	private String afdf;
	private String dipcon;
	private String dipcon2;
	private String dipurl;
	private String noturl;
	private String exiturl;
	private String cpaywaysign;

	public String getServerurl() {
		return serverurl;
	}

	public String getLogin_url() {
		return login_url;
	}

	public String getRegister_url() {
		return register_url;
	}

	public String getChangepassword_url() {
		return changepassword_url;
	}

	public String getPayways() {
		return payways;
	}

	public String getAlipay_wap_url() {
		return alipay_wap_url;
	}

	public String getAfdf() {
		return afdf;
	}

	public String getDipcon() {
		return dipcon;
	}

	public String getDipcon2() {
		return dipcon2;
	}

	public String getDipurl() {
		return dipurl;
	}

	public String getNoturl() {
		return noturl;
	}

	public String getExiturl() {
		return exiturl;
	}

	public String getCpaywaysign() {
		return cpaywaysign;
	}

}
