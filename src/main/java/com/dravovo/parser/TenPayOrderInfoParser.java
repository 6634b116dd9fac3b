/*
 * Turns a reply string into a TenPayOrderInfo by Gson field mapping, using a new Gson each call.
 */
package com.dravovo.parser;

import com.google.gson.Gson;
import com.dravovo.bean.TenPayOrderInfo;

public class TenPayOrderInfoParser implements ResponseParser<TenPayOrderInfo> {

	@Override
	public TenPayOrderInfo getResponse(String content) {
		Gson gson = new Gson();
		return gson.fromJson(content, TenPayOrderInfo.class);
	}

}
