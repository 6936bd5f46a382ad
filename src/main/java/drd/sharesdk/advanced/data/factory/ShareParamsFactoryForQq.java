/*
 * Builds a webpage share for QQ. On top of the app-name title, it sets the share text as the
 * summary and the icon path as the image. The share URL is set both as url and as the title link.
 */
package drd.sharesdk.advanced.data.factory;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.sina.weibo.SinaWeibo.ShareParams;

import drd.sharesdk.ShareConstant;

public class ShareParamsFactoryForQq extends ShareParamsFactoryBase {
	@Override
	public ShareParams createShareParams(Context context) {
		ShareParams sp = super.createShareParams(context);
		sp.setShareType(Platform.SHARE_WEBPAGE);
		sp.setText(ShareConstant.getShareText(context));//summary
		sp.setImagePath(ShareConstant.getIconPath());//imageData
		sp.setUrl(ShareConstant.getShareUrl(context));//targetUrl
		sp.setTitleUrl(ShareConstant.getShareUrl(context));//targetUrl
		return sp;
	}
}
