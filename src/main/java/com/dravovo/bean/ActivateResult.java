/*
 * Carries one device_id string, read and written through getDeviceID and setDeviceID and printed
 * by toString; it stays null until set.
 */
package com.dravovo.bean;

public class ActivateResult {
	private String device_id ; // 服务端返回给手机端具有唯一性的设备id

	public String getDeviceID() {
		return device_id;
	}

	public void setDeviceID(String deviceID) {
		this.device_id = deviceID;
	}

	@Override
	public String toString() {
		return "ActivateResult [device_id=" + device_id + "]";
	}
	
}
