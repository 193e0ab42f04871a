/*
 * isSupportMethod lets callers ask by name, and U8UserAdapter gives every method an empty default.
 */
package com.u8.sdk;

/**
 * 用户插件接口, U8User 调用
 */
public interface IUser {

	boolean isSupportMethod(String methodName);

	void login();

	void loginCustom(String customData);

	void showdialog();

	void loginRole();

	void createRole();

	void switchLogin();

	void showAccountCenter();

	void showThirdActivity(String activitys);

	void openActivity(String jsonData);

	void logout();

	void submitExtraData(UserExtraData extraData);

	void exit();

	void postGiftCode(String code);
}
