/*
 * Handles the server's login reply. On success it stores the user's phone number under
 * "phoneNumber" and account ID under "userID" in local storage, then calls the listener's
 * loginSuccess. On failure it stores null under "account" before passing the error to the
 * listener.
 */
package com.dravovo.callback;

import android.app.Activity;
import android.util.Log;

import com.dravovo.bean.UserInfo;
import com.dravovo.listener.LoginResultListner;
import com.dravovo.utils.LocalStorageUtils;

public class LoginCallBack implements HttpCallBack<UserInfo> {
	Activity context;
    LoginResultListner listener;

	public LoginCallBack(Activity context, LoginResultListner listener) {
		this.context = context;
        this.listener=listener;
	}

	@Override
	public void onSuccess(UserInfo object) {
		Log.i("LoginCallBack", "登陆流程网络返回结果解析：" + object);
        // Both values are saved before the listener runs, so the listener can already read them.
        LocalStorageUtils.getInstance().putString(context,"phoneNumber",object.getPnum());
        LocalStorageUtils.getInstance().putInt(context,"userID",object.getACCOUNT_ID());
        listener.loginSuccess();
	}

	@Override
	public void onFailure(String errorMessage, String errorCode) {
		LocalStorageUtils.getInstance().putString(context, "account", null);
		Log.d("LoginCallBack", "logining is fail, errorMessage = "
				+ errorMessage + ", errorCode = " + errorCode);
		listener.loginFailure(errorMessage, errorCode);
	}

	
}
