/*
 * Adds only a text field, taken from getShareUrlAndText, to the app-name title. The email, short
 * message and Sina Weibo factories inherit it unchanged.
 */
package drd.sharesdk.advanced.data.factory;

import android.content.Context;

import cn.sharesdk.sina.weibo.SinaWeibo.ShareParams;

import drd.sharesdk.ShareConstant;

/**
 * 继承这个类的具备 text.
 */
public class ShareParamsFactorySimpleType extends ShareParamsFactoryBase {
	@Override
	public ShareParams createShareParams(Context context) {
		ShareParams sp = super.createShareParams(context);
		sp.setText(ShareConstant.getShareUrlAndText(context));
		return sp;
	}
}
