package com.dravovo.listener;

/**
 * @Title: InitializeListner.java
 * @Package com.dravovo.listener
 * @Description: TODO(初始化回调接口)
 */
public interface InitializeListner {
	
	public abstract void onInitializeListnerSuccess();
	public abstract void onInitializeListnerFailure(String ErrorMessage);
}
