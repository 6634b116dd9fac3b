/*
 * Prepares an order with payway tenpay and posts it asynchronously for signing to a fixed
 * endpoint. order_amount starts as the caller's total_fee and is rescaled only when PayModel
 * reports a nonzero discount. A malformed order goes to the failure path of
 * TenPayOrderInfoCallBack with the parser error code, and no request is made.
 */
package com.dravovo.model;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.dravovo.bean.TenPayOrderInfo;
import com.dravovo.callback.TenPayOrderInfoCallBack;
import com.dravovo.global.Global;
import com.dravovo.http.HttpRequast;
import com.dravovo.parser.TenPayOrderInfoParser;
import com.dravovo.pay.PayModel;

import org.json.JSONException;
import org.json.JSONObject;

public class TenPayBehavior implements PayBehavior {

	@Override
	public void pay(Activity context, String orderInfo, Handler handler) {
		
		String payUrl = "https://gm.paysdk.example:8443/sdk/tenpay_sign";
		JSONObject JSON = null;
		
		Log.i("TenPayBehavior", "payUrl ="+payUrl);
		
		try {
			JSON = new JSONObject(orderInfo);
			double total_fee = JSON.getDouble("total_fee");
			JSON.put("order_amount", total_fee);
			JSON.put("payway", "tenpay");
			
			// With discount 0.9, a total_fee of 10.0 becomes order_amount 1000.0 and total_fee
			// 900.0, marked is_fen 1.
			if(PayModel.getInstance().getDiscount() != 0) {
				total_fee = JSON.getDouble("total_fee")*100;
				JSON.put("order_amount", total_fee);
				Log.d("PaySdk", "打折前价格 order_amount="+total_fee);
				total_fee = total_fee * PayModel.getInstance().getDiscount();
				JSON.put("total_fee", total_fee);
				JSON.put("is_fen", 1);
				Log.d("PaySdk", "打折后价格total_fee="+total_fee);
				Log.d("PaySdk", "payInfo="+JSON.toString());
			}
		} catch (JSONException e) {
			e.printStackTrace();
			new TenPayOrderInfoCallBack(context, handler).onFailure(Global.ERROR_MESSAGE_PARSER, Global.ERROR_CODE_PARSER);
			return;
		}
			
		
		HttpRequast<TenPayOrderInfo> requast = new HttpRequast<TenPayOrderInfo>(new TenPayOrderInfoParser(), new TenPayOrderInfoCallBack(context, handler));
		requast.execute(payUrl,JSON.toString());
	}

}
