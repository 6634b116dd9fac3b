/*
 * Gathers the same device details as DeviceInfoManager but fills a DeviceInfo bean instead of
 * JSON. The platform is fixed at 1, and there is no SDK version field.
 */
package com.dravovo.model;

import android.app.Activity;

import com.dravovo.bean.DeviceInfo;
import com.dravovo.utils.SurroundingsUtils;

import java.util.HashMap;

/**
 * 功能 设置设备信息
 * 
 */
public class SetDeviceInfoBehavior {
	
	public DeviceInfo setDeviceInfo(Activity context,String packetID) {
		DeviceInfo deviceInfo = new DeviceInfo();
		
		String imsi = SurroundingsUtils.getImsi(context);
		String imei = SurroundingsUtils.getDeviceID(context);
		String mac = SurroundingsUtils.getWifiIpAddress(context);//mac地址(本地mac地址被精简，得到的不准确)
		int platform=1;
		int networkType =SurroundingsUtils.getTelNetType(context);//网络类型
		String model = SurroundingsUtils.getModel();//设备型号
		int osVersion = SurroundingsUtils.getOsVersion();//操作系统版本号
		String ip = SurroundingsUtils.getIP(context);
		HashMap<String, String> result = SurroundingsUtils.getWindowInfo(context);
		// A missing or non-numeric width or height makes parseInt throw NumberFormatException, so
		// no DeviceInfo is returned.
		int screenWidth = Integer.parseInt(result.get("width"));
		int screenHeight = Integer.parseInt(result.get("height"));
		
		// All values are read before any setter runs, so a failure above never leaves a partly
		// filled bean.
		deviceInfo.setImei(imei);
		deviceInfo.setImsi(imsi);
		deviceInfo.setIp(ip);
		deviceInfo.setMac(mac);
		deviceInfo.setModel(model);
		deviceInfo.setNetworkType(networkType);
		deviceInfo.setOsVersion(osVersion);
		deviceInfo.setPackageId(packetID);
		deviceInfo.setPlatform(platform);
		deviceInfo.setScreenHeight(screenHeight);
		deviceInfo.setScreenWidth(screenWidth);
		
		return deviceInfo;
	}
	
}
