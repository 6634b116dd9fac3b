/*
 * Maps a login reply onto UserInfo with Gson and logs the result. The Activity given to the
 * constructor is stored, but getResponse never uses it.
 */
package com.dravovo.parser;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.dravovo.bean.UserInfo;

public class LoginResponseParser implements ResponseParser<UserInfo> {

	private Activity context;

	public LoginResponseParser(Activity context) {
		this.context = context;
	}

	@Override
	public UserInfo getResponse(String response) {
		Gson gson = new Gson();
		UserInfo userInfo = gson.fromJson(response, UserInfo.class);
		Log.d("PeltaNix", "DravoVoPay登陆流程解析器返回数据：" + userInfo);
		return userInfo;
	}

}
