/*
 * Stand-in for the ShareSDK social-sharing service, which no registry serves (see README).
 * Only the members that the app calls; nothing goes over the network.
 */
package cn.sharesdk.system.text;

public class ShortMessage {
	public static final String NAME = "ShortMessage";
}
