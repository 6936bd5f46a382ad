/*
 * Checks that three quick taps on the action bar title upload the request URLs the web client saw,
 * and that fewer or slower taps upload nothing. Uploads are read back as files under
 * oss/android-ad-feedback in the folder the server serves.
 */
package apptest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.talvivio.wt.ui.MainActivity;

import drd.support.v7.actionbar.ActionBarHelper;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubhost.AppHost;

public class AdFeedbackTest extends AppTestBase {

	private File bucket() {
		return new File(folder.getRoot(), "oss/android-ad-feedback");
	}

	private static TextView title(MainActivity activity) {
		return ActionBarHelper.getTitleTextView(activity.getSupportActionBar());
	}

	@Test
	public void threeQuickTapsOnTheTitleUploadTheRecordedRequests() throws Exception {
		MainActivity activity = launch();
		// Each URL passed through shouldInterceptRequest is expected in the upload, in call order,
		// written as a list's toString.
		client(activity).shouldInterceptRequest(webView(activity), SERVER + "site/a.js");
		client(activity).shouldInterceptRequest(webView(activity), SERVER + "site/b.css");

		for (int i = 0; i < 3; i++) {
			title(activity).performClick();
		}
		// Waits for the confirming toast instead of a fixed time, because the upload has not
		// finished when the third click returns.
		AppHost.idleUntil(() -> "广告信息已反馈".equals(ShadowToast.getTextOfLatestToast()));

		File[] objects = bucket().listFiles();
		assertEquals(1, objects.length);
		assertTrue(objects[0].getName().endsWith("_com-quametec-wt"));
		assertEquals("[" + SERVER + "site/a.js, " + SERVER + "site/b.css]", new String(Files.readAllBytes(objects[0].toPath())));
	}

	@Test
	public void twoTapsOrThreeSlowOnesUploadNothing() throws Exception {
		MainActivity activity = launch();
		title(activity).performClick();
		title(activity).performClick();
		// The 2.1 s gaps split the four taps into runs of two, one and one, so no three taps come
		// close together. The closing idle lets anything queued run before the folder is checked.
		Thread.sleep(2100);
		title(activity).performClick();
		Thread.sleep(2100);
		title(activity).performClick();
		Thread.sleep(500);
		idle();

		assertFalse(bucket().exists());
	}
}
