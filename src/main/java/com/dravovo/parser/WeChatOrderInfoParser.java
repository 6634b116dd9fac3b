/*
 * Wraps the raw reply string, unparsed, in a new WeChatOrderInfo, unlike the Gson-based parsers.
 */
package com.dravovo.parser;

import com.dravovo.bean.WeChatOrderInfo;

public class WeChatOrderInfoParser implements ResponseParser<WeChatOrderInfo> {

	@Override
	public WeChatOrderInfo getResponse(String content) {
		WeChatOrderInfo orderInfo = new WeChatOrderInfo();
		orderInfo.setOrderInfo(content);
		return orderInfo;
	}

}
