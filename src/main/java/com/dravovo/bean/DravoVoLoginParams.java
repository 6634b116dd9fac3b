/*
 * Mutable holder for seven string fields describing a login call, filled by setters in any order
 * and read back by getters. Nothing is validated or defaulted, so any field never set stays null.
 */
package com.dravovo.bean;

public class DravoVoLoginParams {
	private String CurrCurrChannel;// 挑起SDK的当时渠道名
	private String gameName;
	private String appID;
	private String packetID;
	private String u8UserID;
	private String actionText;
	private String sdkVersion;

	public String getCurrCurrChannel() {
		return CurrCurrChannel;
	}

	/**
	 * Assigns without this. because the field CurrCurrChannel differs in case from the parameter
	 * currCurrChannel, so the names do not clash.
	 */
	public void setCurrCurrChannel(String currCurrChannel) {
		CurrCurrChannel = currCurrChannel;
	}

	public String getGameName() {
		return gameName;
	}

	public void setGameName(String gameName) {
		this.gameName = gameName;
	}

	public String getAppID() {
		return appID;
	}

	public void setAppID(String appID) {
		this.appID = appID;
	}

	public String getPacketID() {
		return packetID;
	}

	public void setPacketID(String packetID) {
		this.packetID = packetID;
	}

	public String getU8UserID() {
		return u8UserID;
	}

	public void setU8UserID(String u8UserID) {
		this.u8UserID = u8UserID;
	}

	public String getActionText() {
		return actionText;
	}

	public void setActionText(String actionText) {
		this.actionText = actionText;
	}

	public String getSdkVersion() {
		return sdkVersion;
	}

	public void setSdkVersion(String sdkVersion) {
		this.sdkVersion = sdkVersion;
	}

	@Override
	public String toString() {
		// String concatenation turns unset fields into the text null, so toString never throws
		// even before any setter has run.
		return "DravoVoLoginParams [CurrCurrChannel=" + CurrCurrChannel
				+ ", gameName=" + gameName + ", appID=" + appID
				+ ", packetID=" + packetID + ", u8UserID=" + u8UserID
				+ ", actionText=" + actionText + ", sdkVersion=" + sdkVersion
				+ "]";
	}

}
