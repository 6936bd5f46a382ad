/*
 * Builds a webpage share for QZone. On top of the app-name title, it sets the icon path as the
 * image, the app name as the site, the share text as the summary, and the share URL as both the
 * title link and the site link.
 */
package drd.sharesdk.advanced.data.factory;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.sina.weibo.SinaWeibo.ShareParams;

import drd.sharesdk.ShareConstant;

public class ShareParamsFactoryForQZone extends ShareParamsFactoryBase {
	@Override
	public ShareParams createShareParams(Context context) {
		ShareParams sp = super.createShareParams(context);
		sp.setShareType(Platform.SHARE_WEBPAGE);
		sp.setImagePath(ShareConstant.getIconPath());
		sp.setSite(ShareConstant.getAppName(context));
		sp.setText(ShareConstant.getShareText(context));// summary
		sp.setTitleUrl(ShareConstant.getShareUrl(context));// url
		sp.setSiteUrl(ShareConstant.getShareUrl(context));// siteurl
		return sp;
	}
}
