/*
 * Part of the host (see README): what Android would do around the app under Robolectric. It runs
 * the main looper until the app's background work is done, and reads what the screen shows.
 */
package stubhost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDialog;

public class AppHost {

	/** Runs the main looper until done holds and no AsyncTask is running, for 15 s at most. */
	public static void idleUntil(BooleanSupplier done) {
		ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
		// Counted in real sleeps: under Robolectric the app's clock stands still while the looper idles.
		for (int i = 0; i < 750; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean() && pool.getActiveCount() == 0 && pool.getQueue().isEmpty()) {
				shadowOf(Looper.getMainLooper()).idle();
				return;
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		throw new AssertionError("the app's background work did not end in 15 s");
	}

	/** Until the launched app has loaded its first page or shown a dialog. */
	public static void idleUntilStarted(Activity activity) {
		final PostShadowWebView web = webShadow(activity);
		idleUntil(() -> web.getLastLoadedUrl() != null || latestDialog() != null);
	}

	public static PostShadowWebView webShadow(Activity activity) {
		return (PostShadowWebView) org.robolectric.shadow.api.Shadow.extract(findWebView(activity.getWindow().getDecorView()));
	}

	public static WebView findWebView(View view) {
		if (view instanceof WebView) {
			return (WebView) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				WebView found = findWebView(((ViewGroup) view).getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	public static Dialog latestDialog() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	/** The texts of the shown views below view, in order. */
	public static List<String> texts(View view) {
		List<String> texts = new ArrayList<String>();
		collectTexts(view, texts);
		return texts;
	}

	private static void collectTexts(View view, List<String> texts) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collectTexts(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}
}
