/*
 * Holds the order, activity and handler, and delegates payment to the chosen payBehavior. Call
 * setOrderInfo first; performPay throws NullPointerException if payBehavior is unset.
 */
package com.dravovo.model;

import android.app.Activity;
import android.os.Handler;

/**
 * 功能  支付方式基类
 * 
 * 支付方式采用了策略模式，该处为策略模式的公共类
 */
public class PayWay {
	
	public PayBehavior payBehavior;
	
	public String payInfo;
	
	public Activity context;
	
	public Handler handler;
	
	public void setOrderInfo(Activity context, String payInfo, Handler handler){
		this.payInfo  = payInfo;
		this.context=context;
		this.handler=handler;
	}
	
	public void performPay(){
		payBehavior.pay(context, payInfo, handler);
	}
	
	
}
