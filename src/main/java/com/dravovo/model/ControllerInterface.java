package com.dravovo.model;

/**
 * 功能  controller的抽象接口
 * 
 */
public interface ControllerInterface {

	/**
	 * 将用户设置的支付方式消息传递给SDK，SDK依据此信息去指定支付方式
	 */
	public void setPayWay(String payWay);
	/**
	 * 支付
	 */
	public void pay();
}
