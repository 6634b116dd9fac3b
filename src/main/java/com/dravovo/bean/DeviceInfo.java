/*
 * Carries the phone facts that are sent to the server as one bean: identifiers, network address,
 * model, OS level, network type, packet id, platform and screen size. Fields stay null or 0 until
 * set, and toString prints all eleven in declaration order.
 */
package com.dravovo.bean;

/**
 * 设备信息
 */
public class DeviceInfo {
	private String imei;
	private String imsi;
	private String ip;
	private String mac;
	private String model;
	/**
	 * In SdkServicesTest this holds a TelephonyManager code such as NETWORK_TYPE_LTE, and 0 stands
	 * for NETWORK_TYPE_UNKNOWN.
	 */
	private int networkType;
	/**
	 * An API level number, which is 35 in SdkServicesTest.
	 */
	private int osVersion;
	/**
	 * The packet id passed to SetDeviceInfoBehavior, which is "1001" in the tests.
	 */
	private String packageId;
	private int platform;
	/**
	 * Screen height and width in pixels, matching DisplayMetrics heightPixels and widthPixels in
	 * SdkServicesTest.
	 */
	private int screenHeight;
	private int screenWidth;

	public String getImei() {
		return imei;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public String getImsi() {
		return imsi;
	}

	public void setImsi(String imsi) {
		this.imsi = imsi;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getMac() {
		return mac;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public int getNetworkType() {
		return networkType;
	}

	public void setNetworkType(int networkType) {
		this.networkType = networkType;
	}

	public int getOsVersion() {
		return osVersion;
	}

	public void setOsVersion(int osVersion) {
		this.osVersion = osVersion;
	}

	public String getPackageId() {
		return packageId;
	}

	public void setPackageId(String packageId) {
		this.packageId = packageId;
	}

	public int getPlatform() {
		return platform;
	}

	public void setPlatform(int platform) {
		this.platform = platform;
	}

	public int getScreenHeight() {
		return screenHeight;
	}

	public void setScreenHeight(int screenHeight) {
		this.screenHeight = screenHeight;
	}

	public int getScreenWidth() {
		return screenWidth;
	}

	public void setScreenWidth(int screenWidth) {
		this.screenWidth = screenWidth;
	}

	@Override
	public String toString() {
		return "DeviceInfo [imei=" + imei
				+ ", imsi=" + imsi
				+ ", ip=" + ip
				+ ", mac=" + mac
				+ ", model=" + model
				+ ", networkType=" + networkType
				+ ", osVersion=" + osVersion
				+ ", packageId=" + packageId
				+ ", platform=" + platform
				+ ", screenHeight=" + screenHeight
				+ ", screenWidth=" + screenWidth + "]";
	}

}
