/*
 * Builds a pay request from the order JSON string. It tags the request with the pay-way marker
 * "wftwxpay" and the player level kept in local storage, and rewrites the amounts when PayModel
 * holds a non-zero discount. It then posts the result to the signing endpoint through HttpRequast,
 * with WeChatOrderInfoParser wrapping the reply and WeChatOrderInfoCallBack receiving it. A JSON
 * error is reported through the same callback as a parser failure, and nothing is sent.
 */
package com.dravovo.model;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.dravovo.bean.WeChatOrderInfo;
import com.dravovo.callback.WeChatOrderInfoCallBack;
import com.dravovo.global.Global;
import com.dravovo.http.HttpRequast;
import com.dravovo.parser.WeChatOrderInfoParser;
import com.dravovo.pay.PayModel;
import com.dravovo.utils.LocalStorageUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信支付
 */
public class WeChatPayBehavior implements PayBehavior {

	@Override
	public void pay(Activity payActivity, String orderInfo, Handler handler) {
		JSONObject JSON = null;
		// The level is stored as an int by PeltaNix.DravoVoLogin and turned into a string here by
		// concatenation.
		String level = LocalStorageUtils.getInstance().getInt(payActivity,
				"level")
				+ "";
		try {
			JSON = new JSONObject(orderInfo);
			JSON.put("payway", "wftwxpay");
			JSON.put("level", level);
			double totalFee = JSON.getDouble("total_fee");
			// Without a discount, order_amount is simply a copy of total_fee in its original unit.
			JSON.put("order_amount", totalFee);

			// 判断是否打折，如果打折就换算为分并对总价格乘以折数
			if (PayModel.getInstance().getDiscount() != 0) {
				// Example: total_fee 6.0 with discount 0.8 gives order_amount 600.0 (scaled by
				// 100, the fen conversion the existing comment describes), total_fee 480.0 and
				// is_fen 1.
				totalFee = JSON.getDouble("total_fee") * 100;
				JSON.put("order_amount", totalFee);
				Log.d("PeltaNix", "打折前价格 order_amount=" + totalFee);
				totalFee = totalFee * PayModel.getInstance().getDiscount();
				JSON.put("total_fee", totalFee);
				JSON.put("is_fen", 1);
				Log.d("PeltaNix", "打折后价格 total_fee=" + totalFee);

				Log.d("PeltaNix", "payInfo=" + JSON.toString());
			}
		} catch (JSONException e) {
			e.printStackTrace();
			new WeChatOrderInfoCallBack(payActivity, handler).onFailure(Global.ERROR_MESSAGE_PARSER, Global.ERROR_CODE_PARSER);
			// The early return is needed because JSON may be null or only partly filled when
			// parsing failed.
			return;
		}

		String payUrl = "https://sdk-server.example:8443/sdk/wftwxpay_sign";
		HttpRequast<WeChatOrderInfo> requast = new HttpRequast<WeChatOrderInfo>(
				new WeChatOrderInfoParser(), new WeChatOrderInfoCallBack(
						payActivity, handler));
		requast.execute(payUrl, JSON.toString());
	}

}
