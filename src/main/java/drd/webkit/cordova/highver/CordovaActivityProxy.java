/*
 * The host activity creates one proxy, calls onCreate with its saved state, then calls init when
 * the web view should be shown, and forwards its lifecycle, menu, result and permission callbacks
 * here. onCreate reads the config preferences and plugin list and builds the CordovaInterfaceImpl;
 * init builds appView from those, so it depends on onCreate having run first. The lifecycle and
 * menu forwards check appView for null and do nothing before init. The result, permission and
 * focus forwards use fields set in onCreate without a null check.
 */
package drd.webkit.cordova.highver;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;

import org.apache.cordova.ConfigHelper;
import org.apache.cordova.ConfigXmlParser;
import org.apache.cordova.CordovaInterfaceImpl;
import org.apache.cordova.CordovaPreferences;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.CordovaWebViewImpl;
import org.apache.cordova.PluginEntry;
import org.json.JSONException;

/**
 * Does for the activity what Cordova's own activity would do: reads res/xml/config.xml, makes the
 * CordovaInterface and the CordovaWebView, and forwards the activity's calls to them.
 */
public class CordovaActivityProxy {
	public CordovaWebView appView;

	private Activity mActivity;
	private CordovaPreferences mPreferences;
	private ArrayList<PluginEntry> mPluginEntries;
	private CordovaInterfaceImpl mCordovaInterface;
	/**
	 * Passed to handlePause and handleResume. onCreate replaces this default with the KeepRunning
	 * preference, which itself defaults to true.
	 */
	private boolean mKeepRunning = true;

	public CordovaActivityProxy(Activity activity) {
		mActivity = activity;
	}

	public void onCreate(Bundle savedInstanceState) {
		ConfigXmlParser parser = new ConfigXmlParser();
		parser.parse(mActivity);
		ConfigHelper.setConfigParser(parser);
		mPreferences = parser.getPreferences();
		// The launch intent's extras are attached to the preferences before any value, such as
		// KeepRunning, is read from them.
		mPreferences.setPreferencesBundle(mActivity.getIntent().getExtras());
		mPluginEntries = parser.getPluginEntries();
		mKeepRunning = mPreferences.getBoolean("KeepRunning", true);

		mCordovaInterface = new CordovaInterfaceImpl(mActivity);
		if (savedInstanceState != null) {
			// Hands the saved bundle back to the interface only when the activity is being
			// recreated.
			mCordovaInterface.restoreInstanceState(savedInstanceState);
		}
	}

	/**
	 * Makes the CordovaWebView with its SystemWebViewEngine, sets its view as the content view and
	 * initialises it with the plugins of config.xml.
	 */
	public void init() {
		appView = new CordovaWebViewImpl(CordovaWebViewImpl.createEngine(mActivity, mPreferences));
		appView.getView().setLayoutParams(new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		mActivity.setContentView(appView.getView());
		if (!appView.isInitialized()) {
			appView.init(mCordovaInterface, mPluginEntries, mPreferences);
		}
		// Gives the interface the plugin manager of the web view that was just built and
		// initialised.
		mCordovaInterface.onCordovaInit(appView.getPluginManager());
	}

	public void onPause() {
		if (appView != null) {
			appView.handlePause(mKeepRunning);
		}
	}

	public void onNewIntent(Intent intent) {
		if (appView != null) {
			appView.onNewIntent(intent);
		}
	}

	public void onResume() {
		if (appView != null) {
			appView.handleResume(mKeepRunning);
		}
	}

	public void onStop() {
		if (appView != null) {
			appView.handleStop();
		}
	}

	public void onStart() {
		if (appView != null) {
			appView.handleStart();
		}
	}

	public void onDestroy() {
		if (appView != null) {
			appView.handleDestroy();
		}
	}

	/** With the Fullscreen preference, the bars are hidden again whenever the window gets focus. */
	public void onWindowFocusChanged(boolean hasFocus) {
		if (hasFocus && mPreferences.getBoolean("Fullscreen", false)) {
			mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
					| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
					| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
					| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
		}
	}

	public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
		// Only records requestCode with the interface. The intent and options are not used here,
		// so starting the activity is left to the caller.
		mCordovaInterface.setActivityResultRequestCode(requestCode);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		mCordovaInterface.onActivityResult(requestCode, resultCode, intent);
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		return postMessage("onCreateOptionsMenu", menu);
	}

	public boolean onPrepareOptionsMenu(Menu menu) {
		return postMessage("onPrepareOptionsMenu", menu);
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		return postMessage("onOptionsItemSelected", item);
	}

	public void onConfigurationChanged(Configuration newConfig) {
		if (appView != null && appView.getPluginManager() != null) {
			appView.getPluginManager().onConfigurationChanged(newConfig);
		}
	}

	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		try {
			// A JSONException from the interface is printed and swallowed, so this callback never
			// throws it.
			mCordovaInterface.onRequestPermissionResult(requestCode, permissions, grantResults);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Posts the menu event to the plugins under the given id. It returns true in every case, even
	 * before init when nothing is posted, so the activity treats each create, prepare and item
	 * callback as handled.
	 */
	private boolean postMessage(String id, Object data) {
		if (appView != null) {
			appView.getPluginManager().postMessage(id, data);
		}
		return true;
	}
}
