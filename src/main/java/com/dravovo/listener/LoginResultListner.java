package com.dravovo.listener;

/**
 * @Title: LoginResultListner.java
 * @Package com.dravovo.listener
 * @Description: TODO(登录回调接口)
 */
public interface LoginResultListner {
	public abstract void loginSuccess();
	public abstract void loginFailure(String errorMessage, String errorCode);
}
