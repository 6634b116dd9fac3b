/*
 * Posts registration data to the register URL saved during initialisation and reports the outcome
 * to the listener. On success it passes the account name from the response together with the
 * password held in local storage.
 */
package com.dravovo.model;

import android.app.Activity;
import android.util.Log;

import com.dravovo.bean.UserInfo;
import com.dravovo.http.OrdinaryHttpUtils;
import com.dravovo.listener.RegisterListener;
import com.dravovo.utils.LocalStorageUtils;
import com.dravovo.utils.NewHttpCallBack;

/**
 * 功能  注册SDK
 * 
 */
public class RegisterManager {
	
	public static void regist(final Activity context, String registerinfo, final RegisterListener listener) {
		//注册地址
		String URLRegister = LocalStorageUtils.getInstance().getString(context, "registerUrl");
		Log.i("PaySdk","注册地址registURL="+URLRegister);
		OrdinaryHttpUtils helper=new OrdinaryHttpUtils();
		helper.post(URLRegister, registerinfo, UserInfo.class, new NewHttpCallBack<UserInfo>(){

			@Override
			public void onResponse(UserInfo response) {
				
				String phoneAccount = response.getLOGIN_ACCOUNT();
				// The password is not part of the response; it is read from the local key password
				// when the callback runs.
				String password = LocalStorageUtils.getInstance().getString(context, "password");
				
				listener.registerSuccess(phoneAccount, password);
				
			}

			@Override
			public void onError(String errorMessage) {
				Log.d("PaySdk", "初始化流程失败,errorMessage="+errorMessage);
				listener.registerFailure(errorMessage);
			}
			
		});
	}
}
