/*
 * Stand-in for the ShareSDK social-sharing service, which no registry serves (see README).
 * Only the members that the app calls; nothing goes over the network.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
	void onComplete(Platform platform, int action, HashMap<String, Object> res);

	void onError(Platform platform, int action, Throwable t);

	void onCancel(Platform platform, int action);
}
