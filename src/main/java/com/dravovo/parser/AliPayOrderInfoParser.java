/*
 * Turns a reply string into an AlipayOrderInfo by Gson field mapping, using a new Gson on each
 * call.
 */
package com.dravovo.parser;

import com.google.gson.Gson;
import com.dravovo.bean.AlipayOrderInfo;

public class AliPayOrderInfoParser implements ResponseParser<AlipayOrderInfo> {

	@Override
	public AlipayOrderInfo getResponse(String content) {
		Gson gson = new Gson();
		return gson.fromJson(content, AlipayOrderInfo.class);
	}

}
