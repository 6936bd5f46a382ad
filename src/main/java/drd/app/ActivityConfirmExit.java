/*
 * Implements press-twice-to-exit: the first exitActivity call shows a short toast and stores the
 * time, and a second call within 2000 ms finishes the activity.
 */
package drd.app;

import android.app.Activity;
import android.widget.Toast;

public class ActivityConfirmExit {
	private static ActivityConfirmExit sInstance = null;
	/**
	 * Starts at 0, so the first call always falls outside the 2000 ms window and only shows the
	 * toast.
	 */
	private long exitTime = 0;

	private ActivityConfirmExit() {

	}

	public static ActivityConfirmExit getInstance() {
		if (sInstance == null) {
			sInstance = new ActivityConfirmExit();
		}
		return sInstance;
	}

	public void exitActivity(Activity activity) {
		if (activity != null) {
			if ((System.currentTimeMillis() - exitTime) > 2000) {
				Toast.makeText(activity, "再按一次退出程序", Toast.LENGTH_SHORT).show();
				exitTime = System.currentTimeMillis();
			} else {
				activity.finish();
			}
		}
	}
}
