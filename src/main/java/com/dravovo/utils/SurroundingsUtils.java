/*
 * Reads phone facts for device reports: telephony ids and network type, Wi-Fi and interface
 * addresses, model, API level and screen size. Each telephony read catches SecurityException and
 * returns null or NETWORK_TYPE_UNKNOWN, so a missing permission looks like a phone without that
 * value, as SdkServicesTest checks.
 */
package com.dravovo.utils;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.HashMap;

/**
 * @ClassName: SurroundingsUtils
 * @Description: TODO(读取手机环境信息；系统拒绝读取时返回空值，与没有该值的手机一样)
 */
public class SurroundingsUtils {

	private static TelephonyManager telephony(Context context) {
		return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	}

	public static String getImsi(Context context) {
		try {
			return telephony(context).getSubscriberId();
		} catch (SecurityException e) {// 没有READ_PHONE_STATE权限
			return null;
		}
	}

	public static String getDeviceID(Context context) {
		try {
			return telephony(context).getDeviceId();
		} catch (SecurityException e) {
			return null;
		}
	}

	public static int getTelNetType(Context context) {
		try {
			return telephony(context).getNetworkType();
		} catch (SecurityException e) {
			// NETWORK_TYPE_UNKNOWN is 0, the value the test without permission expects.
			return TelephonyManager.NETWORK_TYPE_UNKNOWN;
		}
	}

	/**
	 * wifi的ip地址，没有连接wifi时为null
	 */
	public static String getWifiIpAddress(Context context) {
		WifiManager wifi = (WifiManager) context.getApplicationContext()
				.getSystemService(Context.WIFI_SERVICE);
		int ip;
		try {
			ip = wifi.getConnectionInfo().getIpAddress();
		} catch (SecurityException e) {
			return null;
		}
		// WifiManager reports 0 when there is no Wi-Fi address, so this maps to null instead of
		// 0.0.0.0.
		if (ip == 0) {
			return null;
		}
		// The int holds the address low byte first. For 0x0100A8C0 the bytes C0, A8, 00 and 01
		// give 192.168.0.1.
		return (ip & 0xFF) + "." + (ip >> 8 & 0xFF) + "." + (ip >> 16 & 0xFF)
				+ "." + (ip >> 24 & 0xFF);
	}

	public static String getModel() {
		return Build.MODEL;
	}

	public static int getOsVersion() {
		return Build.VERSION.SDK_INT;
	}

	/**
	 * 第一个非回环的IPv4地址，没有时为null
	 */
	public static String getIP(Context context) {
		try {
			for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
					// A four-byte address is IPv4. Loopback and IPv6 entries are skipped, and the
					// order of interfaces and addresses decides which one is returned.
					if (!address.isLoopbackAddress() && address.getAddress().length == 4) {
						return address.getHostAddress();
					}
				}
			}
		} catch (SocketException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 屏幕宽高，key为"width"和"height"
	 */
	public static HashMap<String, String> getWindowInfo(Context context) {
		// Width and height come from the resources' display metrics and are stored as pixel counts
		// turned into strings.
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		HashMap<String, String> result = new HashMap<String, String>();
		result.put("width", metrics.widthPixels + "");
		result.put("height", metrics.heightPixels + "");
		return result;
	}
}
