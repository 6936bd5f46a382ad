/*
 * Stand-in for the ShareSDK social-sharing service, which no registry serves (see README).
 * Only the members that the app calls; nothing goes over the network.
 */
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {
	/** The service needs no set-up here. */
	public static void initSDK(Context context) {
	}

	public static void stopSDK(Context context) {
	}

	/** A platform by its NAME. */
	public static Platform getPlatform(Context context, String name) {
		return new Platform(name);
	}
}
