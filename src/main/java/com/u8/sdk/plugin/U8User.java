/*
 * Lazily created singleton facade over the channel user plugin. init must run before use. It asks
 * PluginFactory for plugin type 1 and falls back to SimpleDefaultUser, so afterwards the plugin is
 * never null. Before init, each call does nothing and isSupport returns false. The remaining
 * methods pass straight to the matching IUser method.
 */
package com.u8.sdk.plugin;

import com.u8.sdk.IUser;
import com.u8.sdk.PluginFactory;
import com.u8.sdk.UserExtraData;
import com.u8.sdk.impl.SimpleDefaultUser;

/**
 * 用户类，用于封装各种接口以及数据
 * @see IUser
 * */
public class U8User {
	
	private static U8User instance;
	/**
	 * Null until init runs; after that it holds either the plugin from the factory or the default
	 * user.
	 */
	private IUser userPlugin;
	
	private U8User(){}
	
	public void init(){

		// 1 = 用户插件类型
		userPlugin = (IUser)PluginFactory.getInstance().initPlugin(1);
		
		if(userPlugin == null){
			userPlugin = new SimpleDefaultUser();
		}
	}
	
	/**
	 * Creates the single instance on its first call, without locking.
	 */
	public static U8User getInstance(){
		if(instance == null){
			instance = new U8User();
		}
		
		return instance;
	}
	
	/**
	 * 检查用户插件是否支持某个特定接口
	 * @param method 接口名称
	 * @return true 如果用户插件支持某个接口
	 */
	public boolean isSupport(String method) {
		if(userPlugin == null){
			return false;
		}
		
		return userPlugin.isSupportMethod(method);
	}
	
	/**
	 * 登录<br/>
	 * 通知渠道用户插件登录，无参数
	 */
	public void login(){
		if(userPlugin != null){
			userPlugin.login();			
		}
	}

	public void showdialog(){
		if(userPlugin != null){
			userPlugin.showdialog();
		}
	}

	public void loginRole() {
		if(userPlugin != null){
			userPlugin.loginRole();
		}
	}

	public void createRole() {
		if(userPlugin != null){
			userPlugin.createRole();
		}
	}

	/**
	 * 带自定义参数的登录<br/>
	 * @param customData 用户自定义参数数据
	 */
	public void login(String customData){
		// This one-argument login overload calls loginCustom, not login.
		if(userPlugin != null){
			userPlugin.loginCustom(customData);			
		}
	}
	
	/**
	 * 注销帐号，切换帐号
	 */
	public void switchLogin(){		
		if(userPlugin != null){
			userPlugin.switchLogin();			
		}
	}
	
	public void showAccountCenter(){		
		if(userPlugin != null){
			userPlugin.showAccountCenter();			
		}
	}
	
	public void showThirdActivity(String activitys) {
		if(userPlugin != null){
			userPlugin.showThirdActivity(activitys);
		}		
	}
	
	public void openActivity(String jsonData) {
		if(userPlugin != null){
			userPlugin.openActivity(jsonData);
		}		
	}
	
	/**
	 * 注销，登出
	 */
	public void logout(){		
		if(userPlugin != null){
			userPlugin.logout();			
		}
	}
	
	/**
	 * 提交用户进入游戏，角色创建，角色升级的数据到渠道
	 * @param extraData
	 */
	public void submitExtraData(UserExtraData extraData){		
		if(userPlugin != null){
			userPlugin.submitExtraData(extraData);			
		}
	}
	
	/**
	 * 唤出渠道退出界面
	 */
	public void exit(){		
		if(userPlugin != null){
			userPlugin.exit();			
		}
	}

	/**
	 * The code is passed on unchanged, with no check here.
	 */
	public void postGiftCode(String code) {
		if (userPlugin != null){
			userPlugin.postGiftCode(code);
		}
	}

}
