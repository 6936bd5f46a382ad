/*
 * Checks each way the app shares. The advanced menu item opens ShareDialog, and the simple item
 * opens the system chooser. The dialog draws all eight SHARE_PLAT_LIST platforms and shares the
 * one tapped. Every platform factory builds the expected params. PopShare's two entries open the
 * dialog or the chooser and then close the popup. urlAndText rebuilds the text the simple share
 * sends: the share URL, then the share text, then " --- " and the app name.
 */
package apptest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.talvivio.sharesdklib.R;
import com.talvivio.wt.ui.MainActivity;

import drd.com.FileUtil;
import drd.sharesdk.advanced.data.ShareDataRecord;
import drd.sharesdk.advanced.data.ShareDatas;
import drd.sharesdk.advanced.ui.PopShare;
import drd.sharesdk.advanced.ui.ShareDialog;
import drd.support.v7.actionbar.ActionBarHelper;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;

import stubhost.AppHost;

public class ShareTest extends AppTestBase {

	private static String urlAndText(MainActivity activity) {
		return activity.getString(com.talvivio.wtlib.R.string.wp_share_url)
				+ activity.getString(com.talvivio.wtlib.R.string.wp_share_text) + " --- "
				+ activity.getString(com.talvivio.wtlib.R.string.app_name);
	}

	private static void assertSystemShareSheet(MainActivity activity) {
		// The next started intent must be a chooser wrapping an ACTION_SEND intent, with the app
		// name as subject and urlAndText as text.
		Intent chooser = nextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(activity.getString(com.talvivio.wtlib.R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(urlAndText(activity), send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void optionsMenuIsTheAdvancedShareMenuWhoseItemOpensShareDialog() {
		MainActivity activity = launch();

		// getActionMenuView makes the toolbar create its menu view, so the item can be found
		// without opening the overflow menu.
		assertNotNull(ActionBarHelper.getActionMenuView(activity.getSupportActionBar()).getMenu()
				.findItem(com.talvivio.wtlib.R.id.action_avd_share));
		assertTrue(shadowOf(activity).clickMenuItem(com.talvivio.wtlib.R.id.action_avd_share));
		assertTrue(AppHost.latestDialog() instanceof ShareDialog);
		// The home item is also reported as handled by the Cordova event object.
		assertTrue(event(activity).onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
	}

	@Test
	public void simpleShareItemOpensTheSystemShareSheet() {
		MainActivity activity = launch();

		assertTrue(event(activity).onOptionsItemSelected(new RoboMenuItem(com.talvivio.wtlib.R.id.action_simple_share)));
		assertSystemShareSheet(activity);
	}

	@Test
	public void shareDialogShowsEightPlatformsAndATapSharesAndCloses() {
		MainActivity activity = launch();
		ShareDialog dialog = new ShareDialog(activity);
		dialog.show();
		GridView grid = (GridView) dialog.findViewById(R.id.share_gridview);

		assertEquals(8, grid.getAdapter().getCount());
		for (int i = 0; i < 8; i++) {
			// With no recycled view passed in, each cell is inflated fresh and compared with its
			// record's name and icon resource.
			View item = grid.getAdapter().getView(i, null, grid);
			ShareDataRecord record = ShareDatas.SHARE_PLAT_LIST[i];
			assertEquals(record.getShowName(), ((TextView) item.findViewById(R.id.tv_name)).getText().toString());
			assertEquals(record.getImageId(),
					shadowOf(((ImageView) item.findViewById(R.id.img_icon)).getDrawable()).getCreatedFromResId());
		}
		// Clears earlier log entries, so get(0) is the line logged by this click.
		ShadowLog.clear();
		// Clicks position 3 and reads the platform name, share type 1 and params from the
		// AdvancedShare log line. The click must also dismiss the dialog.
		grid.performItemClick(null, 3, 3);

		assertFalse(dialog.isShowing());
		String log = ShadowLog.getLogsForTag("AdvancedShare").get(0).msg;
		assertTrue(log, log.startsWith("Platform:Wechat,int:1,map:"));
		assertTrue(log, log.contains("url=" + activity.getString(com.talvivio.wtlib.R.string.wp_share_url)));
	}

	@Test
	public void eachPlatformSharesItsFactoryParamsBuiltFromConstant() {
		MainActivity activity = launch();
		String title = activity.getString(com.talvivio.wtlib.R.string.app_name);
		String url = activity.getString(com.talvivio.wtlib.R.string.wp_share_url);
		String text = activity.getString(com.talvivio.wtlib.R.string.wp_share_text);
		String icon = FileUtil.getImagePath("ic_launcher.png");
		// Text-only platforms get just text and title. The web-page ones add imagePath pointing at
		// the copied launcher icon, shareType SHARE_WEBPAGE, and the share URL.
		String simple = "{text=" + urlAndText(activity) + ", title=" + title + "}";
		String wechat = "{imagePath=" + icon + ", shareType=" + Platform.SHARE_WEBPAGE + ", text=" + text + ", title=" + title + ", url=" + url + "}";
		Map<String, String> expected = new HashMap<String, String>();
		expected.put("SinaWeibo", simple);
		expected.put("Email", simple);
		expected.put("ShortMessage", simple);
		expected.put("Wechat", wechat);
		expected.put("WechatFavorite", wechat);
		// This key shares plain text (SHARE_TEXT) built from urlAndText, instead of a web page.
		expected.put("WechatMoments", "{shareType=" + Platform.SHARE_TEXT + ", text=" + urlAndText(activity) + ", title=" + title + "}");
		expected.put("QZone", "{imagePath=" + icon + ", shareType=" + Platform.SHARE_WEBPAGE + ", site=" + title + ", siteUrl=" + url + ", text=" + text
				+ ", title=" + title + ", titleUrl=" + url + "}");
		expected.put("QQ", "{imagePath=" + icon + ", shareType=" + Platform.SHARE_WEBPAGE + ", text=" + text + ", title=" + title + ", titleUrl=" + url
				+ ", url=" + url + "}");

		final Map<String, String> shared = new HashMap<String, String>();
		for (ShareDataRecord record : ShareDatas.SHARE_PLAT_LIST) {
			Platform platform = ShareSDK.getPlatform(activity, record.getPlatformName());
			platform.setPlatformActionListener(new PlatformActionListener() {
				@Override
				public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
					// Keys are platform.toString(), expected to equal the platform name. The
					// TreeMap sorts the params by key, so the string follows the alphabetical
					// order written in expected.
					shared.put(platform.toString(), new java.util.TreeMap<String, Object>(res).toString());
				}

				@Override
				public void onError(Platform platform, int action, Throwable t) {
				}

				@Override
				public void onCancel(Platform platform, int action) {
				}
			});
			// The listener ignores errors and cancels, so a platform that fails leaves no entry
			// and shows up as a missing key in the comparison below.
			platform.share(record.getFactory().createShareParams(activity));
		}
		assertEquals(expected, shared);
	}

	@Test
	public void popShareOpensShareDialogOrTheSystemShareSheetAndCloses() {
		MainActivity activity = launch();
		// The web view serves as the anchor the popup is shown against.
		View anchor = webView(activity);

		PopShare pop = new PopShare(activity);
		pop.show(anchor);
		assertTrue(pop.isShowing());
		pop.getContentView().findViewById(R.id.tv_share).performClick();
		assertTrue(AppHost.latestDialog() instanceof ShareDialog);
		assertFalse(pop.isShowing());

		// A new popup is made for the second case, because the click in the first case closed the
		// old one.
		pop = new PopShare(activity);
		pop.show(anchor);
		pop.getContentView().findViewById(R.id.tv_more_share).performClick();
		assertSystemShareSheet(activity);
		assertFalse(pop.isShowing());
	}
}
