/*
 * Checks for an app update in the background: doInBackground fetches and parses the update XML at
 * the given URL, and onPostExecute, on the UI thread, compares the result with the current version
 * code, honours a stored choice to ignore that version, decides whether the update is forced,
 * builds the dialog text and passes everything to UpdateUtils.show. A failed fetch or parse gives
 * null, and then nothing is shown. When isShowToast is true, the ignore choice is bypassed and a
 * toast reports when no update is needed.
 */
package com.talvivio.updatelib.update;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.talvivio.commondata.utils.ShowToast;
import com.talvivio.updatelib.base.UpdateConfig;
import com.talvivio.updatelib.utils.SharedPreUtils;
import com.talvivio.updatelib.utils.UpdateUtils;

import java.lang.ref.WeakReference;
import java.util.List;

@SuppressLint("NewApi")
public class UpdateTask extends AsyncTask<Void, Void, UpdateInfo>
{
	/**
	 * Held weakly so a pending task does not keep a finished activity reachable.
	 */
	private WeakReference<Activity> mActivity;
	private String mUrl;
	private String mCachePath;
	private long mCurrVersion;
	private boolean mIsShowToast;
	private int mStyle;

	public UpdateTask(Activity context, String url, String cachepath, long currVersion, boolean isShowToast, int style)
	{
		mActivity = new WeakReference<Activity>(context);
		mUrl = url;
		mCachePath = cachepath;
		mCurrVersion = currVersion;
		mIsShowToast = isShowToast;
		mStyle = style;
	}

	@Override
	protected UpdateInfo doInBackground(Void... params)
	{
		UpdateInfo updateInfo = null;
		try
		{
			UpdateXmlRead updateXmlRead = new UpdateXmlRead();
			updateInfo = updateXmlRead.getDataByUrl(mUrl);
		}
		catch (Exception e)
		{
			// Any failure ends here and returns null, which onPostExecute ignores silently; this
			// includes a NumberFormatException from a non-numeric version in UpdateXmlRead.
			e.printStackTrace();
		}

		return updateInfo;
	}

	@Override
	protected void onPostExecute(UpdateInfo result)
	{
		if (null != result)
		{
			if (result.getVersion() > mCurrVersion)
			{
				if (!mIsShowToast)
				{
					boolean isIgnore = false;
					// The stored flag only counts when the stored version equals the offered one,
					// so a newer release prompts again even after an earlier one was ignored.
					long ignore_ver = SharedPreUtils.getLong(mActivity.get(), UpdateConfig.IGNORE_VERSION);
					if (ignore_ver == result.getVersion())
					{
						isIgnore = SharedPreUtils.getBoolean(mActivity.get(), UpdateConfig.IS_IGNORE, false);
					}
					if (isIgnore)
						return;
				}

				boolean isForced = false;

				// Example: current 5 with min 5 takes the else branch and is forced; current 7
				// with min 5 and forced list [7] is forced; current 8 with that list is not.
				if (mCurrVersion > result.getMinVersion())
				{
					List<Long> listFver = result.getListForcedVersion();
					for (long fver : listFver)
					{
						if (mCurrVersion == fver)
						{
							isForced = true;
							break;
						}
					}
				}
				else
				{
					isForced = true;
				}

				PackageManager pm;
				PackageInfo pi = null;
				try
				{
					pm = mActivity.get().getPackageManager();
					pi = pm.getPackageInfo(mActivity.get().getPackageName(), 0);
				}
				catch (PackageManager.NameNotFoundException e)
				{
					e.printStackTrace();
				}

				String verinfo = "";
				if (null != pi && !TextUtils.isEmpty(pi.versionName) && !TextUtils.isEmpty(result.getVersionname()) && !result.getVersionname().equals(pi.versionName) && !TextUtils.isEmpty(result.getFilesize()))
				{
					verinfo = verinfo + "版本：" + result.getVersionname() + "\n";
				}

				if (!TextUtils.isEmpty(result.getFilesize()))
				{
					verinfo = verinfo + "大小：" + byteConversion(Long.valueOf(result.getFilesize())) + "\n";
				}

				verinfo = verinfo + result.getDescription();

				UpdateUtils update = new UpdateUtils(mActivity.get(), result.getUrl(), mCachePath);
				// Passes -1 as the size when the XML gave none.
				update.show(verinfo, isForced, result.getVersion(), mStyle, TextUtils.isEmpty(result.getFilesize()) ? -1 : Long.valueOf(result.getFilesize()), result.getFilecrc());
			}
			else if (mIsShowToast)
			{
				ShowToast.Short(mActivity.get(), "当前版本不需要更新");
			}
		}
	}

	/**
	 * Formats a byte count in 1024-based units: below 1024 it prints whole bytes, KB and MB drop
	 * the decimal above 100 units, and GB always keeps one decimal. Example: 1536 gives "1.5 KB"
	 * and 153600 gives "150 KB".
	 */
	public String byteConversion(long size)
	{
		String b_text = null;
		if (size < 1024L)
		{
			b_text = String.format("%d B", size);
		}
		else if (size < 1024L * 1024L)
		{
			if ((float) size / 1024L > 100)
				b_text = String.format("%.0f KB", (float) size / 1024L);
			else
				b_text = String.format("%.1f KB", (float) size / 1024L);
		}
		else if (size < 1024L * 1024L * 1024L)
		{
			if ((float) size / (1024L * 1024L) > 100)
				b_text = String.format("%.0f MB", (float) size / (1024L * 1024L));
			else
				b_text = String.format("%.1f MB", (float) size / (1024L * 1024L));
		}
		else
		{
			b_text = String.format("%.1f GB", (float) size / (1024L * 1024L * 1024L));
		}

		return b_text;
	}

}
