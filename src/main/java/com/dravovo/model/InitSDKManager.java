/*
 * Posts the caller's data to the SDK activate endpoint and, on success, saves the server's
 * configuration into local storage for later flows. The login, register and Alipay flows read back
 * loginUrl, registerUrl and serverUrl from here. The listener is told of success only after every
 * value is written; an error is logged and forwarded as the failure message.
 */
package com.dravovo.model;

import android.app.Activity;
import android.util.Log;

import com.dravovo.http.OrdinaryHttpUtils;
import com.dravovo.listener.InitializeListner;
import com.dravovo.result.InitializeResult;
import com.dravovo.utils.LocalStorageUtils;
import com.dravovo.utils.NewHttpCallBack;

/**
 * 功能  初始化SDK
 * 
 */
public class InitSDKManager {

	
	/**
	 * 初始化SDK
	 */
	public static void initSDK(final Activity context, String postData, final InitializeListner listener) {
		
		OrdinaryHttpUtils helper=new OrdinaryHttpUtils();
		helper.post("http://gm.paysdk.example:8080/sdk/activate", postData, InitializeResult.class, new NewHttpCallBack<InitializeResult>(){

			@Override
			public void onResponse(InitializeResult response) {
				
				// Each relative path is joined to serverUrl by plain concatenation, so a serverUrl
				// of base and a login path of /login give base/login, and a null path is appended
				// as the text null.
				String serverUrl = response.getServerurl();
				LocalStorageUtils.getInstance().putString(context, "loginUrl", serverUrl + response.getLogin_url());
				LocalStorageUtils.getInstance().putString(context, "registerUrl", serverUrl + response.getRegister_url());
				LocalStorageUtils.getInstance().putString(context, "changePasswordUrl", serverUrl + response.getChangepassword_url());
				LocalStorageUtils.getInstance().putString(context, "payways", response.getPayways());
				LocalStorageUtils.getInstance().putString(context, "alipayWapUrl", serverUrl + response.getAlipay_wap_url());
				LocalStorageUtils.getInstance().putString(context, "adfd", response.getAfdf());
				LocalStorageUtils.getInstance().putString(context, "dipcon", response.getDipcon());
				LocalStorageUtils.getInstance().putString(context, "dipcon2", response.getDipcon2());
				LocalStorageUtils.getInstance().putString(context, "dipurl", serverUrl + response.getDipurl());
				LocalStorageUtils.getInstance().putString(context, "noturl", serverUrl + response.getNoturl());	
				LocalStorageUtils.getInstance().putString(context, "exiturl", serverUrl + response.getExiturl());	
				LocalStorageUtils.getInstance().putString(context, "paywaysign", response.getCpaywaysign());	
				// serverUrl itself is saved as well, because AliPayBehavior builds its sign URL
				// from it.
				LocalStorageUtils.getInstance().putString(context, "serverUrl", serverUrl);

				Log.i("PaySdk", "初始化serverUrl="+serverUrl);
				listener.onInitializeListnerSuccess();
			}

			@Override
			public void onError(String errorMessage) {
				Log.d("PaySdk", "初始化流程失败,errorMessage="+errorMessage);
				listener.onInitializeListnerFailure(errorMessage);
			}
			
		});
		
	}
}
