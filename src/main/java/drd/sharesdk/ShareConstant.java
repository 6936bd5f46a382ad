/*
 * Static holder for the app's share content. An implementation is installed with setShareConstant,
 * and each getter forwards to it or returns null when none is set. The parameter factories read
 * every text, URL and icon path from here.
 */
package drd.sharesdk;

import android.content.Context;

public class ShareConstant
{
	/**
	 * Public and static, so it can also be assigned directly and is one value for the whole
	 * process.
	 */
	public static ShareConstantInterface shareConstant = null;

	public static String getAppName(Context context)
	{
		return shareConstant != null ? shareConstant.getAppName(context) : null;
	}

	public static String getShareUrlAndText(Context context)
	{
		return shareConstant != null ? shareConstant
				.getShareUrlAndText(context) : null;
	}

	public static String getShareUrl(Context context)
	{
		return shareConstant != null ? shareConstant.getShareUrl(context)
				: null;
	}

	public static String getShareText(Context context)
	{
		return shareConstant != null ? shareConstant.getShareText(context)
				: null;
	}

	public static String getIconPath()
	{
		return shareConstant != null ? shareConstant.getIconPath() : null;
	}

	public static void setShareConstant(ShareConstantInterface shareConstant)
	{
		ShareConstant.shareConstant = shareConstant;
	}

}
