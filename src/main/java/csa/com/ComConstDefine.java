/*
 * Holds program-wide constants: charsets, a log tag, time patterns, result and state codes, sizes
 * and thread priorities.
 */
package csa.com;

import java.nio.charset.Charset;

/**
 * 公用常数类, 存放一些供全体使用的常量<br>
 * 
 */
public class ComConstDefine {
	
	//*****************************************************************************
	//		通用数值常量
	//*****************************************************************************
	
	//字符编码
	public static final Charset GB = Charset.forName("gb2312");
	/**
	 * These lookups, and the one above, run when the class initializes; any unsupported name
	 * throws there, and the whole class then fails to load.
	 */
	public static final Charset UTF = Charset.forName("UTF-8");
	public static final Charset UNICODE = Charset.forName("unicode");
	public static final Charset ASCII = Charset.forName("ascii");
	public static final Charset BIG5 = Charset.forName("Big5");
	
	
	//调试用字符串
	public static final String STR_MYDEBUG = "Mydebug";
	
	public static final String STR_TIMEFORMAT_12 = "hh:mm:ss aa";
	/**
	 * kk counts hours 1 to 24, so midnight prints as 24, and the pattern keeps a trailing space;
	 * the 12-hour pattern above uses hh with an AM/PM marker.
	 */
	public static final String STR_TIMEFORMAT_24 = "kk:mm:ss ";


	
	//几个结果的值
	public static final int RET_OK = 0;
	public static final int RET_ERR = -1;
	public static final int RET_FEND_OK_NEED_MISS = -2;

	public static final int STAT_OFF  = 0;
	public static final int STAT_ON   = 1;
	public static final int STAT_END  = -2;
	

	public static final int INTEGER_BYTE_SIZE = 4;
	public static final int PIX_SIZE = 384000;
	
	//线程调度优先级
	public static final int HIGH_THREAD_PRI = 10;
	/**
	 * The outer values 10 and 1 equal Thread.MAX_PRIORITY and Thread.MIN_PRIORITY.
	 */
	public static final int LOW_THREAD_PRI = 3;
	public static final int MINLOW_THREAD_PRI = 1;
}
