/*
 * Collects identifiers, network type, model, OS version, IP and screen size from the device. It
 * packs them into one JSON object for server requests, together with the SDK version and the given
 * package ID. The platform field is fixed at 1.
 */
package com.dravovo.model;

import android.app.Activity;

import com.dravovo.global.Global;
import com.dravovo.utils.SurroundingsUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能  设备信息管理类
 * 
 */
public class DeviceInfoManager {

	
	public static JSONObject getDeviceInfo(Activity context, String packageID){
		
		JSONObject deviceInfoJSON = null;
		String imsi = SurroundingsUtils.getImsi(context);
		String imei = SurroundingsUtils.getDeviceID(context);
		String mac = SurroundingsUtils.getWifiIpAddress(context);//mac地址(本地mac地址被精简，得到的不准确)
		int platform=1;
		int networkType =SurroundingsUtils.getTelNetType(context);//网络类型
		String model = SurroundingsUtils.getModel();//设备型号
		int osVersion = SurroundingsUtils.getOsVersion();//操作系统版本号
		String ip = SurroundingsUtils.getIP(context);//ip地址
		
		
		HashMap<String, String> result = SurroundingsUtils.getWindowInfo(context);
		// width and height must be present as numeric strings; otherwise parseInt throws
		// NumberFormatException out of this method.
		int screenWidth = Integer.parseInt(result.get("width"));
		int screenHeight = Integer.parseInt(result.get("height"));
		
		
		// A JSONException is swallowed, so the caller may receive an object holding only the
		// fields put before the failure.
		try {
			deviceInfoJSON = new JSONObject();
			deviceInfoJSON.put("platform", platform);
			deviceInfoJSON.put("mac", mac);
			deviceInfoJSON.put("imei", imei);
			deviceInfoJSON.put("imsi", imsi);
			deviceInfoJSON.put("model", model);
			deviceInfoJSON.put("osVersion", osVersion);
			deviceInfoJSON.put("networkType", networkType);
			deviceInfoJSON.put("screenWidth", screenWidth);
			deviceInfoJSON.put("screenHeight", screenHeight);
			deviceInfoJSON.put("ver", Global.GAME_SDK_VERSION);
			deviceInfoJSON.put("ip", ip);
			deviceInfoJSON.put("packageId", packageID);
			
		} catch (JSONException e) {
		}
		
		
		return deviceInfoJSON;
		
	}
}
