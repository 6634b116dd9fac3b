package com.dravovo.model;

public interface PayResultObserver {

	/**
	 * 更新支付结果
	 * @param result
	 */
	public void updataPayResult(int result);
}
