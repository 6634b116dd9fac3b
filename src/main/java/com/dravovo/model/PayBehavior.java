/*
 * Defines the single pay step that each payment method implements for an order.
 */
package com.dravovo.model;

import android.app.Activity;
import android.os.Handler;

/**
 * 功能  支付行为接口
 * 
 */
public interface PayBehavior {
	
	public void pay(Activity context,String orderInfo,Handler handler);
}
