/*
 * Implemented by the class PluginFactory builds for type 2.
 */
package com.u8.sdk;

/**
 * 支付插件接口
 */
public interface IPay {

	boolean isSupportMethod(String methodName);

	void pay(PayParams data);
}
