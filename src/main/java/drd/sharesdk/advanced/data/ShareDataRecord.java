/*
 * Immutable entry that pairs a display name and an icon resource with a ShareSDK platform name and
 * the factory that builds that platform's share parameters.
 */
package drd.sharesdk.advanced.data;

import drd.sharesdk.advanced.data.factory.ShareParamsFactory;

public class ShareDataRecord
{
	private final int mImageId;
	private final String mShowName;
	/**
	 * Passed to ShareSDK.getPlatform by AdvancedShare to look up the platform.
	 */
	private final String mPlatformName;
	private final ShareParamsFactory mFactory;

	public ShareDataRecord(String showName, int imageId, String platformName,
			ShareParamsFactory factory)
	{
		mShowName = showName;
		mImageId = imageId;
		mPlatformName = platformName;
		mFactory = factory;
	}

	public String getPlatformName()
	{
		return mPlatformName;
	}

	public String getShowName()
	{
		return mShowName;
	}

	public int getImageId()
	{
		return mImageId;
	}

	public ShareParamsFactory getFactory()
	{
		return mFactory;
	}

}
