/*
 * Shared by the Wechat friends and Wechat favorite factories, which inherit it unchanged. Each
 * builds a webpage share carrying the share URL, the share text and the icon path on top of the
 * app-name title.
 */
package drd.sharesdk.advanced.data.factory;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.sina.weibo.SinaWeibo.ShareParams;

import drd.sharesdk.ShareConstant;

/**
 * 继承这个类的具备 url text image.
 */
public class ShareParamsFactoryForWechatBase extends ShareParamsFactoryBase {
	@Override
	public ShareParams createShareParams(Context context) {
		ShareParams sp = super.createShareParams(context);
		sp.setShareType(Platform.SHARE_WEBPAGE);
		sp.setUrl(ShareConstant.getShareUrl(context));
		sp.setText(ShareConstant.getShareText(context));
		sp.setImagePath(ShareConstant.getIconPath());
		return sp;
	}
}
