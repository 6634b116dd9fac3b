package com.dravovo.listener;

import com.dravovo.bean.UserInfo;

/**
 * @Title: RegistResultListner.java
 * @Package com.dravovo.listener
 * @Description: TODO(注册回调接口)
 */
public interface RegistResultListner {
	//注册成功获取本次注册的用户信息给游戏方
	public abstract void RegisterSuccess(UserInfo userInfo);
	//注册失败的错误信息给游戏方
	public abstract void RegisterFailure(String errorCode, String errorMessage);
}
