/*
 * Prepares an order for the payway alipay and sends it for signing. The caller's order JSON gets
 * pay fields and an optional discount, and is then posted asynchronously to the sign path under
 * the server URL that initialisation saved in local storage. A malformed order is reported through
 * AliPayCallBack with the parser error code, and no request is made.
 */
package com.dravovo.model;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.dravovo.bean.AlipayOrderInfo;
import com.dravovo.callback.AliPayCallBack;
import com.dravovo.global.Global;
import com.dravovo.http.HttpRequast;
import com.dravovo.parser.AliPayOrderInfoParser;
import com.dravovo.pay.PayModel;
import com.dravovo.utils.LocalStorageUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AliPayBehavior implements PayBehavior {

	@Override
	public void pay(Activity context, String orderInfo, Handler handler) {
		JSONObject JSON = null;
		
		String server_url = LocalStorageUtils.getInstance().getString(context, "serverUrl");
	
		try {
			
			JSON = new JSONObject(orderInfo);
			JSON.put("payway", "alipay");
			// Putting null removes any tradelId key already in the order rather than storing a
			// JSON null.
			JSON.put("tradelId", null);
			
			double total_fee = JSON.getDouble("total_fee");
			JSON.put("order_amount", total_fee);
			// Example: total_fee 6.0 and discount 0.8 give order_amount 600.0, total_fee 480.0 and
			// is_fen 1. With discount 0, order_amount stays 6.0.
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
			new AliPayCallBack(context, handler).onFailure(Global.ERROR_MESSAGE_PARSER, Global.ERROR_CODE_PARSER);
			return;
		}
		String payUrl = server_url + "/alipay_sign";
		
		Log.i("AliPayBehavior", "支付宝支付回调地址AliPayUrl="+payUrl);
		
		HttpRequast<AlipayOrderInfo>  requast = new HttpRequast<AlipayOrderInfo>(new AliPayOrderInfoParser(), new AliPayCallBack(context, handler));
		requast.execute(payUrl,JSON.toString());
	}

}
