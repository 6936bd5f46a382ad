/*
 * Supplies the app-specific share content. ShareConstant forwards every method except
 * getWebPayUrl.
 */
package drd.sharesdk;

import android.content.Context;

public interface ShareConstantInterface
{
	 String getAppName(Context context);
	 String getShareUrlAndText(Context context);
	 String getShareUrl(Context context);
	 String getShareText(Context context);
	 String getIconPath();
	 String getWebPayUrl(Context context);
}
