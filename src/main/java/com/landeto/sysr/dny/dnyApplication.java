/*
 * Hooks the app's process lifecycle into the U8SDK singleton and starts the YvLoginInit voice
 * library. Android calls attachBaseContext before onCreate. That order lets MultiDex, the SDK log
 * and U8SDK set up first, so onCreate can then read SDK params. Configuration changes and
 * termination go to the same singleton.
 */
package com.landeto.sysr.dny;

import android.content.Context;
import android.content.res.Configuration;
import android.support.multidex.MultiDex;
import android.util.Log;

import cc.sylerel.openapi.AkApplication;

import com.u8.sdk.U8SDK;
import com.yunva.im.sdk.lib.YvLoginInit;

public class dnyApplication extends AkApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        U8SDK.getInstance().onAppCreate(this);
        String yunva_appid=U8SDK.getInstance().getSDKParams().getString("yunva_appid");
        // An empty yunva_appid param is replaced by the fixed id, so the init call never gets an
        // empty value.
        if(yunva_appid.equals("")){
       	 yunva_appid ="YOUR_YUNVA_APP_ID";
        }
        Log.e("debug","语音sdk参数"+yunva_appid);
        // Any Exception from voice init is logged and swallowed, so app startup carries on without
        // it.
        try{
            YvLoginInit.initApplicationOnCreate(this, yunva_appid);
        }catch (Exception e){
            com.u8.sdk.log.Log.e("debug", "丫丫语音初始化出问题了！！！！！！！");
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
        com.u8.sdk.log.Log.init(base);
        U8SDK.getInstance().onAppAttachBaseContext(this, base);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        U8SDK.getInstance().onAppConfigurationChanged(this, newConfig);
    }

    @Override
    public void onTerminate() {
        U8SDK.getInstance().onTerminate();
        com.u8.sdk.log.Log.destory();
    }

}
