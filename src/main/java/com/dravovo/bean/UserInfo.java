/*
 * Carries the user the server returns after login or registration: phone number, numeric account
 * id and login account name. The upper-case field names are exposed as they stand through the
 * accessors.
 */
package com.dravovo.bean;

/**
 * 登陆和注册返回的用户信息
 */
public class UserInfo {
	private String pnum; // 手机号
	private int ACCOUNT_ID; // 账号id
	private String LOGIN_ACCOUNT; // 登陆账号

	public String getPnum() {
		return pnum;
	}

	public void setPnum(String pnum) {
		this.pnum = pnum;
	}

	public int getACCOUNT_ID() {
		return ACCOUNT_ID;
	}

	public void setACCOUNT_ID(int aCCOUNT_ID) {
		ACCOUNT_ID = aCCOUNT_ID;
	}

	public String getLOGIN_ACCOUNT() {
		return LOGIN_ACCOUNT;
	}

	public void setLOGIN_ACCOUNT(String lOGIN_ACCOUNT) {
		LOGIN_ACCOUNT = lOGIN_ACCOUNT;
	}

	@Override
	public String toString() {
		return "UserInfo [pnum=" + pnum + ", ACCOUNT_ID=" + ACCOUNT_ID
				+ ", LOGIN_ACCOUNT=" + LOGIN_ACCOUNT + "]";
	}

}
