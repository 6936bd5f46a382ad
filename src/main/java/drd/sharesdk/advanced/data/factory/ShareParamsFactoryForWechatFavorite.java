package drd.sharesdk.advanced.data.factory;

/**
 * 这个类其实和ShareParamsFactoryForWechatBase是一样的 但是为了好理解,还是单独写一下.
 */
public class ShareParamsFactoryForWechatFavorite extends
		ShareParamsFactoryForWechatBase {
}
