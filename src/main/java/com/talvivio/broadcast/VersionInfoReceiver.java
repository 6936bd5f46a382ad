/*
 * Opens VersionActivity whenever this receiver gets a broadcast, without checking the intent's
 * action.
 */
package com.talvivio.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class VersionInfoReceiver extends BroadcastReceiver {
	public static final String VERSION_INFO = "com.talvivio.action.VERSIN_INFO";
	@Override
	public void onReceive(Context context, Intent intent) {
		Intent intents = new Intent(context, VersionActivity.class);
		// The receiver's Context is not an Activity, so the new task flag is needed to start one.
		intents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intents);
	}

}
