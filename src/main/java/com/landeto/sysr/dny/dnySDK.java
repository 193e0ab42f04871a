/*
 * Connects a game that uses U8SDK to the AkSDK account, payment and Facebook features, and can
 * optionally check, download and unpack a Google Play expansion (OBB) file before play. The first
 * call to initSDK(SDKParams) stores the channel values. It then creates the progress dialog and,
 * in "obb" mode with no main OBB present, registers the expansion download listeners. It also
 * starts AkSDK and routes AkSDK result codes and the host activity's lifecycle events into AkSDK
 * or U8SDK. login, pay, submitExtraData and openActivity turn U8 data into AkSDK parameter
 * objects; results come back later through the single result callback.
 */
package com.landeto.sysr.dny;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.Toast;

import cc.sylerel.framework.bean.AkPayParam;
import cc.sylerel.framework.bean.AkRoleParam;
import cc.sylerel.framework.callback.AkResultCallback;
import cc.sylerel.framework.global.FacebookInterface;
import cc.sylerel.framework.global.GooglePlayDownloadListener;
import cc.sylerel.framework.global.GooglePlayExpansionDownload;
import cc.sylerel.framework.util.SharePreferencesHelper;
import cc.sylerel.framework.utils.ZipHelper;
import cc.sylerel.openapi.AkSDK;

import com.google.android.akvending.expansion.downloader.DownloadProgressInfo;
import com.u8.sdk.ActivityCallbackAdapter;
import com.u8.sdk.PayParams;
import com.u8.sdk.SDKParams;
import com.u8.sdk.U8SDK;
import com.u8.sdk.UserExtraData;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class dnySDK {
	
	
	/**
	 * Stays 0 until the public initSDK has run the private setup once; only that entry point
	 * checks it, so login can still rerun the setup directly.
	 */
	private int init_num = 0;
	//谷歌资源包相关
	private ProgressBar downPro;
	/**
	 * Progress dialog created in the private initSDK, filled by the expansion download listeners
	 * and set to 100 when the resource check ends.
	 */
	MyProgressBar myProgressBar;
	/**
	 * sdk是否初始化成功
	 */
	private boolean isInitSuccess = false;
	
	private Toast toast;
	
	/**
	 * Log tag shared by every message in this class.
	 */
	private String TAG = "debug";
	
	private String partnerId;
	private String gameId;
	/**
	 * sdk选择是否需要支持资源包检测
	 */
	private String is_obb;
	
	/**
	 * 父渠道ID
	 */
	private String spid;
	/**
	 * Copied into the tpUid field of each login payload sent to U8SDK.
	 */
	private String tpuid;
	
	
	/**
	 * 支付回调地址
	 */
	private String pay_url;
	
	/**
	 * Lazily created on first getInstance; there is no locking, so two threads calling it first at
	 * the same moment could each build an instance.
	 */
	private static dnySDK instance;
	
	public static dnySDK getInstance(){
		if(instance == null){
			instance = new dnySDK();
		}
		return instance;
	}
	
	
	/**
	 * 初始化SDK
	 * @param params  渠道对应参数信息
	 */
	public void initSDK(SDKParams params){
		
		// Runs on every call, so later calls still refresh spid, tpuid, pay_url and is_obb even
		// though the setup below runs only once.
		parseSDKParams(params);

		if(init_num==0){
			initSDK();
			init_num = 1;
		}
	}
	
	
	/**
	 * 解析sdkparams 里面配置的信息
	 * @param params
	 */
	private void parseSDKParams(SDKParams params){
		// Each value is read by key from the channel config; spid is later put into login payloads
		// and into the extension of pay and role data.
		spid = params.getString("spid");
		tpuid = params.getString("tpuid");
		pay_url = params.getString("pay_url");
		is_obb = params.getString("is_obb");
	}
	
	/**
	 * sdk初始化信息
	 */
	private void initSDK(){
		
		// Created even when is_obb is not "obb", because the 10015 resource-check branch also
		// calls initDialog and setProgress on it.
		myProgressBar  = new MyProgressBar(U8SDK.getInstance().getContext());
		
		Log.e(TAG, "init  sdk");
		// Only the exact string "obb" turns on expansion handling; any other value, including
		// null, skips it.
		if("obb".equals(is_obb)){
			//obb 拷贝
			downPro = U8SDK.getInstance().getContext().findViewById(U8SDK.getInstance().getContext().getResources().getIdentifier("dkmpsdk_notificationProgress", "id", U8SDK.getInstance().getContext().getPackageName()));
			if(!hasMainOBB()){
				//没有主文件 需要初始化 下载进度条
				if(!initDialogs){
					myProgressBar.initDialog();
					initDialogs = true;
				}
				setGooglePlayExpansioinListener();
			}
		}else{
			Log.e(TAG, "不是obb 小包");
		}
		
		
		AkSDK.getInstance().init(U8SDK.getInstance().getContext());
		AkSDK.getInstance().setSdkLanguage("en");
		// AkSDK reports every outcome through this one callback by integer code, so login, switch,
		// payment and exit results all arrive here instead of at the calling methods.
		AkSDK.getInstance().setResultCallback(new AkResultCallback() {
			@Override
			public void onResult(int code, JSONObject data) {
				switch (code) {
				case 1:
					// Only this branch sets isInitSuccess, and login checks that flag before
					// calling AkSDK.login.
					isInitSuccess = true;
					gameId = data.optString("game_id");
					partnerId = data.optString("partner_id");
					Log.e(TAG, "gameid "+gameId);
					
					break;
				case 2:
					showToast("初始化失败");
					// After a failed init this starts AkSDK again at once, with no limit on
					// retries.
					AkSDK.getInstance().init(U8SDK.getInstance().getContext());
					break;
				case 3:
					String uid = data.optString("uid");
					String token = data.optString("token");
					// Builds the JSON login payload U8SDK expects: the AkSDK uid fills both
					// open_id and username, and the values stored from the channel config fill
					// tpUid and spid.
					JSONObject obj = new JSONObject();
					try {
						obj.put("open_id", uid);
						obj.put("username", uid);
						obj.put("token", token);
						obj.put("attached", "");
						obj.put("tpUid", tpuid);
						obj.put("spid", spid);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					
					//登录成功
					U8SDK.getInstance().onLoginResult(obj.toString());
					break;
				case 4:
					showToast("登录失败");
					break;
				case 5:
					String uid1 = data.optString("uid");
					String token1 = data.optString("token");
					// Produces the same payload shape as code 3, so U8SDK handles a completed
					// account switch as a fresh login.
					JSONObject switchobj = new JSONObject();
					try {
						switchobj.put("open_id", uid1);
						switchobj.put("username", uid1);
						switchobj.put("token", token1);
						switchobj.put("attached", "");
						switchobj.put("tpUid", tpuid);
						switchobj.put("spid", spid);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					U8SDK.getInstance().onLoginResult(switchobj.toString());
					break;
				case 6:
					showToast("切换帐号失败");
					break;
				case 7:
					U8SDK.getInstance().onSwitchLogin();
					break;
				case 8:
					showToast("注销失败");
					break;
				case 9:
					showToast("支付成功");
					break;
				case 10:
					showToast("已支付，等待确认");
					break;
				case 11:
					showToast("支付失败");
					break;
					
				case 12:
					U8SDK.getInstance().onGamePopExitDialog();
					break;
				default:
					break;
				}
			}
		});
		
		// Forwards each host lifecycle event to AkSDK after the adapter's own handling; onCreate
		// below calls only AkSDK.
		U8SDK.getInstance().setActivityCallback(new ActivityCallbackAdapter() {

			@Override
			public void onDestroy() {
				super.onDestroy();
				AkSDK.getInstance().onDestroy();
			}

			@Override
			public void onNewIntent(Intent intent) {
				super.onNewIntent(intent);
				AkSDK.getInstance().onNewIntent(intent);
			}

			@Override
			public void onPause() {
				super.onPause();
				AkSDK.getInstance().onPause();
			}

			@Override
			public void onRestart() {
				super.onRestart();
				AkSDK.getInstance().onRestart();
			}

			@Override
			public void onResume() {
				super.onResume();
				AkSDK.getInstance().onResume();
			}

			@Override
			public void onStart() {
				super.onStart();
				AkSDK.getInstance().onStart();
			}

			@Override
			public void onActivityResult(int requestCode, int resultCode,
					Intent intent) {
				super.onActivityResult(requestCode, resultCode, intent);
				AkSDK.getInstance().onActivityResult(requestCode, resultCode, intent);
			}

			@Override
			public void onStop() {
				super.onStop();
				AkSDK.getInstance().onStop();
			}

			@Override
			public void onCreate(Bundle savedInstanceState) {
				AkSDK.getInstance().onCreate(savedInstanceState);
			}

			@Override
			public void onBackPressed() {
				boolean isSdkBackPressed = AkSDK.getInstance().onBackPressed();
				// When AkSDK does not handle the back key, it is treated as a request to leave the
				// game.
				if (!isSdkBackPressed) {
					U8SDK.getInstance().onGamePopExitDialog();
				}
			}

			@Override
			public void onSaveInstanceState(Bundle outState) {
				super.onSaveInstanceState(outState);
				AkSDK.getInstance().onSaveInstanceState(outState);
			}

			@Override
			public void onConfigurationChanged(Configuration newConfig) {
				super.onConfigurationChanged(newConfig);
				AkSDK.getInstance().onConfigurationChanged(newConfig);
			}
		});
		
	}

	
	/**
	 * 资源包下载初始化
	 */
	public void setGooglePlayExpansioinListener(){
		Log.e(TAG, "资源包检查");
		// Three listeners are registered: the resource check result, download state changes and
		// download progress; the last two both feed the same progress dialog and unZipResources.
		GooglePlayExpansionDownload.getInstance().setCheckDownloadRequired(new GooglePlayDownloadListener.onCheckDownloadRequired() {
			
			@Override
			public void onFinish(int state) {
				Log.e(TAG, "资源包检查 code" + state);
				switch (state) {
				case 0:
					//表示文件已经存在或者当前正在下载。
					Log.e(TAG, "表示文件已经存在或者当前正在下载。");
					break;
				case 1:
					//表示需要授权验证来获取下载扩展文件的URL。
					Log.e(TAG, "表示需要授权验证来获取下载扩展文件的URL。");
					break;
				case 2:
					//表示扩展文件的URL已经获取到了，但是还没开始下载
					Log.e(TAG, "表示扩展文件的URL已经获取到了，但是还没开始下载。");
					break;
				//10015  检查资源完成  可以直接进入游戏
				case 10015:
					myProgressBar.initDialog();
					myProgressBar.setProgress(100);
					
					Log.e(TAG, "/检查资源完成直接进入游戏");
					
					unZipResources();
					break;
				}
			}
		});
		
		GooglePlayExpansionDownload.getInstance().setDownloadStateChangedListener(new GooglePlayDownloadListener.onDownloadStateChanged() {
			@Override
			public void onFinish(int state) {
				switch (state) {
				// State 5 is logged as the download finishing and triggers the same unpacking as a
				// finished check.
				case 5:
					Log.e(TAG, "obb 包下载完成");
					unZipResources();
					break;
				}
			}
		});
		
		GooglePlayExpansionDownload.getInstance().setDownloadProgressListener(new GooglePlayDownloadListener.onDownloadProgress() {
			@Override
			public void onFinish(DownloadProgressInfo progress) {
				// Converts byte counts to a whole percent, for example 50 of 200 gives 5000 / 200
				// = 25; the multiply comes before the divide so integer division does not give 0.
				myProgressBar.setProgress((int) (progress.mOverallProgress * 100 / progress.mOverallTotal));
			}
		});
	}
	
	
	/**
	 * 解压资源
	 */
	public void unZipResources(){
		Log.e(TAG, "进入解压环节");

		boolean isMain = true;
		
		GooglePlayExpansionDownload.getInstance().getExpansionFilesName(isMain);
		GooglePlayExpansionDownload.getInstance().getExpansionSaveFilePath();
		// Only the full path of the main file is used below.
		String MainfilefullPath = GooglePlayExpansionDownload.getInstance().getExpansionFilesFullPath(isMain);
		
		// Unpacking happens only while the expected main OBB is still absent; otherwise nothing is
		// done beyond the log line.
		if (!hasMainOBB()) {
				// Unzipping runs on a new thread so the calling thread is not blocked by the file
				// work.
				new Thread(new Runnable() {
					@Override
					public void run() {
						File zipfile = new File(MainfilefullPath);
						File root = Environment.getExternalStorageDirectory();
						
						String EXP_PATH = File.separator +"Android" +  File.separator + "obb" + File.separator;
						// Target directory is external storage + /Android/obb/<package>/, the same
						// folder hasMainOBB looks in.
						String targetFolder = root.toString()+ EXP_PATH+ U8SDK.getInstance().getContext().getPackageName()+ File.separator;
						Log.e(TAG, "目标目录" + targetFolder);
						
						if (zipfile.exists()) {

							try {
								File file = new File(targetFolder);

								ZipHelper.unzip(MainfilefullPath, file);
								if (file.exists()) {
									Log.e(TAG, "unzipped : " + file.getAbsolutePath());
								}
								// Success is judged by ZipHelper.isZipError after the call, not by
								// an exception; only when no error is reported does the Dialog
								// activity start.
								final boolean isUzipFail = ZipHelper.isZipError();
								if (isUzipFail) {
									Log.e(TAG, "解压失败");
								} else {
									Log.e(TAG, "解压成功");
									Intent intent = new Intent(U8SDK.getInstance().getContext(),com.landeto.sysr.dny.Dialog.class);
									U8SDK.getInstance().getContext().startActivity(intent);
								}

							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
				}).start();
		} else {
			Log.e(TAG, "进入游戏");
		}
	}
	
	/** 检查资源包是否存在 */
	public boolean CheckResource(){
		boolean iszip = false;
		String isUzip = SharePreferencesHelper.getInstance().getCommonPreferences(U8SDK.getInstance().getContext(),Context.MODE_PRIVATE,"GlobalSdkTest","GlolbalTestUzip","0");
		if (isUzip.equals("1")) {
			Log.e(TAG, "资源存在不再解压");
		} else {
			iszip = true;
		}
		return iszip;
	}
	
	
	/**
	 * Builds <external storage>/Android/obb/<package>/main.<versionCode>.<package>.obb and reports
	 * whether that file exists, for example main.12.com.example.obb for version code 12. It
	 * returns false when external storage is not mounted or the package lookup fails.
	 */
	public boolean hasMainOBB() {

		boolean obbExists = false;
		try {
			String externalStorageState = Environment.getExternalStorageState();
			if (!externalStorageState.equals(Environment.MEDIA_MOUNTED)) {
				Log.e(TAG, "对扩展SD卡无读写权限 externalStorageState=" + externalStorageState);
				return false;
			}

			PackageInfo pi = U8SDK.getInstance().getContext().getPackageManager()
					.getPackageInfo(U8SDK.getInstance().getContext().getPackageName(), 0);
			int versionCode = pi.versionCode;
			String packageName = pi.packageName;
			String OBB_STORE_DIRECTORY = "Android/obb";
			File externalStorageDirectory = Environment.getExternalStorageDirectory();
			String root = externalStorageDirectory.getPath();
			String expansionFilePath = String.format("%s/%s/%s", root, OBB_STORE_DIRECTORY, packageName);
			final String mainObbName = String.format("main.%d.%s.obb", versionCode, packageName);

			
			Log.e(TAG, "obb name=" + mainObbName);
			String mainObbFilePath = String.format("%s/%s", expansionFilePath, mainObbName);
			Log.d(TAG,mainObbFilePath);
			File obbFile = new File(mainObbFilePath);
			obbExists = obbFile.exists();
			
		} catch (PackageManager.NameNotFoundException e) {
			Log.e(TAG, e.getLocalizedMessage());
		}
		return obbExists;

	}
	
	public void login(){
		Log.e(TAG, "调用登录");
		// isInitSuccess is set only by result code 1, so a login before AkSDK reports success is
		// refused here and the caller must call login again.
		if (isInitSuccess) {
			AkSDK.getInstance().login();
			Log.e(TAG, "初始化成功 允许调用登录");
		} else {
			// This calls the private setup directly, bypassing init_num, so AkSDK init and both
			// callbacks are set up again.
			initSDK();
			showToast("SDKinit error!");
			
			Log.e(TAG, "调用登录的时候，sdk没有初始化成功，重新调用初始化");
		}
	}
	
	public void pay(PayParams data){
		Log.e(TAG, "调用支付");
		AkPayParam payParam = new AkPayParam();
		payParam.setCpBill(data.getOrderID());
		payParam.setProductId(data.getProductId());
		payParam.setProductName(data.getProductName());
		payParam.setProductDesc(data.getProductDesc());
		payParam.setServerId(data.getServerId());
		payParam.setServerName(data.getServerName());
		payParam.setRoleId(data.getRoleId());
		payParam.setRoleName(data.getRoleName());
		payParam.setRoleLevel(String.valueOf(data.getRoleLevel()));
		payParam.setPrice(data.getFloatPrice());
		// Extension packs the parent channel id and purchase count as spid + "_@@_" + count, for
		// example "abc_@@_3".
		payParam.setExtension(spid+"_@@_"+data.getBuyNum());
		payParam.setPayNotifyUrl(pay_url);
		
		AkSDK.getInstance().pay(payParam);
	}
	
    public void submitExtraData(UserExtraData extraData){
    	Log.e(TAG, "调用采集接口");
		int type = extraData.getDataType();
		// Only data types 2, 3 and 4 are sent, to createRole, enterGame and roleUpLevel; every
		// other type is ignored.
		switch (type) {
		case 2:
			AkRoleParam roleParam_2 = new AkRoleParam();
			roleParam_2.setRoleId(extraData.getRoleID());
			roleParam_2.setRoleName(extraData.getRoleName());
			roleParam_2.setRoleLevel(extraData.getRoleLevel());
			roleParam_2.setServerId(String.valueOf(extraData.getServerID()));
			roleParam_2.setServerName(extraData.getServerName());
			roleParam_2.setExtension(spid);
			roleParam_2.setPayNotifyUrl(pay_url);
			AkSDK.getInstance().createRole(roleParam_2);
			break;
		case 3:
			AkRoleParam roleParam_3 = new AkRoleParam();
			roleParam_3.setRoleId(extraData.getRoleID());
			roleParam_3.setRoleName(extraData.getRoleName());
			roleParam_3.setRoleLevel(extraData.getRoleLevel());
			roleParam_3.setServerId(String.valueOf(extraData.getServerID()));
			roleParam_3.setServerName(extraData.getServerName());
			roleParam_3.setPayNotifyUrl(pay_url);
			roleParam_3.setExtension(spid);
			AkSDK.getInstance().enterGame(roleParam_3);
			break;
		case 4:
			// Level-ups are reported only at multiples of 5, for example level 10 is sent while
			// level 7 is skipped.
			if(Integer.valueOf(extraData.getRoleLevel()) % 5 == 0){
				Log.e(TAG, "角色升级" + Integer.valueOf(extraData.getRoleLevel()));
				AkRoleParam roleParam_4 = new AkRoleParam();
				roleParam_4.setRoleId(extraData.getRoleID());
				roleParam_4.setRoleName(extraData.getRoleName());
				roleParam_4.setRoleLevel(extraData.getRoleLevel());
				roleParam_4.setServerId(String.valueOf(extraData.getServerID()));
				roleParam_4.setServerName(extraData.getServerName());
				roleParam_4.setPayNotifyUrl(pay_url);
				roleParam_4.setExtension(spid);
				AkSDK.getInstance().roleUpLevel(roleParam_4);
			}
			break;
		}

	}
    
    public void openActivity(String jsonData) {
		Log.e(TAG, "Open activity =" + jsonData);
		try {
			JSONObject data = new JSONObject(jsonData);
			// The Type key is required; if it is missing, getString throws JSONException, which
			// the catch below logs. Unknown types are ignored.
			String type = data.getString("Type");
			if ("FBShare".equals(type)) {
				String fbURL = "";
				String fbTitle = "";
				String fbDes = "";
				String ImageUrl = "";
				// Each optional field stays an empty string when its key is absent, so the share
				// call always gets non-null values.
				if (data.has("fbURL"))
					fbURL = data.getString("fbURL");
				if (data.has("fbTitle"))
					fbTitle = data.getString("fbTitle");
				if (data.has("fbDes"))
					fbDes = data.getString("fbDes");
				if (data.has("ImageUrl"))
					ImageUrl = data.getString("ImageUrl");
				Log.d(TAG, "facebook 分享    fbURL=" + fbURL + "   fbTitle=" + fbTitle + " fbDes=" + fbDes + " ImageUrl=" + ImageUrl);
				FacebookInterface.OnFacebookGameShareListener GameShareListener = new FacebookInterface.OnFacebookGameShareListener() {

					@Override
					public void onFacebookGameShareFinished(int errorCode, String msgCode) {
						// The share result message is shown to the user; errorCode is not checked.
						showToast(msgCode);
					}
				};
				AkSDK.getInstance().FBGameShare(fbTitle, fbDes, fbURL, ImageUrl, GameShareListener);
			} else if ("FBInvites".equals(type)) {
				String appLinkURL = "";
				String imgUrl = "";
				if (data.has("appLinkURL"))
					appLinkURL = data.getString("appLinkURL");
				if (data.has("imgUrl"))
					imgUrl = data.getString("imgUrl");
				Log.d(TAG, "facebook 邀请    appLinkURL=" + appLinkURL + "   imgUrl=" + imgUrl);
				FacebookInterface.OnFacebookGameInviteListener GameInviteListener = new FacebookInterface.OnFacebookGameInviteListener() {

					@Override
					public void onFacebookGameInviteFinished(int errorCode, String msgCode) {
						showToast(msgCode);
					}
				};
				AkSDK.getInstance().FBGameInvite(appLinkURL, imgUrl, GameInviteListener);
			}
			

		} catch (JSONException e) {
			e.printStackTrace();
			Log.e(TAG, "接口  openActivity 抛出异常 " + e.toString());
		}
	}
    
    /**
     * 切换账号
     */
    public void switchLogin(){
    	// An account switch is started by logging out of AkSDK; the later AkSDK results arrive
    	// through codes 5, 6 or 7 in the result callback.
    	AkSDK.getInstance().logout();
    }
    
    /**
     * 注销
     */
    public void logout(){
    	// Logout does not call AkSDK; it only asks U8SDK to show the game's exit dialog.
    	U8SDK.getInstance().onGamePopExitDialog();
    }

	/**
	 * Set once the private initSDK has built the download dialog.
	 */
	private boolean initDialogs = false;

	/**
	 * One Toast object is reused, so a new message replaces the text of the one on screen instead
	 * of queueing behind it.
	 */
	private void showToast(String msg) {
		if (toast == null) {
			toast = Toast.makeText(U8SDK.getInstance().getContext(), msg, Toast.LENGTH_SHORT);
		} else {
			toast.setDuration(Toast.LENGTH_SHORT);
			toast.setText(msg);
		}
		toast.show();
	}
	
}
