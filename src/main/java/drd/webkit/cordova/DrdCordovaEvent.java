/*
 * Runs a WebView-based screen on behalf of an AppCompatActivity, which passes its lifecycle, menu
 * and key callbacks here; subclasses supply the WebView through initWebView and report page start
 * and finish events. onCreate reads the URLs and post data from Constant, hides the action bar and
 * WebView container, and starts a background thread. That thread fetches a blacklist and update
 * XML, then posts to xmlHandle, whose loadUrl either opens a download page or POSTs to the start
 * URL. Page events fade the WebView in and out and toggle the title, back and share controls by
 * URL. The back key jumps through history by a path marker, and three quick taps on the title
 * upload the recorded ad URLs from a worker thread.
 */
package drd.webkit.cordova;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.ActionMenuView;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.talvivio.commondata.utils.ShowToast;
import com.talvivio.update.UpdateManager;
import com.talvivio.updatelib.update.UpdateInfo;
import com.talvivio.updatelib.update.UpdateLib;
import com.talvivio.updatelib.update.UpdateXmlRead;
import com.talvivio.updatelib.utils.UpdateUtils;
import com.talvivio.wt.Constant;
import com.talvivio.wtlib.R;

import drd.app.ActivityConfirmExit;
import drd.com.FileUtil;
import drd.net.NetUtils;
import drd.sharesdk.advanced.ui.ShareDialog;
import drd.sharesdk.simple.SimpleShare;
import drd.support.v7.actionbar.ActionBarHelper;
import drd.xml.XmlBlack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public abstract class DrdCordovaEvent {
	/**
	 * Bucket and endpoint passed to the OSS client in uploadAliyun.
	 */
	private static final String BUCKET = "android-ad-feedback";
	private static final String ENDPOINT = "http://oss-cn-qingdao.aliyuncs.com";
	/**
	 * A URL containing this path segment marks a history entry that the back key returns to; see
	 * multiGoBack.
	 */
	private static final String GOBACK_SIGN = "/a/tsp/";
	private static final int TITLE_BK_COLOR = R.color.title_bk;
	/**
	 * Held weakly so this object does not keep the activity alive; most methods re-fetch it and
	 * return early when it is gone.
	 */
	protected WeakReference<AppCompatActivity> mActivity = null;
	/**
	 * Set by loadUrl when the start URL is listed as abandoned in the update XML;
	 * onPageFinishedEvent then shows the title on every finished page, not only on the start URL.
	 */
	protected boolean isDownloadPage = false; // 是否为下载页列表

	protected WebView mWebView;
	protected FrameLayout mFrameLayoutForWebView;
	
	private ActionBar mActionBar;
	private ImageButton mHomeAsUp;
	private ActionMenuView mMenuView;
	
	private String mHomeUrl;
	private String mRegUserUrl;
	private String mStartUrl;
	private byte[] mStartData;
	private String mWebPayUrl;
	private String mWebPayDomain;

	/**
	 * Filled by the background thread started in initShareSdk, so getXmlBlackList returns null
	 * until that thread has run.
	 */
	private List<String> blackList = null; // XML：黑名单列表
	/**
	 * oldTime and clickCount track title taps for the triple-tap upload gesture in initTitleView.
	 */
	private long oldTime = 0;
	private int clickCount = 0;
	/**
	 * Synchronized so that addUrl and the upload thread's toString can run on different threads;
	 * addUrl keeps at most 30 distinct entries.
	 */
	private List<String> adUrlList = Collections.synchronizedList(new ArrayList<String>());
	/**
	 * Keeps uploadFile to one upload thread at a time; the thread clears it when it returns early
	 * or after the upload attempt.
	 */
	boolean isRun = false;
	/**
	 * Created without a Looper argument, so it runs on the thread that builds this object; the
	 * upload thread sends to it only after a successful upload.
	 */
	Handler adHandle = new Handler() {
         @Override
         public void handleMessage(Message msg) {
        	 ShowToast.Short(mActivity.get(), "广告信息已反馈");
             super.handleMessage(msg);
         } 
	};

	/**
	 * Written by getXmlInfo on the background thread before xmlHandle is signalled, so loadUrl
	 * reads the fetched value; it stays null if the fetch yields null.
	 */
	UpdateInfo xmlInfo = null;
	/**
	 * Moves control back from the background fetch to the handler's thread so loadUrl touches the
	 * WebView there; the first page load waits for the blacklist, the image copy and the update
	 * XML.
	 */
	Handler xmlHandle = new Handler() {
         @Override
         public void handleMessage(Message msg) {
        	 loadUrl();
             super.handleMessage(msg);
         } 
	};
	
	public DrdCordovaEvent(AppCompatActivity activity) {
		mActivity = new WeakReference<AppCompatActivity>(activity);
	}
	
	/**
	 * Must assign mWebView; onCreate calls addWebView right after it, and loadUrl uses the WebView
	 * later.
	 */
	protected abstract void initWebView();

	public void onCreate(Bundle savedInstanceState) {
		AppCompatActivity activity = mActivity.get();
		if (activity == null) {
			return;
		}
		// initData must come first because later steps compare against its URLs. initWebViewBase
		// must precede addWebView, which adds mWebView to the container. initShareSdk ends up
		// triggering the first page load.
		initData();
		initActionBar(activity);
        activity.setContentView(R.layout.activity_main);
        mFrameLayoutForWebView = (FrameLayout) findViewById(R.id.cordovaWebView);
        // The container stays invisible until showTitle runs after a qualifying page finishes.
        mFrameLayoutForWebView.setVisibility(View.INVISIBLE);
        initWebViewBase();
        addWebView();
		initShareSdk();
		updateCheck();
    }

    /**
     * 检查升级
     */
    private void updateCheck() {
        UpdateManager.getInstance().updateCheck(mActivity.get(), mActivity.get().getString(R.string.download_apk_name), false, R.style.CustomDidalog);// 更新
    }

	protected void downloadApk(String downloadUrl) {
		File dir = mActivity.get().getCacheDir();
		// The APK is stored in the app cache directory under the name from the download_apk_name
		// string, the same name updateCheck passes.
		String localPath = dir.getPath() + File.separator + mActivity.get().getString(R.string.download_apk_name);
		UpdateUtils util = new UpdateUtils(mActivity.get(), downloadUrl, localPath);
		util.downloadDialog(R.style.CustomDidalog);
	}

//    webview加入主界面
	protected void addWebView() {
		mFrameLayoutForWebView.addView(mWebView);
	}

	protected List<String> getXmlBlackList() {
		return blackList;
	}

	/**
	 * Example: with 30 entries, a new URL drops index 0, the oldest, and is then appended; a URL
	 * already present changes nothing and keeps its position.
	 */
	protected void addUrl(String data) {
		if (!adUrlList.contains(data)) {
			if (adUrlList.size() >= 30) {
				adUrlList.remove(0);
			}
			adUrlList.add(data);
		}
	}

    private void initActionBar(AppCompatActivity activity) {
    	mActionBar = activity.getSupportActionBar();
//    	默认隐藏，待加载完页面显示
    	mActionBar.hide();
    	// The action bar is hidden until showTitle; the background colour comes from the title_bk
    	// resource.
    	mActionBar.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(activity, TITLE_BK_COLOR)));
    	ActionBarHelper.setHasPermanentMenuKey(activity, false);
    	initActionBarButton();
        initTitleView();
    }

	private void initActionBarButton() {
		mActionBar.setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP, ActionBar.DISPLAY_HOME_AS_UP);
        // HomeAsUp返回按钮
    	mActionBar.setDefaultDisplayHomeAsUpEnabled(true);
    	mActionBar.setHomeAsUpIndicator(R.drawable.btn_back_n);
    	mHomeAsUp = ActionBarHelper.getHomeAsUp(mActionBar);
    	// The back arrow starts hidden; updateButtonShowStat shows it when a page other than home
    	// or start begins loading.
    	mHomeAsUp.setVisibility(View.INVISIBLE);
    }
    
    private void initTitleView() {
		final TextView titleTextView = ActionBarHelper.getTitleTextView(mActionBar);
        // Centres the title in its parent by left padding. The zero-width check waits for layout,
        // and the zero-padding check stops recomputation once padding is set. Example: parent 1080
        // wide at x 0, title 400 wide at x 144: (1080-400)/2 = 340 (integer division before the
        // float), and 340-144+0 = 196 px of padding.
        titleTextView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
            	if(titleTextView.getWidth() != 0 && titleTextView.getPaddingLeft() == 0){
                    float leftM = (((View)titleTextView.getParent()).getWidth() - titleTextView.getWidth()) / 2;
                    int[] location = new int[2];  
                    titleTextView.getLocationInWindow(location);
                    
                    int[] pLocation = new int[2];  
                    ((View)titleTextView.getParent()).getLocationInWindow(pLocation);
                    
                    leftM = leftM - location[0] + pLocation[0];
                    titleTextView.setPadding((int) leftM, 0, 0, 0);
            	}
            }
        });
        
        titleTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A tap counts toward the gesture only if it comes within 2000 ms of the previous
				// tap. Example: taps at t, t+1500 and t+3000 ms give counts 1, 2 and 3, so the
				// third uploads and resets the state; a gap over 2000 ms restarts the count at 1.
				long maxTapInterval = 2000;
				long currTime = System.currentTimeMillis();
				if (currTime - oldTime <= maxTapInterval) {
					clickCount++;
					if (clickCount >= 3) {

						clickCount = 0;
						oldTime = 0;
						uploadFile();
						return;
					}
				} else {
					clickCount = 1; // this tap is the first of three
				}
				oldTime = currTime;
			}
		});
    }

	    protected void uploadFile() {
		        if (!isRun) {
			            isRun = true;
			            new Thread("upload aliyun") {
				                @SuppressLint("SimpleDateFormat")
				                @Override
				                public void run() {
					                    // Runs off the main thread because writing the file and
					                    // the blocking OSS upload both happen here.
					                    Activity activity = mActivity.get();
					                    if (activity == null) {
						                        isRun = false;
						                        return;
					                    }
					                    // 写入文件
					                    SimpleDateFormat formatter = new SimpleDateFormat(
							                            "yyyy-MM-dd_HH-mm-ss");
					                    Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
					                    String str = formatter.format(curDate);
					                    // The file name is the timestamp, an underscore, and the
					                    // package name with dots turned into hyphens; the same
					                    // name becomes the object key in uploadAliyun.
					                    String filename = str
							                            + "_"
							                            + activity.getPackageName().replace(".", "-");
					                    File file = new File(activity.getCacheDir(),
							                            filename);
					                    try {
						                        FileOutputStream outputStream = new FileOutputStream(
								                                file);
						                        // Writes the list's toString form, such as "[a, b]",
						                        // encoded with the platform default charset.
						                        outputStream.write(adUrlList.toString()
								                                .getBytes());
						                        outputStream.close();
					                    } catch (Exception e) {
						                        e.printStackTrace();
						                        isRun = false;
						                        return;
					                    }
					                    boolean uploaded = uploadAliyun(filename, file.getPath());
					                    isRun = false;
					                    if (uploaded) {
						                    adHandle.sendEmptyMessage(0);
					                    }
				                }

			            }.start();
		        }

	    }
    
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        // The home arrow runs the shell input command to inject a back key event, so it behaves
        // like the hardware back key; an IOException is ignored and the item still counts as
        // handled.
        if (item.getItemId() == android.R.id.home) {
            try {
                Runtime.getRuntime().exec("input keyevent 4");
            } catch (IOException e) {
            }
            result = true;
        } else if (item.getItemId() == R.id.action_avd_share) {
        	new ShareDialog(mActivity.get()).show();
            result = true;
        } else if (item.getItemId() == R.id.action_simple_share) {
        	SimpleShare.share(mActivity.get());
            result = true;
        }
        return result;
    }

	/**
	 * These lifecycle hooks do nothing here; subclasses may override them.
	 */
	public void onStart() {
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onStop() {
	}
	
	private void initData() {
		Activity activity = mActivity.get();
		if (activity == null) {
			return;
		}
        // Each value is read once; dispatchKeyEvent, loadUrl and the page events match them
        // against WebView URLs with exact equals.
        mHomeUrl = Constant.getHomeUrl(activity);
        mRegUserUrl = Constant.getRegUserUrl(activity);
        mStartUrl = Constant.getStartUrl(activity);
        mStartData = Constant.getStartData(activity);
	
		// WebPay
		mWebPayUrl = Constant.getWebPayUrl(activity);
		mWebPayDomain = Constant.getWebPayDomain(activity);
	}

	private void initShareSdk() {
		final Activity activity = mActivity.get();
		if (activity == null) {
			return;
		}
		// ShareSDK is initialised on the calling thread; the worker then runs the blacklist fetch,
		// image copy and update XML fetch in order before signalling xmlHandle.
		ShareSDK.initSDK(activity);

		new Thread("copy img") {
			public void run() {
				Activity activity = mActivity.get();
				if (activity == null) {
					return;
				}
				XmlBlack xmlRead = new XmlBlack();
				// 获取黑名单
				blackList = xmlRead.getDataByUrl(activity
						.getString(R.string.xml_blacklist_path));
				// 拷贝图片
				FileUtil.copyImageToSDCard(activity, Constant.ICON_NAME);
				getXmlInfo();
				xmlHandle.sendEmptyMessage(0);
			}
		}.start();

	}
	
	/**
	 * Builds a new OSS client on each call and uploads synchronously. Returns true only when
	 * putObject completes without ServiceException or ClientException, so it must not run on the
	 * main thread.
	 */
	protected boolean uploadAliyun(String dstFileName, String orgFilePath) {

		OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET");

		OSS oss = new OSSClient(mActivity.get(), ENDPOINT, credentialProvider);

		// 构造上传请求
		PutObjectRequest put = new PutObjectRequest(BUCKET, dstFileName, orgFilePath);

		try {
			oss.putObject(put);
			return true;
		} catch (ServiceException e) {
			// 服务异常
			e.printStackTrace();
		} catch (ClientException e) {
			// 本地异常如网络异常等
			e.printStackTrace();
		}
		return false;

	}

	private void getXmlInfo() {
		// The update XML address comes from UpdateLib; the parsed result may be null, which
		// loadUrl tolerates.
		String dataUrl = UpdateLib.getString(3);
		UpdateXmlRead xmlRead = new UpdateXmlRead();
		xmlInfo = xmlRead.getDataByUrl(dataUrl);
	}


	private void synCookies(Context context, String url) {
		// Turns on cookie acceptance and syncs before the start-page POST.
		CookieSyncManager.createInstance(context);
		CookieManager.getInstance().setAcceptCookie(true);
		CookieSyncManager.getInstance().sync();
    }
	
	/**
	 * 对下载页进行判断
	 */
    @SuppressLint({ "NewApi", "InlinedApi" })
	private void loadUrl() {
		Activity activity = mActivity.get();
		if (activity == null) {
			return;
		}
		// 比较本地列表，判断是否跳转对应的页面
		isDownloadPage = false;
		// Example: the start URL counts as abandoned if the list holds it either bare or followed
		// by "?" and the start data string.
		if (xmlInfo != null) {
			List<String> abandonList = xmlInfo.getListAbandoned();
			for (String url : abandonList) {
				// 只要xml有对应连接，就显示tip，并直接指向数据下载页
				if (url.equals(mStartUrl) || url.equals(mStartUrl + "?" + Constant.getStartDataString(activity))) {
					isDownloadPage = true;
					break;
				}
			}
		}

		if (NetUtils.isNetworkAvailable(activity)) {// 有网络
			// 在每种打开方式都设置不用缓存
			mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mWebView.getSettings().setMixedContentMode(
                        WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            if (isDownloadPage) {// 判断是否是下载页面
				// Falls back to the wp_share_url string when the XML gives no download URL, and
				// shows a tip dialog over the page.
				mWebView.loadUrl(xmlInfo.getDownloadurl() == null ? activity.getString(R.string.wp_share_url) : xmlInfo.getDownloadurl());
				// TIP
				new TipDialog(mActivity.get(),
						activity.getString(R.string.download_new_app),
						R.style.CustomDidalog).show();
			} else {
				synCookies(activity, mStartUrl);
				// The normal start is a POST of the start data, not a GET.
				mWebView.postUrl(mStartUrl, mStartData);
			}
		} else {// 无网络链接显示

			NetUtils.showNetErrorDialog(activity);// 显示无网络链接信息
		}
    }
    
	private void initWebViewBase() {
		Activity activity = mActivity.get();
		if (activity == null) {
			return;
		}
        initWebView();
	}	

	public boolean onCreateOptionsMenu(Menu menu) {
		Activity activity = mActivity.get();
		if (activity == null) {
			return false;
		}
        MenuInflater inflater = activity.getMenuInflater();
        // The wp_use_avd_share_sdk string is parsed as a boolean to pick the menu. The menu view
        // stays hidden until updateButtonShowStat runs on a page start.
        if (Boolean.parseBoolean(activity.getString(R.string.wp_use_avd_share_sdk))) {
            inflater.inflate(R.menu.share_menu_avd, menu);
        } else {
            inflater.inflate(R.menu.share_menu_simple, menu);
        }
        mMenuView = ActionBarHelper.getActionMenuView(mActionBar);
        mMenuView.setVisibility(View.INVISIBLE);
		return true;
	}
	
    public void onDestroy() {
		if (mWebView != null) {
			// Clears the WebView cache, including disk files, and its history before stopping
			// ShareSDK.
			mWebView.clearCache(true);
			mWebView.clearHistory();
		}
		ShareSDK.stopSDK(mActivity.get());
	}
	
	private View findViewById(int id) {
		Activity activity = mActivity.get();
		if (activity == null) {
			return null;
		}
		return activity.findViewById(id);
	}

	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean result = false;
		// Acts only on a short back-key release. Checks run in order: a marker jump, then the
		// register page returning to the start POST, then home or start asking to exit. Anything
		// else returns false and is left to the caller.
		if (mWebView != null && event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_UP && !event.isLongPress()) {
			String lastPage = mWebView.getUrl();
			if (!TextUtils.isEmpty(lastPage)) {
				if (multiGoBack(lastPage)) {
					result = true;
				} else if (lastPage.equals(mRegUserUrl)) {
					mWebView.postUrl(mStartUrl, mStartData);
					result = true;
				} else if (lastPage.equals(mHomeUrl) || lastPage.equals(mStartUrl)) {
					ActivityConfirmExit.getInstance().exitActivity(mActivity.get());
	            	result = true;
				}
			}
		}
        return result;
	}
	
	/**
	 * If the current URL has the marker, it goes back two entries. Otherwise it scans from the
	 * newest entry, counting entries newer than the nearest marked one. Example: [A(marked), B, C]
	 * counts C and B, stops at A and calls goBackOrForward(-2). With no marked entry it returns
	 * false.
	 */
	private boolean multiGoBack(String lastPage) {
		if (lastPage.contains(GOBACK_SIGN)) {
			mWebView.goBackOrForward(-2);
			return true;
		} else {
			// 后退到历史记录中最近一个包含GOBACK_SIGN的页面
			int countStep = 0;
			boolean isGoback = false;
			WebBackForwardList backForwardList = mWebView.copyBackForwardList();
			for (int i = backForwardList.getSize() - 1; i >= 0; i--) {
				WebHistoryItem item = backForwardList.getItemAtIndex(i);
				if (item.getUrl().contains(GOBACK_SIGN)) {
					isGoback = true;
					break;
				}
				countStep++;
			}
			if (isGoback) {
				mWebView.goBackOrForward(-countStep);
				return true;
			}
		}
		return false;
	}
	
	private void showTitle() {
        // 显示标题栏
		mActionBar.show();
		// This is where the WebView container first becomes visible.
		mFrameLayoutForWebView.setVisibility(View.VISIBLE);
	}
	
	protected void onPageFinishedEvent(String lastPage) {
		showWebViewPage();
        // In download mode every finished page shows the title; otherwise only the exact start URL
        // does.
        if (isDownloadPage) {
        	showTitle();
        } else {
				if (lastPage.equals(mStartUrl)) {
					showTitle();
				}
		}
	}

	protected void onPageStartedEvent(String lastPage) {
		hideWebViewPage();
		updateButtonShowStat(lastPage);
	}
    
	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	private void showWebViewPage() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // setX(200) shifts the view right of its layout position; the animation then slides it
            // back to translation 0 while restoring full alpha and scale. Older APIs just make it
            // visible after 100 ms.
            mWebView.setX(200);
            mWebView.animate().
            	alpha(1f).scaleX(1f).scaleY(1f).translationX(0).start();
        } else {
            mWebView.postDelayed(new Runnable() {
				
				@Override
				public void run() {
					mWebView.setVisibility(View.VISIBLE);
				}
			}, 100);
		}
	}

	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	private void hideWebViewPage() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // Resets the position, then slides 200 px left while fading to transparent and
            // shrinking to 0.8.
            mWebView.setX(0);
            mWebView.animate().
            	alpha(0f).scaleX(0.8f).scaleY(0.8f).translationX(-200).start();
		} else {
			mWebView.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Home URL: back hidden, share shown. Start URL: both hidden. Any other URL: both shown. The
	 * null checks cover a page starting before the action bar or menu views are looked up.
	 */
	private void updateButtonShowStat(String lastPage) {
		int bBackShow = View.VISIBLE;
		int bShareShow = View.VISIBLE;
		if (lastPage.equals(mHomeUrl)) {
			bBackShow = View.INVISIBLE;
		}
		if (lastPage.equals(mStartUrl)) {
			bBackShow = View.INVISIBLE;
			bShareShow = View.INVISIBLE;
		}
		if (mHomeAsUp != null) {
			mHomeAsUp.setVisibility(bBackShow);
		}
		if (mMenuView != null) {
			mMenuView.setVisibility(bShareShow);
		}
	}

	/**
	 * 自定义Dialog
	 * 
	 */
	@SuppressLint("NewApi")
	private class TipDialog extends AlertDialog {

		private String mMessage;

		public TipDialog(Context context, String message, int theme) {
			super(context, theme);
			mMessage = message;
		}

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			setTitle(getContext().getString(R.string.title_tip));
			setIcon(null);
			LayoutInflater inflater = LayoutInflater.from(getContext());
			View view = inflater.inflate(R.layout.dialog_update, null);
			TextView tv_message = view.findViewById(R.id.tv_message);
			tv_message.setText(mMessage);
			tv_message.setMovementMethod(ScrollingMovementMethod.getInstance());
			CheckBox chk_ignore = view.findViewById(R.id.chk_ignore);
			chk_ignore.setVisibility(View.GONE);
			// The view and buttons are set before super.onCreate, which installs the dialog
			// content.
			setView(view, 0, 0, 0, 0);
			setButtons();
			super.onCreate(savedInstanceState);
		}

		private void setButtons() {
			// 定义按钮的点击事件
			DialogInterface.OnClickListener btnListener = new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Only the negative button is registered with this listener, and it simply
					// dismisses the dialog.
					if (which == DialogInterface.BUTTON_NEGATIVE) {
						dismiss();
					}
				}
			};
			setButton(DialogInterface.BUTTON_NEGATIVE, getContext().getString(R.string.got_it), btnListener);
			setCanceledOnTouchOutside(false);
		}
	}

}
