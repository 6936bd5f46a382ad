/*
 * Gives each test a fresh temporary folder served by the server started in startServer, so a body
 * written with serve() is what SERVER plus its path returns. launch builds and sets up
 * MainActivity through Robolectric and waits until AppHost reports it started. The static helpers
 * then reach the app's web view, web client, Cordova event object, latest dialog and started
 * intents for assertions. Every test starts with a two-entry blacklist.xml already served.
 */
package apptest;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.talvivio.wt.ui.MainActivity;

import drd.webclient.DrdWebClientBase;
import drd.webkit.cordova.highver.DrdCordovaEventForHighVer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import stubhost.AppHost;
import stubhost.PostShadowWebView;
import stubserver.StubServer;

/** Launches the app as the host does, with the stand-in server serving a folder of the test's. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PostShadowWebView.class)
public abstract class AppTestBase {
	protected static final String SERVER = "http://127.0.0.1:" + Integer.getInteger("stub.port") + "/";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Before
	public void startServer() throws IOException {
		// The folder already exists here, because JUnit 4 rules run around @Before methods.
		StubServer.get(folder.getRoot());
		serve("blacklist.xml", "<domain><item>ad.sample.net</item><item>/ads/</item></domain>");
	}

	protected File serve(String path, String body) throws IOException {
		File file = new File(folder.getRoot(), path);
		// Creates any missing parent folders, so nested paths such as update/update.xml can be
		// served.
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), body.getBytes(StandardCharsets.UTF_8));
		return file;
	}

	/** The update XML at UpdateLib.getString(3); extra holds further tags. */
	protected void serveUpdate(long version, long minVersion, long forced, String extra) throws IOException {
		// For example, serveUpdate(7, 3, 5, "") serves version 7, minversion 3, a single forced
		// version 5 and versionname 1.0.7, with the download at SERVER + update/new.apk.
		serve("update/update.xml", "<?xml version=\"1.0\" encoding=\"utf-8\"?><info><version>" + version
				+ "</version><minversion>" + minVersion + "</minversion><forced><forcedsub>" + forced
				+ "</forcedsub></forced><url>" + SERVER + "update/new.apk</url><description>修复问题</description>"
				+ "<versionname>1.0." + version + "</versionname><abandoned></abandoned>" + extra + "</info>");
	}

	protected MainActivity launch() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		AppHost.idleUntilStarted(activity);
		return activity;
	}

	protected static DrdCordovaEventForHighVer event(MainActivity activity) {
		// Reads the private mDrdCordovaEvent field by reflection, so renaming that field breaks
		// every caller of this helper.
		return ReflectionHelpers.getField(activity, "mDrdCordovaEvent");
	}

	protected static WebView webView(MainActivity activity) {
		return AppHost.findWebView(activity.getWindow().getDecorView());
	}

	protected static DrdWebClientBase client(MainActivity activity) {
		return (DrdWebClientBase) AppHost.webShadow(activity).getWebViewClient();
	}

	protected static List<String> dialogTexts() {
		Dialog dialog = AppHost.latestDialog();
		return dialog == null ? null : AppHost.texts(dialog.getWindow().getDecorView());
	}

	protected static Intent nextStartedActivity() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
