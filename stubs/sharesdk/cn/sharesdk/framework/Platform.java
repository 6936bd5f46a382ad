/*
 * Stand-in for the ShareSDK social-sharing service, which no registry serves (see README).
 * Only the members that the app calls; nothing goes over the network.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

public class Platform {
	public static final int SHARE_TEXT = 1;
	public static final int SHARE_WEBPAGE = 2;
	public static final int ACTION_SHARE = 1;

	private final String mName;
	private PlatformActionListener mListener;

	Platform(String name) {
		mName = name;
	}

	public void setPlatformActionListener(PlatformActionListener listener) {
		mListener = listener;
	}

	/** Hands the params it got to the listener's onComplete, as a finished share. */
	public void share(ShareParams params) {
		if (mListener != null) {
			mListener.onComplete(this, ACTION_SHARE, new HashMap<String, Object>(params.mParams));
		}
	}

	@Override
	public String toString() {
		return mName;
	}

	public static class ShareParams {
		final HashMap<String, Object> mParams = new HashMap<String, Object>();

		public void setTitle(String title) {
			mParams.put("title", title);
		}

		public void setText(String text) {
			mParams.put("text", text);
		}

		public void setShareType(int shareType) {
			mParams.put("shareType", shareType);
		}

		public void setImagePath(String imagePath) {
			mParams.put("imagePath", imagePath);
		}

		public void setUrl(String url) {
			mParams.put("url", url);
		}

		public void setTitleUrl(String titleUrl) {
			mParams.put("titleUrl", titleUrl);
		}

		public void setSite(String site) {
			mParams.put("site", site);
		}

		public void setSiteUrl(String siteUrl) {
			mParams.put("siteUrl", siteUrl);
		}
	}
}
