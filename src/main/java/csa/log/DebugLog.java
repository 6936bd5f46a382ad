/*
 * Writes debug lines tagged with the calling code's source position, to android.util.Log on
 * Android or to System.out/System.err elsewhere, and copies each line to an optional file. Level
 * methods go through handlMsg and MethodBegin/MethodEnd through MethodOut; these, and ShowStack,
 * pass a depth to LineNumber, which indexes Thread.getStackTrace. The number of wrapper frames
 * between the caller and each getter must therefore match that depth. outLog picks the platform,
 * and outLogToFile writes to a PrintWriter shared with OutFileUncaughtExceptionHandler.
 */
package csa.log;

import android.util.Log;

import csa.android.time.DateMethod;
import csa.exception.OutFileUncaughtExceptionHandler;

import java.io.PrintWriter;
import java.util.Locale;

public class DebugLog {

	//仅用于 本工程的debug
	public static class LineNumber {

		//定数
	    private final static int ERR_ID_DEPTH = -100;
	    private final static int RET_OK = 0;
	    private final static int RET_ERR = -1;

	    private final static String ERR_STR_DEPTH = "depth is error.";

	    //0 is getAll(int depth) self depth .
	    //1 is caller  depth.
	    //2 is caller.caller depth.
	    private final static int BASE_DEPTH = ifAndroidSystem() ? 4 : 3;

		public static String getAll() {
			return getAll(CALL_METHOD_ADD_DEPTH);
		}

		public static String getClassLongName() {
			return getClassLongName(CALL_METHOD_ADD_DEPTH);
		}

		public static String getClassName() {
			return getClassName(CALL_METHOD_ADD_DEPTH);
		}

		public static String getFileName() {
			return getFileName(CALL_METHOD_ADD_DEPTH);
		}

		public static String getFileNameAndLineNo() {
			return getFileNameAndLineNo(CALL_METHOD_ADD_DEPTH);
		}


		public static int getLineNumber() {
			return getLineNumber(CALL_METHOD_ADD_DEPTH);
		}

		public static String getMethodName() {
			return getMethodName(CALL_METHOD_ADD_DEPTH);
		}



		//以下为基本函数
		private static StackTraceElement getElement(int depth, StackTraceElement[] stackTraceElements) {
			// Reads index BASE_DEPTH + depth of the getter's own trace, where BASE_DEPTH is 4 on
			// Android and 3 elsewhere. For e(msg) on a plain JVM, handlMsg asks for depth 2 and
			// getFileNameAndLineNo adds 1. getFileName's trace then runs Thread.getStackTrace,
			// getFileName, getFileNameAndLineNo, handlMsg, outLogBaseMsg and e, putting the user's
			// frame at 3 + 3 = 6.
			return stackTraceElements[BASE_DEPTH + depth];
		}


		private static int checkDepth(int depth, StackTraceElement[] stackTraceElements) {
			// The lower bound -(BASE_DEPTH + 1) is what ShowAllStack passes; getAll and
			// getFileNameAndLineNo add one before reading, so that depth reaches index 0.
			return (( (depth < -(BASE_DEPTH + 1)) || (BASE_DEPTH + depth >= stackTraceElements.length))? RET_ERR : RET_OK);
		}

		public static String getClassLongName(int depth) {
			String ret;
			StackTraceElement [] stackTraceElements = Thread.currentThread().getStackTrace();
			if(checkDepth(depth, stackTraceElements) != RET_OK) {
				ret = ERR_STR_DEPTH;
			}else {
				ret = getElement(depth, stackTraceElements).getClassName();
			}
			return ret;
		}

		public static String getClassName(int depth) {
			String ret;
			StackTraceElement [] stackTraceElements = Thread.currentThread().getStackTrace();
			if(checkDepth(depth, stackTraceElements) != RET_OK) {
				ret = ERR_STR_DEPTH;
			}else {
				String tmp = getElement(depth, stackTraceElements).getClassName();
				// Keeps what follows the last '$', else the last '.': csa.log.DebugLog$LineNumber
				// gives LineNumber and csa.log.DebugLog gives DebugLog. With neither character
				// present, -1 + 1 keeps the whole name.
				int start = tmp.lastIndexOf("$");
				if(start == -1) {
					start = tmp.lastIndexOf(".");
				}
				ret = tmp.substring(start + 1);
			}
			return ret;
		}


		public static String getFileName(int depth) {
			String ret;
			StackTraceElement [] stackTraceElements = Thread.currentThread().getStackTrace();
			if(checkDepth(depth, stackTraceElements) != RET_OK) {
				ret = ERR_STR_DEPTH;
			}else {
				ret = getElement(depth, stackTraceElements).getFileName();
			}
			return ret;
		}

		public static int getLineNumber(int depth) {
			int ret;
			StackTraceElement [] stackTraceElements = Thread.currentThread().getStackTrace();
			if(checkDepth(depth, stackTraceElements) != RET_OK) {
				// -100 stays apart from the -1 and -2 that StackTraceElement uses for unknown and
				// native lines.
				ret = ERR_ID_DEPTH;
			}else {
				ret = getElement(depth, stackTraceElements).getLineNumber();
			}
			return ret;
		}

		public static String getMethodName(int depth) {
			String ret;
			StackTraceElement [] stackTraceElements = Thread.currentThread().getStackTrace();
			if(checkDepth(depth, stackTraceElements) != RET_OK) {
				ret = ERR_STR_DEPTH;
			}else {
				ret = getElement(depth, stackTraceElements).getMethodName();
			}
			return ret;
		}



		public static String getAll(int depth) {
			String ret;
			StackTraceElement [] stackTraceElements = Thread.currentThread().getStackTrace();
			if(checkDepth(depth, stackTraceElements) != RET_OK) {
				ret = ERR_STR_DEPTH;
			}else {
				// The inner getters sit one frame deeper, because getAll is on their trace, hence
				// the +1. The result looks like [Main.java:12]Main:run plus a trailing space,
				// ready for a message to follow.
				int calleeDepth = depth + CALL_METHOD_ADD_DEPTH;
				String fileName  = getFileName(calleeDepth);
				int    lineNumber = getLineNumber(calleeDepth);
				String className  = getClassName(calleeDepth);
				String methodName = getMethodName(calleeDepth);

				StringBuilder sBuff = new StringBuilder();
				sBuff.append("[")
						.append(fileName)
						.append(":")
						.append(lineNumber)
						.append("]")
						.append(className)
						.append(":")
						.append(methodName)
						.append(" ");

				ret = sBuff.toString();

			}
			return ret;
		}


		public static String getFileNameAndLineNo(int depth) {
			String ret;
			StackTraceElement [] stackTraceElements = Thread.currentThread().getStackTrace();
			if(checkDepth(depth, stackTraceElements) != RET_OK) {
				ret = ERR_STR_DEPTH;
			}else {
				int calleeDepth = depth + CALL_METHOD_ADD_DEPTH;
				String fileName  = getFileName(calleeDepth);
				int    lineNumber = getLineNumber(calleeDepth);

				StringBuilder sBuff = new StringBuilder();
				sBuff.append("[")
						.append(fileName)
						.append(":")
						.append(lineNumber)
						.append("]");

				ret = sBuff.toString();
			}
			return ret;
		}


	}



	//private前缀
	private enum LogType {
		/**
		 * Each level maps to the matching android.util.Log call, except LogTypeAssert, which
		 * reaches only the file there; off Android only logTypeError differs, going to stderr.
		 */
		LogTypeVerbose,
		LogTypeDebug,
		LogTypeInfo,
		LogTypeWarn,
		logTypeError,
		LogTypeAssert;
	}


	private DebugLog(){}


	private static final boolean DEBUG = true;   //always open debug log

	private static final String DEFAULT_DEBUG_TAG = "Mydebug";

	/**
	 * Each public wrapper passes 1 to cover its own frame between the user and the shared private
	 * method.
	 */
	private static final int CALL_METHOD_ADD_DEPTH = 1;

	/**
	 * Pads the message to 128 characters, left-justified, so the position suffix lines up; longer
	 * text is not cut, and the suffix then follows it directly.
	 */
	private static final String STR_FORMAT = "%-128s%s";

	private static final String SHOWSTACK_BEGIN = "===============Stack show begin==============";
	private static final String SHOWSTACK_END   = "=============== Stack show end ==============";

	private static final String METHOD_BEGIN = "begin.";
	private static final String METHOD_END   = "end.";

	private static final String ATPOS = "\tat ";


	// public method
	public static void e(String tag, String msg) {
		outLogBaseMsg(tag, msg, LogType.logTypeError, CALL_METHOD_ADD_DEPTH);
	}

	public static void w(String tag, String msg) {
		outLogBaseMsg(tag, msg, LogType.LogTypeWarn, CALL_METHOD_ADD_DEPTH);
	}

	public static void i(String tag, String msg) {
		outLogBaseMsg(tag, msg, LogType.LogTypeInfo, CALL_METHOD_ADD_DEPTH);
	}

	public static void d(String tag, String msg) {
		outLogBaseMsg(tag, msg, LogType.LogTypeDebug, CALL_METHOD_ADD_DEPTH);
	}

	public static void v(String tag, String msg) {
		outLogBaseMsg(tag, msg, LogType.LogTypeVerbose, CALL_METHOD_ADD_DEPTH);
	}

	public static void e(String msg) {
		outLogBaseMsg(DEFAULT_DEBUG_TAG, msg, LogType.logTypeError, CALL_METHOD_ADD_DEPTH);
	}

	public static void w(String msg) {
		outLogBaseMsg(DEFAULT_DEBUG_TAG, msg, LogType.LogTypeWarn, CALL_METHOD_ADD_DEPTH);
	}

	public static void i(String msg) {
		outLogBaseMsg(DEFAULT_DEBUG_TAG, msg, LogType.LogTypeInfo, CALL_METHOD_ADD_DEPTH);
	}

	public static void d(String msg) {
		outLogBaseMsg(DEFAULT_DEBUG_TAG, msg, LogType.LogTypeDebug, CALL_METHOD_ADD_DEPTH);
	}

	public static void v(String msg) {
		outLogBaseMsg(DEFAULT_DEBUG_TAG, msg, LogType.LogTypeVerbose, CALL_METHOD_ADD_DEPTH);
	}



	public static void MethodBegin(String tag) {
		MethodOut(tag, METHOD_BEGIN, CALL_METHOD_ADD_DEPTH);
	}

	public static void MethodEnd(String tag) {
		MethodOut(tag, METHOD_END, CALL_METHOD_ADD_DEPTH);
	}

	public static void MethodOut(String tag, String msg) {
		MethodOut(tag, msg, CALL_METHOD_ADD_DEPTH);
	}


	/**
	 * For MethodBegin called from Main.run, this logs [Main.java:12]Main:run begin., padded, then
	 * \tat (Main.java:12).
	 */
	private static void MethodOut(String tag, String msg, int depth) {
		if (depth < -LineNumber.BASE_DEPTH) {
			outLog(tag, LineNumber.ERR_STR_DEPTH, LogType.logTypeError);
			return;
		}

		String methodInfo = LineNumber.getAll(depth) + msg;
		String lineNo = LineNumber.getFileNameAndLineNo(depth);

		String handlAtMsg = handlAtMsg(lineNo);
		String outMsg = makeOutLine(methodInfo, handlAtMsg);

		outLog(tag, outMsg, LogType.LogTypeDebug);
	}



	private static String handlMsg(String msg, int depth) {

		// Adds one for this method's own frame, so the position belongs to whoever called the
		// public log method.
		String pos = LineNumber.getFileNameAndLineNo(depth+1);

		StringBuilder outString = new StringBuilder(pos);
		outString.append(msg);

		String handlAtMsg = handlAtMsg(pos);

		return makeOutLine(outString.toString(), handlAtMsg);
	}


	private static String makeOutLine(String outMsg, String handlAtMsg) {
		return String.format(STR_FORMAT, outMsg, handlAtMsg);
	}


	private static String handlAtMsg(String pos) {
		// Turns [Main.java:12] into \tat (Main.java:12), the shape of a Java stack trace line;
		// every bracket is swapped.
		return ATPOS + pos.replaceAll("\\[", "\\(").replaceAll("\\]", "\\)");
	}



	public static void ShowStack(String tag) {
		ShowStack(tag, CALL_METHOD_ADD_DEPTH);
	}


	public static void ShowAllStack(String tag) {
		ShowStack(tag, -(LineNumber.BASE_DEPTH + 1));
	}


	public static void ShowStack(String tag, int depth) {
		// AllDepth is counted on this method's trace, and the getters each add their own frames,
		// so the last i lands on the thread's bottom frame. Labels print i - 1: the caller of
		// ShowStack(tag) shows as 00. ShowAllStack starts at -5 on a plain JVM and also lists the
		// getter frames.
		int AllDepth = Thread.currentThread().getStackTrace().length - LineNumber.BASE_DEPTH;
		StringBuilder outStrBuff = new StringBuilder(SHOWSTACK_BEGIN).append("\n");
		for(int i = depth; i <= AllDepth; i++) {
			String depthString = String.format(Locale.getDefault(), "%02d:", i-1);
			String outMsg = depthString + LineNumber.getAll(i);
			String handlAtMsg = handlAtMsg(LineNumber.getFileNameAndLineNo(i));
			outStrBuff.append(makeOutLine(outMsg, handlAtMsg)).append("\n");
		}
		outStrBuff.append(SHOWSTACK_END).append("\n");

		outLog(tag, outStrBuff.toString(), LogType.LogTypeDebug);
	}





	//system Log 出力
	private static void outLogBaseMsg(String tag, String msg, LogType type, int depth) {
		outLog(tag, handlMsg(msg, depth), type);
	}


	private static void outLog(String tag, String msg, LogType type) {
		if(!DEBUG) {
			return;
		}

		if(tag == null) {
			tag = DEFAULT_DEBUG_TAG;
		}

		// The platform is re-read from java.runtime.name on every call.
		if(ifAndroidSystem()) {
			outLogForAndroid(tag, msg, type);
		}else {
			outLogForJava(tag, msg, type);
		}
	}


	private static boolean ifAndroidSystem() {
		return System.getProperties()
				.getProperty("java.runtime.name").contains("Android");
	}



	//System.out系 和Log. 系 function 分开写 
	private static void outLogForAndroid(String tag, String msg, LogType type) {

		switch (type) {
			case LogTypeVerbose:
				Log.v(tag, msg);

				break;
			case LogTypeDebug:
				Log.d(tag, msg);
				break;
			case LogTypeInfo:
				Log.i(tag, msg);
				break;
			case LogTypeWarn:
				Log.w(tag, msg);
				break;
			case logTypeError:
				Log.e(tag, msg);
				break;
			case LogTypeAssert:
				break;
			default:
				Log.d(tag, msg);
				break;
		}

		// Only the file copy gets a timestamp; the logcat line does not.
		outLogToFile(addTime(msg));
	}

	//System.out系 和Log. 系 function 分开写 
	private static void outLogForJava(String tag, String msg, LogType type) {

		// Off Android the tag is not printed at all.
		msg = addTime(msg);

		switch (type) {
			case logTypeError:
				System.err.println(msg);
				break;
			default:
				System.out.println(msg);
				break;
		}
		outLogToFile(msg);
	}


	private static String addTime(String msg) {

		// The timestamp is prefixed with no separator; most messages start with [, which keeps the
		// two apart.
		return DateMethod.makeTimeString(System.currentTimeMillis(), DateMethod.FORMAT_STR_COMMON_ALL) + msg;
	}


	private static PrintWriter sFileWriter = null;

	private static void outLogToFile(String msg) {

		if(sFileWriter != null) {
			sFileWriter.println(msg);
			// Flushing after each line keeps the file current if the process dies right after.
			sFileWriter.flush();
		}
	}


	public static void setFileWriter(PrintWriter fileWriter) {
		// The same writer goes to OutFileUncaughtExceptionHandler. It installs itself as the
		// default handler if none exists and closes this writer after one crash trace. A null
		// writer turns file output off here and installs nothing.
		sFileWriter = fileWriter;	
		OutFileUncaughtExceptionHandler.setFileWriter(sFileWriter);		
	}

	public static void setCloseFile() {
		if(sFileWriter != null) {
			// The field keeps the closed writer, and the uncaught-exception handler still holds it
			// too.
			sFileWriter.close();
		}
	}


}
