/*
 * Builds a plain-text share for Wechat Moments. Unlike the other Wechat factories, it sets no URL
 * or image and puts the getShareUrlAndText value in the text field.
 */
package drd.sharesdk.advanced.data.factory;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.sina.weibo.SinaWeibo.ShareParams;

import drd.sharesdk.ShareConstant;

public class ShareParamsFactoryForWechatMoments extends
		ShareParamsFactoryBase {
	@Override
	public ShareParams createShareParams(Context context) {
		ShareParams sp = super.createShareParams(context);
		sp.setShareType(Platform.SHARE_TEXT);
		sp.setText(ShareConstant.getShareUrlAndText(context));
		return sp;
	}
}
