/*
 * Before the base client handles a navigation, it records in the shared Constant fields whether
 * the target URL contains ewm/ewm.php.
 */
package drd.webclient;

import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import com.talvivio.wt.Constant;

import drd.webkit.cordova.highver.DrdCordovaEventForHighVer;

import org.apache.cordova.engine.SystemWebViewEngine;

public class DrdWebClientEwm extends DrdWebClientBase {

	public DrdWebClientEwm(SystemWebViewEngine parentEngine, AppCompatActivity activity,
	                       DrdCordovaEventForHighVer event) {
		super(parentEngine, activity, event);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		if (url.contains("ewm/ewm.php")) {
			Constant.isChangedUrl = true;
			Constant.changedUrl = url;
		} else {
			// Only the flag is cleared here; changedUrl keeps the last matching URL.
			Constant.isChangedUrl = false;
		}
		return super.shouldOverrideUrlLoading(view, url);
	}
}
