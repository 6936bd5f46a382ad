/*
 * Part of the host (see README): Robolectric's WebView records loadUrl but not postUrl. This shadow
 * records the URL and data of a POST, then loads the URL as the WebView would load the answer; and,
 * as a real WebView does, it keeps each page that it loads in its history and reports it to its
 * WebViewClient.
 */
package stubhost;

import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

@Implements(WebView.class)
public class PostShadowWebView extends ShadowWebView {
	private String mPostUrl;
	private byte[] mPostData;

	@Implementation
	@Override
	protected void loadUrl(String url) {
		pushEntryToHistory(url);
		performSuccessfulPageLoadClientCallbacks();
		super.loadUrl(url);
	}

	@Implementation
	protected void postUrl(String url, byte[] postData) {
		mPostUrl = url;
		mPostData = postData;
		loadUrl(url);
	}

	public String getPostUrl() {
		return mPostUrl;
	}

	public String getPostData() {
		return mPostData == null ? null : new String(mPostData);
	}
}
