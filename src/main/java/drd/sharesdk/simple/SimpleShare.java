package drd.sharesdk.simple;

import android.app.Activity;
import android.content.Intent;

import drd.sharesdk.ShareConstant;

public class SimpleShare {

	/**
	 * Opens the system share sheet with the app name and the share URL and text.
	 */
	public static void share(Activity activity) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, ShareConstant.getAppName(activity));
		intent.putExtra(Intent.EXTRA_TEXT, ShareConstant.getShareUrlAndText(activity));
		activity.startActivity(Intent.createChooser(intent, ShareConstant.getAppName(activity)));
	}
}
