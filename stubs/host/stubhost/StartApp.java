/*
 * The start (README: mvn test -Pstart): Robolectric, the host here, launches MainActivity with the
 * stand-in server serving stubs/samples, lets its background work finish, prints what the screen
 * shows and draws it to target/screen.png.
 */
package stubhost;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.app.ActionBar;
import android.view.View;

import com.talvivio.wt.ui.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PostShadowWebView.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		StubServer.get(new File(System.getProperty("stub.samples")));
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		AppHost.idleUntilStarted(activity);
		PostShadowWebView web = AppHost.webShadow(activity);

		ActionBar actionBar = activity.getSupportActionBar();
		System.out.println("== screen ==");
		System.out.println("title: " + actionBar.getTitle());
		System.out.println("action bar shown: " + actionBar.isShowing());
		System.out.println("WebView POST: " + web.getPostUrl() + " data: " + web.getPostData());
		System.out.println("WebView URL: " + web.getLastLoadedUrl());
		Dialog dialog = AppHost.latestDialog();
		if (dialog != null) {
			System.out.println("dialog: " + AppHost.texts(dialog.getWindow().getDecorView()));
		}
		if (ShadowToast.getTextOfLatestToast() != null) {
			System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		}

		View decor = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		decor.draw(canvas);
		if (dialog != null) {
			View dialogDecor = dialog.getWindow().getDecorView();
			canvas.drawColor(0x99000000);
			canvas.translate((decor.getWidth() - dialogDecor.getWidth()) / 2f, (decor.getHeight() - dialogDecor.getHeight()) / 2f);
			dialogDecor.draw(canvas);
		}
		File png = new File("target/screen.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen drawn to " + png.getAbsolutePath());
	}
}
