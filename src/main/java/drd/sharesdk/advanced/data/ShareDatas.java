/*
 * Fixed table of the eight platforms offered for sharing, in listing order. Each entry ties a
 * label and a drawable to a platform name and its parameter factory.
 */
package drd.sharesdk.advanced.data;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.system.email.Email;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.favorite.WechatFavorite;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.talvivio.sharesdklib.R;

import drd.sharesdk.advanced.data.factory.ShareParamsFactoryForEmail;
import drd.sharesdk.advanced.data.factory.ShareParamsFactoryForQZone;
import drd.sharesdk.advanced.data.factory.ShareParamsFactoryForQq;
import drd.sharesdk.advanced.data.factory.ShareParamsFactoryForShortMessage;
import drd.sharesdk.advanced.data.factory.ShareParamsFactoryForSinaWeibo;
import drd.sharesdk.advanced.data.factory.ShareParamsFactoryForWechat;
import drd.sharesdk.advanced.data.factory.ShareParamsFactoryForWechatFavorite;
import drd.sharesdk.advanced.data.factory.ShareParamsFactoryForWechatMoments;

public class ShareDatas {
	/**
	 * Factories fall into four kinds. Sina Weibo, email and short message use the simple type,
	 * which sends only the getShareUrlAndText value as text. Wechat friends and Wechat favorite
	 * use the Wechat base, a webpage share with URL, text and icon. Wechat Moments sends plain
	 * text only. QZone and QQ use their own webpage factories, which add title links. The array is
	 * public, so its slots can be reassigned by any caller.
	 */
	public static final ShareDataRecord[] SHARE_PLAT_LIST = {
			new ShareDataRecord("新浪微博",
					R.drawable.ssdk_oks_classic_sinaweibo, SinaWeibo.NAME,
					new ShareParamsFactoryForSinaWeibo()),
			new ShareDataRecord("邮件", R.drawable.ssdk_oks_classic_email,
					Email.NAME, new ShareParamsFactoryForEmail()),
			new ShareDataRecord("信息",
					R.drawable.ssdk_oks_classic_shortmessage, ShortMessage.NAME,
					new ShareParamsFactoryForShortMessage()),
			new ShareDataRecord("微信好友", R.drawable.ssdk_oks_classic_wechat,
					Wechat.NAME, new ShareParamsFactoryForWechat()),
			new ShareDataRecord("微信朋友圈",
					R.drawable.ssdk_oks_classic_wechatmoments,
					WechatMoments.NAME,
					new ShareParamsFactoryForWechatMoments()),
			new ShareDataRecord("微信收藏",
					R.drawable.ssdk_oks_classic_wechatfavorite,
					WechatFavorite.NAME,
					new ShareParamsFactoryForWechatFavorite()),
			new ShareDataRecord("QQ空间", R.drawable.ssdk_oks_classic_qzone,
					QZone.NAME, new ShareParamsFactoryForQZone()),
			new ShareDataRecord("QQ", R.drawable.ssdk_oks_classic_qq, QQ.NAME,
					new ShareParamsFactoryForQq()), };
}
