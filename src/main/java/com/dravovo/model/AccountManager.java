/*
 * Keeps the device's one saved login, the account and password, in SharedPreferences through
 * LocalStorageUtils. Whether an account is stored decides if this is a first start.
 */
package com.dravovo.model;

import android.app.Activity;

import com.dravovo.utils.LocalStorageUtils;

/**
 * 功能  本地账号管理
 * 
 */
public class AccountManager {

	private volatile static AccountManager instance;

	private AccountManager() {
	}

	public static AccountManager getInstance() {
		if (instance == null) {
			synchronized (AccountManager.class) {
				if (instance == null) {
					instance = new AccountManager();
				}
			}
		}
		return instance;
	}

	/**
	 * 保存账号和密码
	 */
	public void storingAccountMessage(String account, String password, Activity context) {
		LocalStorageUtils.getInstance().putString(context, "account", account);
		LocalStorageUtils.getInstance().putString(context, "password", password);
	}

	/**
	 * 本地没有账号时为第一次登陆
	 */
	public boolean isFirstComing(Activity context) {
		// Only the account key is checked, so a stored password without an account still counts as
		// a first start.
		return LocalStorageUtils.getInstance().getString(context, "account") == null;
	}
}
