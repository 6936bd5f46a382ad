/*
 * Stand-in for the ShareSDK social-sharing service, which no registry serves (see README).
 * Only the members that the app calls; nothing goes over the network.
 */
package cn.sharesdk.wechat.moments;

public class WechatMoments {
	public static final String NAME = "WechatMoments";
}
