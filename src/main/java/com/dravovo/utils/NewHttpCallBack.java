package com.dravovo.utils;

/**
 * @Title: NewHttpCallBack.java
 * @Package com.dravovo.utils
 * @Description: TODO(网络请求回调接口，在主线程中回调)
 */
public interface NewHttpCallBack<T> {
	public abstract void onResponse(T response);
	public abstract void onError(String errorMessage);
}
