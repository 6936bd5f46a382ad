/*
 * Supplies app URLs, share text, payment settings and whitelists, all read from string and array
 * resources. On first load, its static initializer registers a ShareConstantImpl with
 * ShareConstant, so the share module obtains these values through that adapter. The share URL can
 * be replaced at runtime through the public isChangedUrl and changedUrl fields.
 */
package com.talvivio.wt;

import android.content.Context;

import com.talvivio.wtlib.R;

import drd.com.FileUtil;
import drd.sharesdk.ShareConstant;
import drd.sharesdk.ShareConstantInterface;

public class Constant {

	public final static String ICON_NAME = "ic_launcher.png";

	/**
	 * When true, getShareUrl returns changedUrl instead of the resource value. Both fields are
	 * static, so the choice applies to all callers.
	 */
	public static boolean isChangedUrl = false; //是否加载自定义加载地址
	public static String changedUrl = "";


	private final static int APP_NAME = R.string.app_name;
	private final static int WP_START_URL = R.string.wp_start_url;
	private final static int WP_START_DATA = R.string.wp_start_data;
	private final static int WP_HOME_PATH = R.string.wp_home_url;  //首页
	private final static int WP_REG_USER_PATH = R.string.wp_reg_user_url;
	private final static int WP_SHARE_URL = R.string.wp_share_url;  //分享内容
	private final static int WP_SHARE_TEXT = R.string.wp_share_text;
	private final static int WP_WEBPAY_URL = R.string.wp_web_pay_url;
	private final static int WP_WEBPAY_DOMAIN = R.string.wp_web_pay_domain;
	private final static int WP_FIXED_WHITE = R.array.fixed_white_list;  //联网地址
	private final static int WP_CUSTOM_WHITE = R.array.custom_white_list;

	static {
		// Runs once when the class is loaded, so sharing needs Constant to be loaded first.
		ShareConstant.setShareConstant(new ShareConstantImpl());
	}
	
	private static String getAppName(Context context) {
		return context.getString(APP_NAME);
	}

	public static String getStartUrl(Context context) {
		return context.getString(WP_START_URL);
	}

	public static byte[] getStartData(Context context) {
		// The bytes come from getBytes, which uses the platform default charset.
		return getStartDataString(context).getBytes();
	}

	public static String getStartDataString(Context context) {
		return context.getString(WP_START_DATA);
	}
	
	public static String getHomeUrl(Context context) {
		
		// The path resource is appended to the start URL with no separator added, so start "S" and
		// path "P" give "SP".
		return getStartUrl(context) + context.getString(WP_HOME_PATH);
	}
	
	public static String getRegUserUrl(Context context) {
		return getStartUrl(context) + context.getString(WP_REG_USER_PATH);
	}

	private static String getShareText(Context context) {
		return context.getString(WP_SHARE_TEXT);
	}

	private static String getShareUrl(Context context) {
		return isChangedUrl ? changedUrl : context.getString(WP_SHARE_URL);
	}
	
	private static String getShareUrlAndText(Context context) {
		// Builds share URL, then share text, then " --- ", then the app name.
		return getShareUrl(context) + getShareText(context) + " --- " + getAppName(context);
	}
	
	public static String getWebPayUrl(Context context) {
		return context.getString(WP_WEBPAY_URL);
	}
	
	public static String getWebPayDomain(Context context) {
		return context.getString(WP_WEBPAY_DOMAIN);
	}
	
	public static String[] getWhiteFixed(Context context) {
		return context.getResources().getStringArray(WP_FIXED_WHITE);
	}
	
	public static String[] getWhiteCustom(Context context) {
		return context.getResources().getStringArray(WP_CUSTOM_WHITE);
	}

	/**
	 * Forwards each share lookup to Constant's static getters, which gives the share module access
	 * to the private ones.
	 */
	private static class ShareConstantImpl implements ShareConstantInterface{

		@Override
		public String getAppName(Context context) {
			return Constant.getAppName(context);
		}

		@Override
		public String getShareUrlAndText(Context context) {
			return Constant.getShareUrlAndText(context);
		}

		@Override
		public String getShareUrl(Context context) {
			return Constant.getShareUrl(context);
		}

		@Override
		public String getShareText(Context context) {
			return Constant.getShareText(context);
		}

		@Override
		public String getIconPath() {
			// The icon path comes from FileUtil for the fixed ICON_NAME and does not depend on a
			// Context.
			return FileUtil.getImagePath(ICON_NAME);
		}

		@Override
		public String getWebPayUrl(Context context) {
			return Constant.getWebPayUrl(context);
		}
	}
}
