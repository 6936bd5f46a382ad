package drd.webkit.cordova.highver;

import android.webkit.WebView;

import org.apache.cordova.CordovaWebView;
import org.apache.cordova.engine.SystemWebViewEngine;

/**
 * Finds the parts of a CordovaWebView made with the SystemWebViewEngine.
 */
public class CordovaActivityHelper {
	public static SystemWebViewEngine findSystemWebViewEngine(CordovaWebView appView) {
		return (SystemWebViewEngine) appView.getEngine();
	}

	public static WebView findWebView(CordovaWebView appView) {
		return (WebView) appView.getEngine().getView();
	}
}
