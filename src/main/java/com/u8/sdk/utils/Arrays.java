/*
 * Linear search by equals; every element must be non-null, while value may be null.
 */
package com.u8.sdk.utils;

public class Arrays {

	/**
	 * @return true 如果数组中有该字符串
	 */
	public static boolean contain(String[] values, String value) {
		for (String v : values) {
			if (v.equals(value)) {
				return true;
			}
		}
		return false;
	}
}
