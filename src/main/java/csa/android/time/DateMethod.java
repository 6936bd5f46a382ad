/*
 * Formats epoch milliseconds or a Calendar as text using the SimpleDateFormat patterns kept here
 * as constants. Every overload funnels into makeTimeString(Calendar, String), and overloads given
 * no pattern use FORMAT_STR_COMMON_NO_SEC.
 */
package csa.android.time;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateMethod {
	
	/**
	 * 默认日期格式
	 */
	final public static String FORMAT_STR_COMMON       =   "yyyyMMdd_HHmmss";
	/**
	 * Default pattern for the overloads without a pattern argument; it has two spaces between date
	 * and time.
	 */
	final public static String FORMAT_STR_COMMON_NO_SEC=   "yyyy-MM-dd  HH:mm";
	final public static String FORMAT_STR_COMMON_ALL       =   "yyyy-MM-dd HH:mm:ss.SSS";
	final public static String FORMAT_STR_CN           =   "yyyy年MM月dd日  HH:mm:ss";
	final public static String FORMAT_STR_CN_NO_SEC    =   "yyyy年MM月dd日  HH:mm";
	final public static String FORMAT_STR_DATE         =   "yyyy-MM-dd";
	
	public static String makeTimeString(long timeMill) {
		Calendar time = Calendar.getInstance();
		time.setTimeInMillis(timeMill);

		return makeTimeString(time);
	}

	public static String makeTimeString(long timeMill, String formatString) {
		Calendar time = Calendar.getInstance();
		time.setTimeInMillis(timeMill);
		return makeTimeString(time, formatString);
	}

	public static String makeTimeString(Calendar time) {
		return makeTimeString(time, FORMAT_STR_COMMON_NO_SEC);
	}
	
	/**
	 * A new formatter per call means no SimpleDateFormat, which is not thread-safe, is shared. It
	 * uses the default locale and time zone, and an invalid pattern throws
	 * IllegalArgumentException.
	 */
	public static String makeTimeString(Calendar time, String formatString) {
		SimpleDateFormat dataFormat = new SimpleDateFormat(formatString);

		// 得到日历时间,转成字符串显示
		return dataFormat.format(time.getTime());
	}
	

	public static String makeCurrentTimeString() {
		return makeTimeString(System.currentTimeMillis());
	}
	
	public static String makeCurrentTimeShortCommonString() {
		return makeTimeString(System.currentTimeMillis(), FORMAT_STR_COMMON);
	}
	
}
