/*
 * Gathers every value for one call in a single mutable object, so callers can fill it through
 * setters in any order and hand one instance on. No method derives, converts or cross-checks
 * values: ratio stays text even though it describes a numeric conversion, and amount and discount
 * are kept exactly as the doubles passed in. Getters return the stored values unchanged.
 */
package com.dravovo.bean;

/**
 * Combines the login fields of DravoVoLoginParams and the pay fields of PeltaNixParams, plus
 * discount and screenOrientation. No field is checked or defaulted beyond Java's own: null
 * strings, 0 and 0.0.
 */
public class MZParams {
	private String CurrCurrChannel;// 挑起SDK的当时渠道名
	private String gameName;
	private String appID;
	private String packetID;
	private String u8UserID;
	private String actionText;
	private String sdkVersion;
	
	
	/**
	 * Held as a binary double, so a yuan amount such as 0.1 is kept as its nearest double, and
	 * toString prints whole amounts with a fraction, e.g. 6 as 6.0.
	 */
	private double amount; // 充值金额，单位：元
	private String ratio; // 虚拟货币和人民币之间的单位换算，如1ICON = 0.1M币，则ratio为0.1
	private String coinName; // 货币名称，如M币、钻石等
	private String orderID; // 交易订单号
	/**
	 * Because this is a primitive int, a level that was never set reads as 0, which looks the same
	 * as an explicit level of 0.
	 */
	private int level; // 用户当前的游戏等级
	private String serverID; // 服务器ID
	/**
	 * Defaults to 0.0 when never set; no range is enforced, and nothing in this class applies it
	 * to amount.
	 */
	private double discount;
	private String screenOrientation; // horizontal-横屏 vertical-竖屏

	public String getCurrCurrChannel() {
		return CurrCurrChannel;
	}

	/**
	 * Assigns without this. because the field name differs in case from the parameter
	 * currCurrChannel.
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

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public String getRatio() {
		return ratio;
	}

	public void setRatio(String ratio) {
		this.ratio = ratio;
	}

	public String getCoinName() {
		return coinName;
	}

	public void setCoinName(String coinName) {
		this.coinName = coinName;
	}

	public String getOrderID() {
		return orderID;
	}

	public void setOrderID(String orderID) {
		this.orderID = orderID;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public String getServerID() {
		return serverID;
	}

	public void setServerID(String serverID) {
		this.serverID = serverID;
	}

	public double getDiscount() {
		return discount;
	}

	public void setDiscount(double discount) {
		this.discount = discount;
	}

	public String getScreenOrientation() {
		return screenOrientation;
	}

	public void setScreenOrientation(String screenOrientation) {
		this.screenOrientation = screenOrientation;
	}

	@Override
	public String toString() {
		// Lists all fifteen fields in declaration order; doubles print through Double.toString and
		// unset strings as null.
		return "MZParams [CurrCurrChannel=" + CurrCurrChannel + ", gameName="
				+ gameName + ", appID=" + appID + ", packetID=" + packetID
				+ ", u8UserID=" + u8UserID + ", actionText=" + actionText
				+ ", sdkVersion=" + sdkVersion + ", amount=" + amount
				+ ", ratio=" + ratio + ", coinName=" + coinName + ", orderID="
				+ orderID + ", level=" + level + ", serverID=" + serverID
				+ ", discount=" + discount + ", screenOrientation="
				+ screenOrientation + "]";
	}
	
	
	
}
