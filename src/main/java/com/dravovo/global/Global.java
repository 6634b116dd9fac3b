/*
 * Shared constants: server endpoints, string error codes each paired with a display message, a
 * local storage file path, the SDK version, a log tag and three message-name strings.
 */
package com.dravovo.global;

public class Global {

	public static final String SERVER_URL = "http://api.example:8080/sdk";
	public static final String INIT_URL =  "http://api.example:8080/sdk/init";
	//微信支付URL
	public static final String WECHATPAY_URL = "https://paya.swiftpass.cn/pay/gateway";
	
	//激活URl
	public static final String ACTIVE_URL =  "http://api.example:8080/sdk/activate";
	public static final String ERROR_CODE_SYSTEM = "0";
	public static final String ERROR_MESSAGE_SYSTEM = "系统错误";//系统错误
	/**
	 * The HTTP helpers pass these codes to callbacks: "1" for a non-200 status or I/O failure, "2"
	 * for a null url or body, and "3" for a response that cannot be parsed.
	 */
	public static final String ERROR_CODE_WEB = "1";
	public static final String ERROR_MESSAGE_WEB = "网络连接错误";//网络连接错误
	public static final String ERROR_CODE_POST = "2";
	public static final String ERROR_MESSAGE_POST = "网络请求参数错误";//网络请求参数错误
	public static final String ERROR_CODE_PARSER = "3";
	public static final String ERROR_MESSAGE_PARSER = "数据解析错误";//数据解析错误
	

	public static final String STORE_LOAD = "/sdcard/userinfo.data";
	public static final String GAME_SDK_VERSION = "3.01.7";
	
	/**
	 * Used as the log tag by both HTTP helpers.
	 */
	public static final String TAG = "PeltaNix";
	
	public static final String surroundings = "surroundingsMessage";
	public static final String initialize = "secondInit";
	public static final String login = "loginMessage";
	
	
}
