/*
 * Sends one activation report to the server. The report holds the device facts for the stored
 * packet id plus the channel and SDK version, and it is posted as JSON through OrdinaryHttpUtils.
 */
package com.dravovo.utils;

import android.app.Activity;
import android.util.Log;

import com.dravovo.global.Global;
import com.dravovo.http.OrdinaryHttpUtils;
import com.dravovo.model.DeviceInfoManager;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName: ActivationUtils
 * @Description: TODO(向服务器发送激活信息)
 */
public class ActivationUtils {

	private volatile static ActivationUtils instance;

	private ActivationUtils() {
	}

	public static ActivationUtils getInstance() {
		if (instance == null) {
			synchronized (ActivationUtils.class) {
				if (instance == null) {
					instance = new ActivationUtils();
				}
			}
		}
		return instance;
	}

	/**
	 * 发送渠道号、SDK版本号和设备信息
	 */
	public void postActivationImformation(Activity context, String channel, String sdkVersion) {
		// The packet id has to be stored first; GetMetaDataBehavior stores it in SdkServicesTest.
		// If it is absent, getDeviceInfo receives null.
		String packetID = LocalStorageUtils.getInstance().getString(context, "packetID");
		JSONObject json = DeviceInfoManager.getDeviceInfo(context, packetID);
		try {
			json.put("channel", channel);
			json.put("sdk_version", sdkVersion);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The post does not block. Success or failure only writes a log line; nothing is retried
		// or reported back to the caller.
		new OrdinaryHttpUtils().post(Global.ACTIVE_URL, json.toString(), JsonObject.class,
				new NewHttpCallBack<JsonObject>() {

					@Override
					public void onResponse(JsonObject response) {
						Log.i(Global.TAG, "激活信息发送成功:" + response);
					}

					@Override
					public void onError(String errorMessage) {
						Log.d(Global.TAG, "激活信息发送失败,errorMessage=" + errorMessage);
					}
				});
	}
}
