/*
 * Runs DebugLog, the crash-file handler and DateMethod on the plain JVM. Before each test,
 * System.out and System.err are swapped for in-memory streams; after it, the real streams and a
 * null file writer are put back. The assertions match printed text against caller positions
 * recorded with line(), so each checked log call shares a source line with its line() call.
 */
package apptest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import csa.android.time.DateMethod;
import csa.exception.OutFileUncaughtExceptionHandler;
import csa.log.DebugLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The logging, crash-file and date libraries, off Android as a plain Java caller uses them. */
public class DebugLogTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	/**
	 * These buffers start empty for every test, because JUnit makes a new instance of the class
	 * for each test method.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final ByteArrayOutputStream err = new ByteArrayOutputStream();
	private PrintStream systemOut;
	private PrintStream systemErr;

	@Before
	public void capture() {
		systemOut = System.out;
		systemErr = System.err;
		// Autoflush is set, so printed text reaches the buffers without an explicit flush.
		System.setOut(new PrintStream(out, true));
		System.setErr(new PrintStream(err, true));
	}

	@After
	public void release() {
		System.setOut(systemOut);
		System.setErr(systemErr);
		// Clears the file writer so a later test doesn't write into this test's file. The crash
		// test shows that a null writer also sends uncaught traces to System.err instead of the
		// file.
		DebugLog.setFileWriter(null);
	}

	/** The line of the caller of this method. */
	private static int line() {
		// Index 0 of the stack trace is this method's own frame, so index 1 is the frame that
		// called line().
		return new Throwable().getStackTrace()[1].getLineNumber();
	}

	@Test
	public void messagesNameTheCallersLineAndGoToTheFileWithATime() throws Exception {
		File file = folder.newFile("log.txt");
		DebugLog.setFileWriter(new PrintWriter(file));

		// Each line() call sits on the same source line as its log call, so both give the same
		// number.
		int info = line(); DebugLog.i("tag", "hello");
		int error = line(); DebugLog.e("bad");
		int begin = line(); DebugLog.MethodBegin("tag");
		DebugLog.ShowStack("tag");
		DebugLog.setCloseFile();
		// This message comes after setCloseFile, and it must not appear in the file checked below.
		DebugLog.w("after close");

		String at = "DebugLogTest.java:";
		String printed = out.toString();
		assertTrue(printed, printed.contains("[" + at + info + "]hello"));
		assertTrue(printed, printed.contains("\tat (" + at + info + ")\n"));
		assertTrue(printed, printed.contains("[" + at + begin + "]DebugLogTest:messagesNameTheCallersLineAndGoToTheFileWithATime begin."));
		assertTrue(printed, printed.contains("Stack show begin"));
		assertTrue(err.toString(), err.toString().contains("[" + at + error + "]bad"));

		String logged = new String(Files.readAllBytes(file.toPath()));
		// Each file entry starts with a yyyy-MM-dd HH:mm:ss.SSS time, followed by the same
		// [file:line] text the console shows.
		assertTrue(logged, logged.matches("(?s)\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\.\\d{3}\\[" + at + info + "\\]hello.*"));
		assertTrue(logged, logged.contains("[" + at + error + "]bad"));
		assertTrue(logged, !logged.contains("after close"));
	}

	@Test
	public void uncaughtExceptionTraceLandsInTheFileAndAnExistingHandlerStays() throws Exception {
		Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
		try {
			// Clears any default handler first, so setFileWriter installs its own. The last block
			// checks that a handler already in place is kept.
			Thread.setDefaultUncaughtExceptionHandler(null);
			File file = folder.newFile("crash.txt");
			DebugLog.setFileWriter(new PrintWriter(file));
			assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof OutFileUncaughtExceptionHandler);
			Thread crash = new Thread(() -> {
				throw new IllegalStateException("crash for the file");
			});
			crash.start();
			// join returns only after the thread has died, and by then the default handler has
			// written the trace.
			crash.join();
			assertTrue(new String(Files.readAllBytes(file.toPath())).contains("IllegalStateException: crash for the file"));

			DebugLog.setFileWriter(null);
			Thread afterReset = new Thread(() -> {
				throw new IllegalStateException("crash without a file");
			});
			afterReset.start();
			afterReset.join();
			// With the writer cleared, the trace reaches System.err, which err captures.
			assertTrue(err.toString(), err.toString().contains("IllegalStateException: crash without a file"));

			Thread.UncaughtExceptionHandler existing = (thread, e) -> { };
			Thread.setDefaultUncaughtExceptionHandler(existing);
			DebugLog.setFileWriter(new PrintWriter(folder.newFile("other.txt")));
			assertSame(existing, Thread.getDefaultUncaughtExceptionHandler());
		} finally {
			// Restores the JVM-wide handler so other tests are not affected.
			Thread.setDefaultUncaughtExceptionHandler(previous);
		}
	}

	@Test
	public void dateMethodFormats() {
		Calendar time = Calendar.getInstance();
		// Hour 8, minute 5, second 9 and millisecond 7 print zero-padded as 08:05:09.007 with
		// FORMAT_STR_COMMON_ALL. Without a format, makeTimeString gives the date, two spaces, then
		// HH:mm.
		time.set(2026, Calendar.DECEMBER, 6, 8, 5, 9);
		time.set(Calendar.MILLISECOND, 7);

		assertEquals("2026-12-06  08:05", DateMethod.makeTimeString(time));
		assertEquals("2026-12-06  08:05", DateMethod.makeTimeString(time.getTimeInMillis()));
		assertEquals("20261206_080509", DateMethod.makeTimeString(time.getTimeInMillis(), DateMethod.FORMAT_STR_COMMON));
		assertEquals("2026年12月06日  08:05:09", DateMethod.makeTimeString(time, DateMethod.FORMAT_STR_CN));
		assertEquals("2026-12-06 08:05:09.007", DateMethod.makeTimeString(time, DateMethod.FORMAT_STR_COMMON_ALL));
		assertEquals("2026-12-06", DateMethod.makeTimeString(time, DateMethod.FORMAT_STR_DATE));
		assertTrue(DateMethod.makeCurrentTimeShortCommonString().matches("\\d{8}_\\d{6}"));
		assertTrue(DateMethod.makeCurrentTimeString().matches("\\d{4}-\\d\\d-\\d\\d  \\d\\d:\\d\\d"));
	}
}
