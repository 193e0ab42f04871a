/*
 * A plain bean with no checks: each getter returns the last value set, and unset fields stay null,
 * 0 or 0.0f.
 */
package com.u8.sdk;

/**
 * 游戏传入的支付参数
 */
public class PayParams {

	/**
	 * AppTest expects this id as the bill in the channel's order line.
	 */
	private String orderID;
	private String productId;
	private String productName;
	private String productDesc;
	private String serverId;
	private String serverName;
	private String roleId;
	private String roleName;
	/**
	 * An int here, whereas UserExtraData keeps the role level as a String.
	 */
	private int roleLevel;
	/**
	 * Kept as a float, so 6f turns into 6.0 in string concatenation.
	 */
	private float floatPrice;
	/**
	 * Purchase count; AppTest sets 3 and expects it at the end of the order extension.
	 */
	private int buyNum;

	public String getOrderID() {
		return orderID;
	}

	public void setOrderID(String orderID) {
		this.orderID = orderID;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getProductDesc() {
		return productDesc;
	}

	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public int getRoleLevel() {
		return roleLevel;
	}

	public void setRoleLevel(int roleLevel) {
		this.roleLevel = roleLevel;
	}

	public float getFloatPrice() {
		return floatPrice;
	}

	/**
	 * No range check: zero or negative prices are stored as given.
	 */
	public void setFloatPrice(float floatPrice) {
		this.floatPrice = floatPrice;
	}

	public int getBuyNum() {
		return buyNum;
	}

	public void setBuyNum(int buyNum) {
		this.buyNum = buyNum;
	}
}
