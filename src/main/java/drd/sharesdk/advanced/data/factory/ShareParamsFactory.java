/*
 * Builds the ShareSDK parameters for one platform from the app's share content.
 */
package drd.sharesdk.advanced.data.factory;

import android.content.Context;

import cn.sharesdk.sina.weibo.SinaWeibo.ShareParams;

public interface ShareParamsFactory {
	public ShareParams createShareParams(Context context);
}
