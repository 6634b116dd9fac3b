package com.dravovo.listener;

/**
 * @Title: RegisterListener.java
 * @Package com.dravovo.listener
 * @Description: TODO(注册回调接口)
 */
public interface RegisterListener {
	public abstract void registerSuccess(String account, String password);
	public abstract void registerFailure(String ErrorMessage);
}
