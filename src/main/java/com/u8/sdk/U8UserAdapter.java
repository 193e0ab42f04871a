/*
 * Lets a plug-in implement IUser by overriding only what it supports. isSupportMethod answers
 * false for any name, so a subclass that adds behaviour must also override it to report that
 * behaviour.
 */
package com.u8.sdk;

/**
 * An IUser that does nothing and supports nothing; plug-ins override what they support.
 */
public abstract class U8UserAdapter implements IUser {

	@Override
	public boolean isSupportMethod(String methodName) {
		// SimpleDefaultUser inherits this, so it reports nothing as supported.
		return false;
	}

	@Override
	public void login() {
	}

	@Override
	public void loginCustom(String customData) {
	}

	@Override
	public void showdialog() {
	}

	@Override
	public void loginRole() {
	}

	@Override
	public void createRole() {
	}

	@Override
	public void switchLogin() {
	}

	@Override
	public void showAccountCenter() {
	}

	@Override
	public void showThirdActivity(String activitys) {
	}

	@Override
	public void openActivity(String jsonData) {
	}

	@Override
	public void logout() {
	}

	@Override
	public void submitExtraData(UserExtraData extraData) {
	}

	@Override
	public void exit() {
	}

	@Override
	public void postGiftCode(String code) {
	}
}
