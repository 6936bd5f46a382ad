package drd.webclient;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.support.v7.app.AppCompatActivity;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import drd.webkit.cordova.highver.DrdCordovaEventForHighVer;

import java.io.IOException;
import java.io.InputStream;

import org.apache.cordova.engine.SystemWebViewClient;
import org.apache.cordova.engine.SystemWebViewEngine;

public class DrdWebClientBase extends SystemWebViewClient {

	protected AppCompatActivity mActivity;

	protected DrdCordovaEventForHighVer mEvent;

	/**
	 * Leaves mActivity and mEvent null; every override below dereferences mEvent, so it must be
	 * set before any page loads.
	 */
	public DrdWebClientBase(SystemWebViewEngine parentEngine) {
		super(parentEngine);
	}

	public DrdWebClientBase(SystemWebViewEngine parentEngine, AppCompatActivity activity,
	                        DrdCordovaEventForHighVer event) {
		super(parentEngine);
		mActivity = activity;
		mEvent = event;

	}

	@SuppressLint("NewApi")
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // Every request is recorded, including ones the blacklist then blocks.
        mEvent.addUrls(url);
        // Blacklist entries match as plain substrings anywhere in the URL.
        for (String str : mEvent.getBlackList()) {
            if (url.contains(str)) {
                // Blacklisted request: answer with an empty page
                return new WebResourceResponse("text/html", "UTF-8",new InputStream() {
                    @Override
                    public int read() throws IOException {
                        // Returning -1 at once ends the stream, so the response body is empty.
                        return -1;
                    }
                });
            }
        }
        return super.shouldInterceptRequest(view, url);
    }

	/**
	 * Always returns true, so the view never navigates by itself. An APK link on a download page
	 * only starts the download (isApk). Any other URL goes to Cordova's navigation whitelist
	 * first: it opens outside the app or is blocked there, or this client loads it in the view.
	 */
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		if (!isApk(url) && !super.shouldOverrideUrlLoading(view, url)) {
			view.loadUrl(url);
		}
		return true;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		mEvent.onPageStart(url);
		super.onPageStarted(view, url, favicon);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		mEvent.onPageFinish(url);
		super.onPageFinished(view, url);
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
	}

	/**
	 * Not a pure check: a match also triggers downloadApk. Only applies when the event reports a
	 * download page.
	 */
	public boolean isApk(String url) {
		if (mEvent.isDownloadPage() && url.contains(".apk")) {
			mEvent.downloadApk(url);
			return true;
		}
		return false;
	}

	@Override
	public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
		super.onReceivedSslError(view, handler, error);
	}
}
