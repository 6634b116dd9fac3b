/*
 * Holds the payment-side values of one recharge order: amount in yuan, conversion ratio as text,
 * coin name, order id, player level and server id. Values are stored exactly as passed, with no
 * rounding or parsing, and unset fields stay null, 0 or 0.0.
 */
package com.dravovo.bean;

public class PeltaNixParams {
	private double amount; // 充值金额，单位：元
	private String ratio; // 虚拟货币和人民币之间的单位换算，如1ICON = 0.1M币，则ratio为0.1
	private String coinName; // 货币名称，如M币、钻石等
	private String orderID; // 交易订单号
	private int level; // 用户当前的游戏等级
	private String serverID; // 服务器ID

	public double getAmount() {
		return amount;
	}

	/**
	 * No check rejects zero or negative amounts; a value such as 0.1 is kept as its nearest
	 * double.
	 */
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

	@Override
	public String toString() {
		return "PeltaNixParams [amount=" + amount + ", ratio=" + ratio
				+ ", coinName=" + coinName + ", orderID=" + orderID
				+ ", level=" + level + ", serverID=" + serverID + "]";
	}

}
