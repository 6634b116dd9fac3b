/*
 * Posts login data to the login URL saved during initialisation. It stores the returned phone
 * number and account ID locally before notifying the listener of success. A failed request is only
 * logged.
 */
package com.dravovo.model;

import android.app.Activity;
import android.util.Log;

import com.dravovo.bean.UserInfo;
import com.dravovo.http.OrdinaryHttpUtils;
import com.dravovo.listener.LoginSuccessListner;
import com.dravovo.utils.LocalStorageUtils;
import com.dravovo.utils.NewHttpCallBack;

/**
 * 功能  登录SDK
 * 
 */
public class LoginSDKManager {

	/**
	 * 登陆SDK
	 */
	public static void login(final Activity context,  String loginInfo, final LoginSuccessListner listener) {

		String loginUrl = LocalStorageUtils.getInstance().getString(context, "loginUrl");
		Log.i("PaySdk","登陆地址loginUrl = " + loginUrl);
		OrdinaryHttpUtils helper=new OrdinaryHttpUtils();
		helper.post(loginUrl, loginInfo, UserInfo.class, new NewHttpCallBack<UserInfo>(){

			@Override
			public void onResponse(UserInfo response) {
				Log.i("PaySdk", "登陆流程网络返回结果解析：" + response.toString());
				
				String phoneNumber= response.getPnum();//手机号
				LocalStorageUtils.getInstance().putString(context, "phoneNumber", phoneNumber);
				
				int userId=response.getACCOUNT_ID();//进入下一界面保留账号id
				// The account ID is kept under userID as an int, so readers must use the int
				// getter for that key.
				LocalStorageUtils.getInstance().putInt(context,"userID",userId);
				
				listener.loginSuccess();
			}

			@Override
			public void onError(String errorMessage) {
				Log.d("PaySdk", "登陆流程失败,errorMessage="+errorMessage);
				//登录失败，不结束当前页面
			}
			
		});
		
		
	}

}
