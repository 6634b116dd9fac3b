/*
 * Forwards the server's registration reply to the listener, passing the returned user info on
 * success or the error on failure.
 */
package com.dravovo.callback;

import android.app.Activity;
import android.util.Log;

import com.dravovo.bean.UserInfo;
import com.dravovo.listener.RegistResultListner;

public class RegisterCallBack implements HttpCallBack<UserInfo> {
	private Activity context;
	RegistResultListner listener;

	public RegisterCallBack(RegistResultListner listener,Activity context) {
		this.context=context;
        this.listener = listener;
		
	}

	@Override
	public void onFailure(String errorMessage, String errorCode) {	
		Log.d("LoginCallBack", "The LoginCallBack is failure, and  errorMessage = "
				+ errorMessage + ",errorCode = " + errorCode);
        // The listener receives the code first and the message second, the reverse of onFailure's
        // order.
        listener.RegisterFailure(errorCode, errorMessage);
	}

	@Override
	public void onSuccess(UserInfo object) {
        listener.RegisterSuccess(object);
	}

}
