package com.dravovo.model;

/**
 * 功能  订单信息的观察者
 *  
 */
public interface PayInfoObserver {

	/**
	 * 更新订单信息
	 * @param payInfo
	 */
	public void updataPayInfo(String payInfo);
}
