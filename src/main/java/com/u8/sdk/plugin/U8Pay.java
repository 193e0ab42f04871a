/*
 * Holds the pay plug-in that init obtains from PluginFactory as type 2; the configured class must
 * implement IPay or the cast fails.
 */
package com.u8.sdk.plugin;

import com.u8.sdk.IPay;
import com.u8.sdk.PayParams;
import com.u8.sdk.PluginFactory;

/**
 * 支付类, 把游戏的支付请求交给支付插件
 * @see IPay
 * */
public class U8Pay {

	private static U8Pay instance;
	private IPay payPlugin;

	private U8Pay(){}

	public void init(){

		// 2 = 支付插件类型
		payPlugin = (IPay)PluginFactory.getInstance().initPlugin(2);
	}

	public static U8Pay getInstance(){
		if(instance == null){
			instance = new U8Pay();
		}

		return instance;
	}

	/**
	 * 支付
	 * @param data 支付参数
	 */
	public void pay(PayParams data){
		// Null when no class is configured or construction failed; the payment is then dropped
		// without notice.
		if(payPlugin != null){
			payPlugin.pay(data);
		}
	}

}
