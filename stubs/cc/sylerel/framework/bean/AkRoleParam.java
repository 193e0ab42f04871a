package cc.sylerel.framework.bean;

/**
 * Stand-in for the channel SDK's role report; it keeps what it is given for the log.
 */
public class AkRoleParam {

	private String roleId, roleName, roleLevel, serverId, serverName, extension, payNotifyUrl;

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public void setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

	public void setPayNotifyUrl(String payNotifyUrl) {
		this.payNotifyUrl = payNotifyUrl;
	}

	@Override
	public String toString() {
		return "role " + roleId + " " + roleName + " level " + roleLevel + " server " + serverId + " "
				+ serverName + " extension " + extension + " notify " + payNotifyUrl;
	}
}
