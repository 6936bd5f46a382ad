/*
 * Checks how MainActivity's web client and key handling act on URLs: which requests are blocked
 * and recorded, where the back key leads, how page start and finish change the WebView and the
 * action bar, which links leave the app, and what URL sharing uses. Tests call the client's
 * callbacks directly instead of fetching pages, while PostShadowWebView makes loadUrl keep history
 * and call the client. Two helpers read private fields of the object event returns, by name
 * through reflection, so renaming adUrlList or mMenuView there breaks these tests.
 */
package apptest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.ActionMenuView;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.talvivio.wt.Constant;
import com.talvivio.wt.ui.MainActivity;
import com.talvivio.wtlib.R;

import drd.app.ActivityConfirmExit;
import drd.sharesdk.ShareConstant;
import drd.sharesdk.simple.SimpleShare;
import drd.support.v7.actionbar.ActionBarHelper;
import drd.webclient.DrdWebClientBase;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubhost.AppHost;

public class WebPageTest extends AppTestBase {

	private static List<String> recorded(MainActivity activity) {
		return ReflectionHelpers.getField(event(activity), "adUrlList");
	}

	private static boolean pressBack(MainActivity activity) {
		// Only the key-up event is sent. The return value tells whether the app consumed the
		// press.
		return event(activity).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	private static void idleFor(long millis) {
		// Advances the main looper's clock and runs what falls due, so a one-second delay or
		// animation completes without real waiting.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	@Test
	public void whitelistLetsTheSiteRequestsThrough() {
		MainActivity activity = launch();

		// Null means the WebView loads the request itself, so the site's own script passes.
		assertNull(client(activity).shouldInterceptRequest(webView(activity), SERVER + "site/app.js"));
	}

	@Test
	public void blacklistedRequestsGetAnEmptyPageAndEveryRequestIsRecorded() throws Exception {
		MainActivity activity = launch();
		DrdWebClientBase client = client(activity);
		// This URL under /ads/ is blocked, while the /ad/ path below is not.
		String ad = "http://cdn.sample.net/ads/banner.js";

		WebResourceResponse blocked = client.shouldInterceptRequest(webView(activity), ad);
		// The blocked answer is an empty text/html body: the first read already returns -1.
		assertEquals("text/html", blocked.getMimeType());
		assertEquals(-1, blocked.getData().read());
		assertNull(client.shouldInterceptRequest(webView(activity), "http://cdn.sample.net/ad/banner.js"));
		// Both calls are recorded, blocked or not, oldest first, and the record holds nothing
		// else.
		assertEquals(ad, recorded(activity).get(0));
		assertEquals(2, recorded(activity).size());
	}

	@Test
	public void requestRecordKeepsThe30LatestWithoutRepeats() {
		MainActivity activity = launch();
		// 31 distinct URLs, 0 to 30, then 30 again. The cap of 30 drops 0, the oldest, and the
		// repeated 30 adds no second entry, which leaves 1 to 30 in order.
		for (int i = 0; i < 31; i++) {
			event(activity).addUrls(SERVER + i);
		}
		event(activity).addUrls(SERVER + 30);

		List<String> expected = new ArrayList<String>();
		for (int i = 1; i < 31; i++) {
			expected.add(SERVER + i);
		}
		assertEquals(expected, recorded(activity));
	}

	@Test
	public void backKeyFollowsTheTspHistoryRules() {
		MainActivity activity = launch();
		WebView web = webView(activity);
		String start = Constant.getStartUrl(activity);

		// A back press from the register page returns to the start URL by posting the start data,
		// which PostShadowWebView records.
		web.loadUrl(Constant.getRegUserUrl(activity));
		assertTrue(pressBack(activity));
		assertEquals(start, web.getUrl());
		assertEquals(Constant.getStartDataString(activity), AppHost.webShadow(activity).getPostData());

		// From a tsp item reached through a tsp list, back goes to the start URL, not to the list.
		web.loadUrl(SERVER + "a/tsp/list");
		web.loadUrl(SERVER + "a/tsp/item");
		assertTrue(pressBack(activity));
		assertEquals(start, web.getUrl());

		// From pages loaded after a tsp list, back returns to that list, passing over p1.
		web.loadUrl(SERVER + "a/tsp/list");
		web.loadUrl(SERVER + "site/p1");
		web.loadUrl(SERVER + "site/p2");
		assertTrue(pressBack(activity));
		assertEquals(SERVER + "a/tsp/list", web.getUrl());
	}

	@Test
	public void backKeyOnHomeOrStartAsksAgainAndExitsWithin2Seconds() throws InterruptedException {
		// The exit singleton keeps exitTime across tests. Zeroing it makes the first press here
		// count as a first press.
		ReflectionHelpers.setField(ActivityConfirmExit.getInstance(), "exitTime", 0L);
		MainActivity activity = launch();
		webView(activity).loadUrl(Constant.getHomeUrl(activity));

		assertTrue(pressBack(activity));
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		// A real sleep past the 2-second window, so the next press counts as a first press again.
		// reset clears the old toast, so the assert sees a new one.
		Thread.sleep(2100);
		ShadowToast.reset();
		assertTrue(pressBack(activity));
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());

		// A press inside the window finishes the activity.
		assertTrue(pressBack(activity));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void pageStartAndFinishHideAndShowTheWebViewAndButtons() {
		MainActivity activity = launch();
		WebView web = webView(activity);
		DrdWebClientBase client = client(activity);
		View up = ActionBarHelper.getHomeAsUp(activity.getSupportActionBar());
		ActionMenuView menu = ReflectionHelpers.getField(event(activity), "mMenuView");
		// Hidden first, so that a page finish that shows the action bar can be seen.
		activity.getSupportActionBar().hide();

		// On a site page, loading fades the WebView to alpha 0 with both buttons visible.
		// Finishing fades it back to 1 and leaves the action bar hidden.
		client.onPageStarted(web, SERVER + "site/news", null);
		idleFor(1000);
		assertEquals(0f, web.getAlpha(), 0.01f);
		assertEquals(View.VISIBLE, up.getVisibility());
		assertEquals(View.VISIBLE, menu.getVisibility());
		client.onPageFinished(web, SERVER + "site/news");
		idleFor(1000);
		assertEquals(1f, web.getAlpha(), 0.01f);
		assertFalse(activity.getSupportActionBar().isShowing());

		// On the home URL only the up button hides. On the start URL the menu hides too, and
		// finishing there shows the action bar.
		client.onPageStarted(web, Constant.getHomeUrl(activity), null);
		assertEquals(View.INVISIBLE, up.getVisibility());
		assertEquals(View.VISIBLE, menu.getVisibility());

		client.onPageStarted(web, Constant.getStartUrl(activity), null);
		assertEquals(View.INVISIBLE, up.getVisibility());
		assertEquals(View.INVISIBLE, menu.getVisibility());
		client.onPageFinished(web, Constant.getStartUrl(activity));
		idleFor(1000);
		assertTrue(activity.getSupportActionBar().isShowing());
	}

	@Test
	public void linksToOtherSitesOpenOutsideTheAppView() {
		MainActivity activity = launch();
		WebView web = webView(activity);
		String other = "http://news.sample.org/page";

		// A host other than the server's is taken over: the WebView stays on the start URL and the
		// URL goes to another activity. A server URL is also taken over, but it loads in the
		// WebView.
		assertTrue(client(activity).shouldOverrideUrlLoading(web, other));
		assertEquals(Constant.getStartUrl(activity), web.getUrl());
		assertEquals(other, nextStartedActivity().getDataString());
		assertTrue(client(activity).shouldOverrideUrlLoading(web, SERVER + "site/news"));
		assertEquals(SERVER + "site/news", web.getUrl());
	}

	@Test
	public void qrCodePageIsTheSharedUrlUntilTheNextNavigation() {
		MainActivity activity = launch();
		String qr = SERVER + "ewm/ewm.php?id=7";

		// Navigating to the ewm.php page makes it the share URL. The share chooser's inner intent
		// carries it at the start of its text.
		client(activity).shouldOverrideUrlLoading(webView(activity), qr);
		assertEquals(qr, ShareConstant.getShareUrl(activity));
		SimpleShare.share(activity);
		Intent shared = nextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).startsWith(qr));

		// The next navigation restores the default share URL from wp_share_url.
		client(activity).shouldOverrideUrlLoading(webView(activity), SERVER + "site/news");
		assertEquals(activity.getString(R.string.wp_share_url), ShareConstant.getShareUrl(activity));
	}
}
