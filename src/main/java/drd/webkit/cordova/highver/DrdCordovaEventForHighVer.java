/*
 * Sets up the Cordova-backed event. onCreate first runs the proxy's onCreate and init, then takes
 * the SystemWebViewEngine and WebView out of the proxy's appView. It detaches that WebView from
 * its parent before running the base onCreate. initWebView installs a DrdWebClientEwm built from
 * the engine, the activity and this event. The public methods at the end expose inherited
 * behaviour to outside callers.
 */
package drd.webkit.cordova.highver;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;

import drd.webclient.DrdWebClientEwm;
import drd.webkit.cordova.DrdCordovaEvent;

import java.util.List;

import org.apache.cordova.engine.SystemWebViewEngine;

public class DrdCordovaEventForHighVer extends DrdCordovaEvent{
	private SystemWebViewEngine mSystemWebViewEngine;//针对高版本实现
	private CordovaActivityProxy mCordovaActivityProxy;
	
	public DrdCordovaEventForHighVer(AppCompatActivity activity,CordovaActivityProxy cordovaActivityProxy){
		super(activity);
		mCordovaActivityProxy = cordovaActivityProxy;
	}
	
	/**
	 * Nothing runs if the activity held in mActivity is gone; the engine and mWebView are assigned
	 * before super.onCreate so they are already set when the base setup runs.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		AppCompatActivity activity = mActivity.get();
		if(activity != null){
			mCordovaActivityProxy.onCreate(savedInstanceState);
			mCordovaActivityProxy.init();
			initWebViewForAppView();
			// The cast assumes the parent is a FrameLayout; any other parent type would throw
			// ClassCastException.
			if(mWebView.getParent() != null)
				((FrameLayout)mWebView.getParent()).removeView(mWebView);
			
			super.onCreate(savedInstanceState);
		}
	}

	/**
	 * The engine and the WebView are both read from the same appView, so the proxy must have been
	 * initialised first.
	 */
	private void initWebViewForAppView(){
		mSystemWebViewEngine = CordovaActivityHelper.findSystemWebViewEngine(mCordovaActivityProxy.appView);
		mWebView = CordovaActivityHelper.findWebView(mCordovaActivityProxy.appView);
	}
	
	
	/**
	 * Skipped when the activity has been collected, leaving the WebView's client unchanged.
	 */
	@Override
	protected void initWebView() {
		AppCompatActivity activity = mActivity.get();
		if(activity != null)
			mWebView.setWebViewClient(new DrdWebClientEwm(mSystemWebViewEngine, activity, this));

	}
	
	public boolean isDownloadPage(){
		return isDownloadPage;
	}
	
	@Override
	public void downloadApk(String url){
		super.downloadApk(url);
	}
	
	/**********************外部控制******************************/
	public void onPageStart(String url) {
		onPageStartedEvent(url);
	}
	
	public void onPageFinish(String url) {
		onPageFinishedEvent(url);
	}
	
	public List<String> getBlackList(){
		return getXmlBlackList();
	}
	
	public void addUrls(String url) {
		addUrl(url);
	}

}
