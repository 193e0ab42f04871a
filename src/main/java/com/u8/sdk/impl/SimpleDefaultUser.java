package com.u8.sdk.impl;

import com.u8.sdk.U8UserAdapter;

/**
 * 没有配置用户插件时使用的默认实现
 */
public class SimpleDefaultUser extends U8UserAdapter {
}
