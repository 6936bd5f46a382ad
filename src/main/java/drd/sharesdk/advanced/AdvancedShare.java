/*
 * Sends one share to a ShareSDK platform described by a ShareDataRecord. The record's platform
 * name selects the Platform, its factory builds the ShareParams, and a listener that only logs the
 * outcome is attached before platform.share is called.
 */
package drd.sharesdk.advanced;

import android.content.Context;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo.ShareParams;

import drd.sharesdk.advanced.data.ShareDataRecord;

import java.util.HashMap;

public class AdvancedShare
{
	private static final String TAG = AdvancedShare.class.getSimpleName();

	public static void share(Context context,
			ShareDataRecord shareDataRecord)
	{
		Platform platform = ShareSDK.getPlatform(context,
				shareDataRecord.getPlatformName());
		// A new listener is attached on every call, before share, so the result of this share is
		// logged.
		platform.setPlatformActionListener(new PAL());
		ShareParams sp = shareDataRecord.getFactory().createShareParams(
				context);
		platform.share(sp);
	}

	/**
	 * Logs each callback under the class tag. Nothing is passed back to the caller of share.
	 */
	private static final class PAL implements PlatformActionListener
	{

		@Override
		public void onError(Platform platform, int action, Throwable t)
		{
			Log.d(TAG, "Platform:" + platform + ",int:" + action + ",Throwable:"
					+ t);
			t.printStackTrace();
		}

		@Override
		public void onComplete(Platform platform, int action,
				HashMap<String, Object> map)
		{
			Log.d(TAG, "Platform:" + platform + ",int:" + action + ",map:" + map);
		}

		@Override
		public void onCancel(Platform platform, int action)
		{
			Log.d(TAG, "Platform:" + platform + ",int:" + action);
		}

	}

}
