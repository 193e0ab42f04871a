package cc.sylerel.framework.bean;

/**
 * Stand-in for the channel SDK's order; it keeps what it is given for the log.
 */
public class AkPayParam {

	private String cpBill, productId, productName, productDesc, serverId, serverName, roleId, roleName,
			roleLevel, extension, payNotifyUrl;
	private float price;

	public void setCpBill(String cpBill) {
		this.cpBill = cpBill;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public void setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
	}

	public void setPrice(float price) {
		this.price = price;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

	public void setPayNotifyUrl(String payNotifyUrl) {
		this.payNotifyUrl = payNotifyUrl;
	}

	@Override
	public String toString() {
		return "bill " + cpBill + " product " + productId + " " + productName + " (" + productDesc + ") price "
				+ price + " server " + serverId + " " + serverName + " role " + roleId + " " + roleName
				+ " level " + roleLevel + " extension " + extension + " notify " + payNotifyUrl;
	}
}
