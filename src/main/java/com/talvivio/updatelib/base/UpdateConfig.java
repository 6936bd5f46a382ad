/*
 * Holds the shared-preference keys that UpdateTask reads to skip an ignored update version.
 */
package com.talvivio.updatelib.base;

public class UpdateConfig {
	/**
	 * 不再提醒的版本：批量强制升级版本时，记录
	 */
	public static final String IGNORE_VERSION = "ignore_version";
	/**
	 * 是否选择了不再提醒的开关
	 */
	public static final String IS_IGNORE = "is_ignore";

}
