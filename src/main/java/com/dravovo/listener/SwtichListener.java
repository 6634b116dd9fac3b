package com.dravovo.listener;

/**
 * @Title: SwtichListener.java
 * @Package com.dravovo.listener
 * @Description: TODO(切换监听器)
 */
public interface SwtichListener {
	public abstract void usingPeltaNix();
	public abstract void usingOrdinaryPay();
}
