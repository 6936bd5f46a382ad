/*
 * Drives the app's update check end to end: each test publishes an update description through
 * serveUpdate or serve, launches MainActivity, then reads what the update flow shows from
 * Robolectric's records of dialogs, toasts and started activities. The download tests follow the
 * update button through a progress dialog and a CRC check to an install intent that points at the
 * APK saved in the cache folder. The last two tests skip the activity and call
 * UpdateTask.byteConversion and UpdateXmlRead directly. The helpers read only the latest showing
 * dialog, so an assertion about a dialog holds only once the looper has run far enough for it to
 * appear.
 */
package apptest;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;

import com.sun.net.httpserver.HttpServer;
import com.talvivio.update.UpdateManager;
import com.talvivio.updatelib.update.UpdateInfo;
import com.talvivio.updatelib.update.UpdateTask;
import com.talvivio.updatelib.update.UpdateXmlRead;
import com.talvivio.wt.Constant;
import com.talvivio.wt.ui.MainActivity;
import com.talvivio.wtlib.R;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.CRC32;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubhost.AppHost;

public class UpdateTest extends AppTestBase {
	/**
	 * Served as the APK body in the download tests. It is ASCII, so its length in chars equals its
	 * length in bytes, which sizeAndCrc relies on.
	 */
	private static final String APK = "new apk body";

	/**
	 * Lowercase hex of the CRC32 of the body's bytes, without leading zeros, since
	 * Long.toHexString drops them.
	 */
	private static String crc(String body) {
		CRC32 crc = new CRC32();
		crc.update(body.getBytes());
		return Long.toHexString(crc.getValue());
	}

	/**
	 * Builds the XML fragment that gives the app the expected file size and CRC. length() counts
	 * chars, so the size is right only for single-byte bodies such as APK.
	 */
	private static String sizeAndCrc(String body) {
		return "<filesize>" + body.length() + "</filesize><filecrc>" + crc(body) + "</filecrc>";
	}

	/**
	 * ProgressDialog extends AlertDialog, so it is excluded by hand. While a download runs, this
	 * gives null rather than the progress dialog.
	 */
	private static AlertDialog updateDialog() {
		Dialog dialog = AppHost.latestDialog();
		return dialog instanceof AlertDialog && !(dialog instanceof ProgressDialog) ? (AlertDialog) dialog : null;
	}

	/**
	 * Looks at every dialog shown during the test, not only the current one, so it stays true
	 * after the progress dialog has closed.
	 */
	private static boolean progressShown() {
		return ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog instanceof ProgressDialog);
	}

	/** A dialog button's listener runs from the main looper. */
	private static void click(int which) {
		// Throws NullPointerException when no update dialog is showing. idle then lets the
		// listener's posted work run.
		updateDialog().getButton(which).performClick();
		idle();
	}

	/**
	 * The file the app saves the download to. Tests compare it with the install intent's data and
	 * with the served bytes.
	 */
	private static File savedApk(MainActivity activity) {
		return new File(activity.getCacheDir(), activity.getString(R.string.download_apk_name));
	}

	@Test
	public void newerVersionShowsTheOptionalUpdateDialog() throws Exception {
		serveUpdate(6, 3, 4, "<filesize>2048</filesize>");
		launch();

		// The list is the title, the message, the ignore checkbox and the three buttons. The size
		// 2048 shows as 2.0 KB by the same conversion that byteConversionRanges pins.
		assertEquals(Arrays.asList("发现新版本，是否更新？", "版本：1.0.6\n大小：2.0 KB\n修复问题", "忽略此版本", "稍后提醒", "更新"),
				dialogTexts());
	}

	@Test
	public void forcedByMinVersionOrByTheForcedListHidesIgnoreAndEatsBack() throws Exception {
		// Each entry puts 5 and 3 into the second and third arguments of serveUpdate in turn, so
		// the forced dialog must appear whichever of the two carries 5.
		for (String xml : new String[] {"5,3", "3,5"}) {
			String[] v = xml.split(",");
			serveUpdate(6, Long.parseLong(v[0]), Long.parseLong(v[1]), "");
			launch();

			AlertDialog dialog = updateDialog();
			assertEquals(Arrays.asList("必须更新", "修复问题", "退出", "更新"), dialogTexts());
			assertEquals(View.GONE, dialog.findViewById(R.id.chk_ignore).getVisibility());
			// A full back press, down then up. The dialog still showing afterwards shows that the
			// forced dialog swallows it.
			dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
			assertTrue(dialog.isShowing());
		}
	}

	@Test
	public void laterWithIgnoreRemembersTheVersionUntilANewerOne() throws Exception {
		serveUpdate(6, 3, 4, "");
		launch();
		((CheckBox) updateDialog().findViewById(R.id.chk_ignore)).setChecked(true);
		// With ignore checked, the neutral button leaves version 6 ignored, and the next launch
		// serving the same XML shows no dialog.
		click(DialogInterface.BUTTON_NEUTRAL);

		launch();
		assertNull(updateDialog());

		// A version number above the ignored one brings the dialog back.
		serveUpdate(7, 3, 4, "");
		launch();
		assertEquals("发现新版本，是否更新？", dialogTexts().get(0));
	}

	@Test
	public void sameVersionShowsNothingButAManualCheckToastsAndShowsAnIgnoredVersion() throws Exception {
		serveUpdate(5, 3, 4, "");
		MainActivity activity = launch();
		assertNull(updateDialog());

		// A direct updateCheck with true answers the same version with a toast instead of staying
		// silent. idleUntil waits for the background check to post it.
		UpdateManager.getInstance().updateCheck(activity, "wt.apk", true, R.style.CustomDidalog);
		AppHost.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("当前版本不需要更新", ShadowToast.getTextOfLatestToast());

		serveUpdate(6, 3, 4, "");
		launch();
		((CheckBox) updateDialog().findViewById(R.id.chk_ignore)).setChecked(true);
		click(DialogInterface.BUTTON_NEUTRAL);
		// The direct check shows the dialog even for the ignored version 6. The next call has no
		// assert of its own: idleUntil throws AssertionError after 15 s if no update dialog
		// appears.
		UpdateManager.getInstance().updateCheck(activity, "wt.apk", true, R.style.CustomDidalog);
		AppHost.idleUntil(() -> updateDialog() != null);
	}

	@Test
	public void updateDownloadsWithProgressChecksTheCrcAndInstalls() throws Exception {
		serve("update/new.apk", APK);
		serveUpdate(6, 3, 4, sizeAndCrc(APK));
		MainActivity activity = launch();

		// BUTTON_NEGATIVE is the update button here. The progress dialog must be up right after
		// the click. The wait ends when no dialog shows and no AsyncTask is active or queued.
		click(DialogInterface.BUTTON_NEGATIVE);
		assertTrue(progressShown());
		AppHost.idleUntil(() -> AppHost.latestDialog() == null);

		// The install is an ACTION_VIEW of the saved file with the APK MIME type, and the file's
		// bytes must equal what the server sent.
		Intent install = nextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertEquals(savedApk(activity).getPath(), install.getData().getPath());
		assertArrayEquals(APK.getBytes(), Files.readAllBytes(savedApk(activity).toPath()));
	}

	@Test
	public void anApkOfUnknownLengthDownloadsWholeAndInstalls() throws Exception {
		byte[] apk = new byte[5000];
		Arrays.fill(apk, (byte) 'a');
		HttpServer chunked = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// Port 0 lets the system pick a free port, read back later through getAddress. A response
		// length of 0 makes HttpServer send the body chunked, so the app gets no length up front.
		chunked.createContext("/", exchange -> {
			exchange.sendResponseHeaders(200, 0); // no Content-Length
			try (OutputStream os = exchange.getResponseBody()) {
				os.write(apk);
			}
		});
		chunked.start();
		try {
			MainActivity activity = launch();
			// Calls downloadApk directly, bypassing the update XML, so no size or CRC is known and
			// the whole stream must end up in the file.
			event(activity).downloadApk("http://127.0.0.1:" + chunked.getAddress().getPort() + "/new.apk");
			AppHost.idleUntil(() -> AppHost.latestDialog() == null);

			assertArrayEquals(apk, Files.readAllBytes(savedApk(activity).toPath()));
			assertEquals(savedApk(activity).getPath(), nextStartedActivity().getData().getPath());
		} finally {
			// Stopped in finally so that the server ends even when an assertion fails.
			chunked.stop(0);
		}
	}

	@Test
	public void crcMismatchDeletesTheDownloadAndInstallsNothing() throws Exception {
		serve("update/new.apk", APK);
		// The size matches but the CRC is that of another string, so only the CRC check can reject
		// the download.
		serveUpdate(6, 3, 4, "<filesize>" + APK.length() + "</filesize><filecrc>" + crc("other") + "</filecrc>");
		MainActivity activity = launch();

		click(DialogInterface.BUTTON_NEGATIVE);
		AppHost.idleUntil(() -> AppHost.latestDialog() == null);

		// The rejected file is removed from the cache, and no install activity is started.
		assertFalse(savedApk(activity).exists());
		assertNull(nextStartedActivity());
	}

	@Test
	public void aMatchingDownloadedApkInstallsWithoutDownloading() throws Exception {
		serveUpdate(6, 3, 4, sizeAndCrc(APK));
		MainActivity activity = launch();
		Files.write(savedApk(activity).toPath(), APK.getBytes());

		click(DialogInterface.BUTTON_NEGATIVE);

		assertFalse(progressShown());
		assertEquals("file://" + savedApk(activity).getPath(), nextStartedActivity().getDataString());
	}

	@Test
	public void abandonedStartUrlWithDataLoadsTheDownloadPageWhoseApkLinkInstalls() throws Exception {
		serve("update/new.apk", APK);
		// This first launch only supplies a Context for reading the start URL and start data from
		// Constant.
		MainActivity probe = launch();
		String download = SERVER + "site/download.html";
		// The abandoned entry is the start URL with its data appended as a query. Version 5 offers
		// no update, so only the abandoned-page handling acts.
		serveUpdate(5, 3, 4, "<downloadurl>" + download + "</downloadurl><abandoned><abandonedsub>"
				+ Constant.getStartUrl(probe) + "?" + Constant.getStartDataString(probe) + "</abandonedsub></abandoned>");
		MainActivity activity = launch();

		// Instead of posting to the start URL, the app loads the download page, shows a notice
		// with one button and shows the action bar.
		assertEquals(download, AppHost.webShadow(activity).getLastLoadedUrl());
		assertNull(AppHost.webShadow(activity).getPostUrl());
		assertEquals(Arrays.asList("提示", activity.getString(R.string.download_new_app), "知道了"), dialogTexts());
		assertTrue(activity.getSupportActionBar().isShowing());

		// The APK link is taken over (true). The page stays on the download page while the
		// download runs with a progress dialog and ends in an install.
		assertTrue(client(activity).shouldOverrideUrlLoading(webView(activity), SERVER + "update/new.apk"));
		assertEquals(download, AppHost.webShadow(activity).getLastLoadedUrl());
		assertTrue(progressShown());
		AppHost.idleUntil(() -> AppHost.latestDialog() == null);
		assertEquals(savedApk(activity).getPath(), nextStartedActivity().getData().getPath());
	}

	@Test
	public void abandonedStartUrlWithoutDownloadUrlLoadsTheShareUrl() throws Exception {
		// Again the probe launch only yields the start URL. Here the entry carries no data, and
		// the XML has no downloadurl.
		MainActivity probe = launch();
		serveUpdate(5, 3, 4, "<abandoned><abandonedsub>" + Constant.getStartUrl(probe) + "</abandonedsub></abandoned>");
		MainActivity activity = launch();

		assertEquals(activity.getString(R.string.wp_share_url), AppHost.webShadow(activity).getLastLoadedUrl());
	}

	@Test
	public void anUpdateXmlWithoutForcedListAbandonedListOrVersionNameStillOffersTheUpdate() throws Exception {
		// Written by hand to leave out the forced list, the abandoned list and any version name
		// tag. Without a version name, the message starts with the size line.
		serve("update/update.xml", "<info><version>6</version><minversion>3</minversion>"
				+ "<description>修复问题</description><filesize>2048</filesize></info>");
		MainActivity activity = launch();

		assertEquals(Arrays.asList("发现新版本，是否更新？", "大小：2.0 KB\n修复问题", "忽略此版本", "稍后提醒", "更新"), dialogTexts());
		// The start URL is still posted, so the missing lists do not stop the normal start.
		assertEquals(Constant.getStartUrl(activity), AppHost.webShadow(activity).getPostUrl());
	}

	@Test
	public void byteConversionRanges() {
		// The nulls and zeros only satisfy the constructor, because only byteConversion is called.
		UpdateTask task = new UpdateTask(null, null, null, 0, false, 0);
		// Whole bytes below 1024. One decimal for 1.5 KB, 5.0 MB and 3.0 GB, and none for 200 KB
		// and 300 MB, so within a unit the format depends on how large the number is.
		assertEquals("1023 B", task.byteConversion(1023));
		assertEquals("1.5 KB", task.byteConversion(1536));
		assertEquals("200 KB", task.byteConversion(200 * 1024));
		assertEquals("5.0 MB", task.byteConversion(5L * 1024 * 1024));
		assertEquals("300 MB", task.byteConversion(300L * 1024 * 1024));
		// The long literal keeps 3 * 1024^3 = 3221225472 from overflowing int.
		assertEquals("3.0 GB", task.byteConversion(3L * 1024 * 1024 * 1024));
	}

	@Test
	public void updateXmlReadSkipsAnUnknownTag() throws Exception {
		// serve returns the file it wrote, so the parser reads it straight from disk.
		File xml = serve("u.xml", "<info><version>9</version><newtag>x</newtag><minversion>2</minversion>"
				+ "<forced><forcedsub>3</forcedsub><forcedsub>4</forcedsub></forced></info>");
		// The unknown newtag must be skipped without losing the tags after it. Forced entries come
		// back as Longs in document order.
		UpdateInfo info = new UpdateXmlRead().getDataByPath(xml.getPath());

		assertEquals(9, info.getVersion());
		assertEquals(2, info.getMinVersion());
		assertEquals(Arrays.asList(3L, 4L), info.getListForcedVersion());
	}
}
