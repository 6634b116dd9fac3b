package com.dravovo.http;

/**
 * @Title: HttpCallBack.java
 * @Package com.dravovo.http
 * @Description: TODO(Http网络请求回调接口)
 */
public interface HttpCallBack<T> {
	public abstract void onSuccess(T msg);
	public abstract void onFailure(String errorMessage, String errorCode);
}
