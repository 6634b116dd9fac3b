package com.dravovo.listener;

/**
 * @Title: SwitchResultListener.java
 * @Package com.dravovo.listener
 * @Description: TODO(切换登录的结果返回给游戏方)
 */
public interface SwitchResultListener {
	
	public abstract void getSwitchResult(String result);
}
