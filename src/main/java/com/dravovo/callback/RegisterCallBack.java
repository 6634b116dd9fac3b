package com.dravovo.callback;

import android.app.Activity;
import android.util.Log;

import com.dravovo.bean.UserInfo;
import com.dravovo.listener.RegistResultListner;

public class RegisterCallBack implements HttpCallBack<UserInfo> {
	private Activity context;
	RegistResultListner listner;

	public RegisterCallBack(RegistResultListner listner,Activity context) {
		this.context=context;
        this.listner = listner;
		
	}

	@Override
	public void onFailure(String errorMessage, String errorCode) {	
		Log.d("LoginCallBack", "The LoginCallBack is failure, and  errorMessage = "
				+ errorMessage + ",errorCode = " + errorCode);
        listner.RegisterFailure(errorCode, errorMessage);
	}

	@Override
	public void onSuccess(UserInfo object) {
        listner.RegisterSuccess(object);
	}

}
