/*
 * Contract that turns a raw reply string into a typed result T.
 */
package com.dravovo.parser;

/**
 * 将回调的字符串转换为想要的格式
 */
public interface ResponseParser<T> {

	public T getResponse(String content);

}
