/*
 * Callback contract delivering either a typed result or an error message with code.
 */
package com.dravovo.callback;

/**
 * 网络请求回调接口
 * 
 *
 */
public interface HttpCallBack<T> {

	void onSuccess(T object);

	void onFailure(String errorMessage, String errorCode);
}
