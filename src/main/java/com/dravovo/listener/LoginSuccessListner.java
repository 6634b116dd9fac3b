package com.dravovo.listener;

/**
 * @ClassName: LoginSuccessListner
 * @Description: TODO(进行界面转换触发事件)
 */
public interface LoginSuccessListner {
	
	/**
	 * @Description: TODO(登录成功后的回调接口)
	 */
	public abstract void loginSuccess();
}
