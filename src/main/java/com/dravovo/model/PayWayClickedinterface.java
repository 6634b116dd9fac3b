/*
 * Defines showing and closing of the pay-way selection dialog.
 */
package com.dravovo.model;

public interface PayWayClickedinterface {
	/**
	 * 显示支付界面
	 */
	public void showPayWayClickedDialog();
	
	/**
	 * 隐藏支付界面
	 */
	public void closePayWayClickedDialog();
}
