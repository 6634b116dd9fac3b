package com.dravovo.model;

import android.app.Activity;

import java.util.ArrayList;

/**
 * 功能  model的接口
 * 
 */
public interface ModeInterface {
	/**
	 * 设置支付方式
	 * @param activity
	 * @param payWay
	 */
	public void setPayWay(Activity activity,String payWay);
	/**
	 * 获取屏幕方向
	 */
	public String getScreenOrientation();
	/**
	 * 开始支付
	 */
	public void payingShortly();
	/**
	 * 将订单信息提示给用户
	 */
	public String getPayInfo();
	/**
	 * 提示用户当前界面显示几个支付方式
	 */
	public ArrayList<String> getShowingPayWay();
	/**
	 * 第一对订单信息的观察者进行注册
	 * @param payInfoObserver
	 */
	public void registerObserver(PayInfoObserver payInfoObserver);
	/**
	 * 第一订单信息的观察者取消注册
	 * @param payInfoObserver
	 */
	public void removeObserver(PayInfoObserver payInfoObserver);
	/**
	 * 第二种对订单信息的观察者进行注册
	 * @param payResultObserver
	 */
	public void registerObserver(PayResultObserver payResultObserver);
	/**
	 *第二订单信息的观察者取消注册
	 * @param payResultObserver
	 */
	public void removeObserver(PayResultObserver payResultObserver);
	/**
	 * 可以直接通知观察者更新订单信息，不用等支付方式的结果
	 */
	public void notifyObserver();
	/**
	 * 获取支付结果后，通知观察者支付结果
	 */
	public void notifyObserver2();
	
	
}
