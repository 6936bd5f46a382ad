/*
 * Wraps NetChecker's network check and shows an alert when the network is unavailable.
 */
package drd.net;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.talvivio.commondata.utils.NetChecker;
import com.talvivio.wtlib.R;

public class NetUtils {

	public static boolean isNetworkAvailable(Context context) {
		return NetChecker.checkNetWorkStatus(context);
	}

	/**
	 * Tells the user that the network is unavailable.
	 */
	public static void showNetErrorDialog(Activity activity) {
		// The positive button has a null listener, so a tap only closes the dialog.
		new AlertDialog.Builder(activity)
				.setTitle(R.string.title_tip)
				.setMessage(R.string.net_error)
				.setPositiveButton(R.string.got_it, null)
				.show();
	}
}
