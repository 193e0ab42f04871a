/*
 * Holds static payment host URLs and pay-type codes; initValue replaces the default release host
 * with the configured "AK_URL" value and rebuilds the index URL from it.
 */
package cc.sylerel.framework.bluepay;

import cc.sylerel.framework.util.PlatformConfig;

public class BluePayContent {
	public static String GLOBAL_DEBUG_HOST = "http://test.sdk.paygate.example";
	public static String GLOBAL_RELEASE_HOST = "http://sdk.paygate.example";

	public static String GLOBAL_HOST = GLOBAL_RELEASE_HOST;
	/**
	 * Concatenated once at class load, so it keeps the old host until initValue recomputes it.
	 */
	public static String BLUEPAY_INDEX_HOST = GLOBAL_HOST + "/money";

	public static int BLUEPAY_PAY_TYPE_SMS = 0x01;
	public static int BLUEPAY_PAY_TYPE_TRUE_MONEY = 0x02;
	public static int BLUEPAY_PAY_TYPE_12CALL = 0x03;
	/**
	 * 
	 * 初始化参数
	 */
	public static void initValue() {

		GLOBAL_HOST = PlatformConfig.getInstance().getData("AK_URL", "");

		// Must run after the host update, or the index would still point at the release host.
		BLUEPAY_INDEX_HOST = GLOBAL_HOST + "/money";
	}
}
