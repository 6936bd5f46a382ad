/*
 * Connects each Android lifecycle, menu, activity-result, configuration and permission callback of
 * this activity to a CordovaActivityProxy, so Cordova handling runs alongside the base activity.
 * The proxy is created inside createDrdCordovaEvent, and the same instance is handed to the
 * DrdCordovaEventForHighVer returned there. Every callback below dereferences the proxy field, so
 * createDrdCordovaEvent must have run before any of them. The forwarding order differs by
 * callback: pause, menu and startActivityForResult reach the proxy before super, while the others
 * call super first.
 */
package drd.webkit.cordova.highver;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import drd.webkit.cordova.DrdCordovaActivityBase;

public class DrdCordovaActivityForHighVer extends DrdCordovaActivityBase {
	/**
	 * Assigned only in createDrdCordovaEvent and shared with the event created there, so the
	 * activity and the event drive one proxy.
	 */
	private CordovaActivityProxy mCordovaActivityProxy;//插件加载等操作代理
	
	/**
	 * Creates the proxy first because the event constructor keeps a reference to it.
	 */
	@Override
	protected DrdCordovaEventForHighVer createDrdCordovaEvent(){
		mCordovaActivityProxy = new CordovaActivityProxy(this);
		return new DrdCordovaEventForHighVer(this,mCordovaActivityProxy);
	}

    /**
     * The proxy hears about the pause before the base class pauses.
     */
    @Override
    protected void onPause() {
    	mCordovaActivityProxy.onPause();
        super.onPause();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    	mCordovaActivityProxy.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    	mCordovaActivityProxy.onResume();
    }

    @Override
    protected void onStop() {
    	super.onStop();
    	mCordovaActivityProxy.onStop();
    }

    @Override
    protected void onStart() {
    	super.onStart();
    	mCordovaActivityProxy.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mCordovaActivityProxy.onDestroy();
    }

    @Override
	public void onWindowFocusChanged(boolean hasFocus) {
    	super.onWindowFocusChanged(hasFocus);
    	mCordovaActivityProxy.onWindowFocusChanged(hasFocus);
    }

    /**
     * The proxy sees the request before super starts the activity.
     */
    @Override
	public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
    	mCordovaActivityProxy.startActivityForResult(intent, requestCode, options);
    	super.startActivityForResult(intent, requestCode, options);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        mCordovaActivityProxy.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Whatever the proxy does with the menu, the value returned is the one from super.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        mCordovaActivityProxy.onCreateOptionsMenu(menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu (Menu menu) {
        mCordovaActivityProxy.onPrepareOptionsMenu(menu);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected (MenuItem item) {
        mCordovaActivityProxy.onOptionsItemSelected(item);
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onConfigurationChanged (Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mCordovaActivityProxy.onConfigurationChanged(newConfig);
    }
    
	/**
	 * The permission result is handed to the proxy alone; super is not called.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
    	mCordovaActivityProxy.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

}
