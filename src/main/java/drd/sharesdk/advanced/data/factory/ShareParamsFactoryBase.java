/*
 * Root of the factories: creates ShareParams with only the title set to the app name. Every shown
 * subclass calls this first, then adds its own fields.
 */
package drd.sharesdk.advanced.data.factory;

import android.content.Context;

import cn.sharesdk.sina.weibo.SinaWeibo.ShareParams;

import drd.sharesdk.ShareConstant;

public class ShareParamsFactoryBase implements ShareParamsFactory {
	@Override
	public ShareParams createShareParams(Context context) {
		ShareParams sp = new ShareParams();
		sp.setTitle(ShareConstant.getAppName(context));
		return sp;
	}
}
