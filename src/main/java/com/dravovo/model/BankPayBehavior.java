/*
 * Prepares an order with payway unionpay and posts it asynchronously to a fixed sign endpoint,
 * whereas AliPayBehavior builds its URL from the stored server URL. The total and discount
 * handling match the other pay behaviours. A malformed order is reported through
 * BankPayOrderInfoCallBack with the parser error code, and no request is made.
 */
package com.dravovo.model;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.dravovo.bean.BankPayOrderInfo;
import com.dravovo.callback.BankPayOrderInfoCallBack;
import com.dravovo.global.Global;
import com.dravovo.http.HttpRequast;
import com.dravovo.parser.BankPayOrderInfoParser;
import com.dravovo.pay.PayModel;

import org.json.JSONException;
import org.json.JSONObject;

public class BankPayBehavior implements PayBehavior {


	@Override
	public void pay(Activity context, String orderInfo, Handler handler) {
		JSONObject JSON = null;
		
		try {
			JSON = new JSONObject(orderInfo);
			JSON.put("payway", "unionpay");
			
			double total_fee = JSON.getDouble("total_fee");
			JSON.put("order_amount", total_fee);
			// A zero discount means no discount, so order_amount keeps the original total.
			// Otherwise order_amount is scaled by 100, total_fee becomes that amount times the
			// discount, and the order is flagged with is_fen.
			if(PayModel.getInstance().getDiscount() != 0) {
				total_fee = JSON.getDouble("total_fee")*100;
				JSON.put("order_amount", total_fee);
				Log.d("PaySdk", "打折前价格 order_amount="+total_fee);
				
				total_fee = total_fee * PayModel.getInstance().getDiscount();
				JSON.put("total_fee", total_fee);
				JSON.put("is_fen", 1);
				Log.d("PaySdk", "打折后价格 total_fee="+total_fee);
				Log.d("PaySdk", "payInfo="+JSON.toString());
			}
		} catch (JSONException e) {
			e.printStackTrace();
			new BankPayOrderInfoCallBack(context, handler).onFailure(Global.ERROR_MESSAGE_PARSER, Global.ERROR_CODE_PARSER);
			return;
		}
			
		String payUrl = "https://gm.paysdk.example:8443/sdk/unionpay_sign";
		
		Log.i("BankPayBehavior", "payUrl"+payUrl);
		HttpRequast<BankPayOrderInfo> requast = new HttpRequast<BankPayOrderInfo>(new BankPayOrderInfoParser(), new BankPayOrderInfoCallBack(context, handler));
		requast.execute(payUrl,JSON.toString());
	}

}
