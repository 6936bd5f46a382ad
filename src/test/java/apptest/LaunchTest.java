/*
 * Launches MainActivity and checks what a user meets first. With a network, the web view inside
 * R.id.cordovaWebView is sent a POST of Constant's start URL and data, and the action bar shows
 * the app name. Without one, the network error dialog appears and nothing is posted. A
 * VERSION_INFO broadcast starts VersionActivity, whose message begins with the package, id 1001
 * and version 5.
 */
package apptest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.talvivio.broadcast.VersionActivity;
import com.talvivio.broadcast.VersionInfoReceiver;
import com.talvivio.wt.Constant;
import com.talvivio.wt.ui.MainActivity;
import com.talvivio.wtlib.R;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubhost.AppHost;

public class LaunchTest extends AppTestBase {

	@Test
	public void launchPostsTheStartUrlAndShowsTheTitleWhenTheStartPageFinishes() {
		MainActivity activity = launch();

		assertSame(activity.findViewById(R.id.cordovaWebView), webView(activity).getParent());
		assertEquals(Constant.getStartUrl(activity), AppHost.webShadow(activity).getPostUrl());
		assertEquals(Constant.getStartDataString(activity), AppHost.webShadow(activity).getPostData());
		assertTrue(activity.getSupportActionBar().isShowing());
		assertEquals(activity.getString(R.string.app_name), activity.getSupportActionBar().getTitle());
	}

	@Test
	public void launchWithoutNetworkShowsTheNetworkDialog() {
		Application app = RuntimeEnvironment.getApplication();
		// A null active network makes the app's network check fail before the activity is built.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

		MainActivity activity = launch();

		assertTrue(dialogTexts().contains(activity.getString(R.string.net_error)));
		assertNull(AppHost.webShadow(activity).getPostUrl());
	}

	@Test
	public void versionInfoBroadcastOpensVersionActivityWithIdAndVersion() {
		Application app = RuntimeEnvironment.getApplication();
		// The broadcast is delivered on the main looper, so idle() must run before the started
		// intent can be read.
		app.sendBroadcast(new Intent(VersionInfoReceiver.VERSION_INFO));
		idle();

		Intent started = nextStartedActivity();
		assertEquals(VersionActivity.class.getName(), started.getComponent().getClassName());
		// Builds VersionActivity from the exact intent the receiver started, so that intent's
		// contents drive the text checked below.
		VersionActivity activity = Robolectric.buildActivity(VersionActivity.class, started).setup().get();
		String text = ((TextView) activity.findViewById(R.id.tv_message)).getText().toString();
		assertTrue(text, text.startsWith("包名:  com.quametec.wt\nID值:  1001\n版本:  5\n"));
		// The ignore checkbox stays hidden on this launch path.
		assertEquals(View.GONE, activity.findViewById(R.id.chk_ignore).getVisibility());
	}
}
