package com.dravovo.listener;

/**
 * @Title: ActivateListener.java
 * @Package com.dravovo.listener
 * @Description: TODO(激活监听器)
 */
public interface ActivateListener {
	public abstract void onInitializeSuccess(String deviceID);
	public abstract void onInitializeFailure(String ErrorMessage);
}
