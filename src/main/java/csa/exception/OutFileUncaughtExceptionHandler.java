package csa.exception;

import java.io.FileNotFoundException;
import java.io.PrintWriter;

public class OutFileUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

	//私有变量
	private static PrintWriter sFileWriter = null;
	
	private static final String ERR_OUT_DEFUALT_FILE = "err_out.txt";
	
	public static void needOutToDefualtFile() {
		
		try {
			setFileWriter(new PrintWriter(ERR_OUT_DEFUALT_FILE));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}	
	}
	
	/**
	 * Installs this handler as the default only when the writer is non-null and no default handler
	 * exists yet. An existing default is never replaced.
	 */
	public static void setFileWriter(PrintWriter fileWriter) {
		try {
			sFileWriter = fileWriter;
			if (sFileWriter != null){
				if (Thread.getDefaultUncaughtExceptionHandler() == null) {
					Thread.setDefaultUncaughtExceptionHandler(new OutFileUncaughtExceptionHandler());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	private OutFileUncaughtExceptionHandler() {
	}
	
	//重写uncaughtException()方法
	@Override
	public void uncaughtException(Thread t, Throwable e) {
		
		// Closes the writer after one report, so it records a single crash. The trace also goes to
		// System.err, and only there once the writer has been reset to null.
		if (sFileWriter != null) {
			sFileWriter.println();
			e.printStackTrace(sFileWriter);
			sFileWriter.close();
		}
		e.printStackTrace(System.err);
		
	}

}
