/*
 * Sends the caller's device-info string to the SDK init endpoint and reports back through the
 * listener: on success it passes the device ID from the parsed ActivateResult, and on failure it
 * logs and forwards the error message.
 */
package com.dravovo.model;

import android.util.Log;

import com.dravovo.bean.ActivateResult;
import com.dravovo.http.OrdinaryHttpUtils;
import com.dravovo.listener.ActivateListener;
import com.dravovo.utils.NewHttpCallBack;

/**
 * 功能  激活SDK
 * 
 */
public class ActiveSDKManager {

	/**
	 * 激活SDK
	 */
	public static void active(String deviceInfo, final ActivateListener listener) {
		
		OrdinaryHttpUtils helper=new OrdinaryHttpUtils();
		helper.post("http://gm.paysdk.example:8080/sdk/init", deviceInfo, ActivateResult.class, new NewHttpCallBack<ActivateResult>(){

			@Override
			public void onResponse(ActivateResult response) {
				listener.onInitializeSuccess(response.getDeviceID());
			}

			@Override
			public void onError(String errorMessage) {
				Log.d("PaySdk", "初始化失败，errorMessage="+errorMessage);
				listener.onInitializeFailure(errorMessage);
			}
			
		});
	}
	
}
