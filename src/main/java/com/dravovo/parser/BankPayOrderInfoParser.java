/*
 * Maps a reply string onto BankPayOrderInfo with Gson and logs the parsed object through its
 * toString before returning it.
 */
package com.dravovo.parser;

import android.util.Log;

import com.google.gson.Gson;
import com.dravovo.bean.BankPayOrderInfo;

public class BankPayOrderInfoParser implements ResponseParser<BankPayOrderInfo> {

	@Override
	public BankPayOrderInfo getResponse(String content) {
		Gson gson = new Gson();
		BankPayOrderInfo orderInfo = gson.fromJson(content, BankPayOrderInfo.class);
		Log.d("BankPayOrderInfoParser", "银联快捷支付解析器返回结果：" + orderInfo);
		return orderInfo;
	}

}
