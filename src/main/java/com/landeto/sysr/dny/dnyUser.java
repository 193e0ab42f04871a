/*
 * Plugs the AkSDK integration into U8SDK as its user adapter. The constructor triggers channel
 * setup with U8SDK's current params, and each user operation is handed to the dnySDK singleton.
 * Only the names in supportedMethods are reported as supported.
 */
package com.landeto.sysr.dny;

import android.app.Activity;

import com.u8.sdk.U8SDK;
import com.u8.sdk.U8UserAdapter;
import com.u8.sdk.UserExtraData;
import com.u8.sdk.utils.Arrays;

public class dnyUser extends U8UserAdapter {

	 /**
	  * isSupportMethod matches against this list, so a new forwarded operation must also be added
	  * here.
	  */
	 private String[] supportedMethods = new String[]{"login", "submitExtraData", "openActivity", "switchLogin", "logout"};
	
	public dnyUser(Activity context) {
		// The activity argument is not used; setup takes its context from U8SDK inside dnySDK.
		dnySDK.getInstance().initSDK(U8SDK.getInstance().getSDKParams());
	}
	
	@Override
	public void login() {
		dnySDK.getInstance().login();
	}
	
	@Override
	public void submitExtraData(UserExtraData extraData){
		dnySDK.getInstance().submitExtraData(extraData);
    }
	
	@Override
	public boolean isSupportMethod(String methodName){
		return Arrays.contain(supportedMethods, methodName);
	}
	
	@Override
	public void switchLogin() {
		dnySDK.getInstance().switchLogin();
	}
	
	@Override
	public void logout() {
		dnySDK.getInstance().logout();
	}
	
	@Override
	public void openActivity(String jsonData){
		dnySDK.getInstance().openActivity(jsonData);
	}
}
