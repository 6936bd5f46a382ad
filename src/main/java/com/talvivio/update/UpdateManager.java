/*
 * Singleton that starts an app update check. It builds a save path in the activity's cache
 * directory, reads the current version and the check URL from UpdateLib by index, and runs an
 * UpdateTask with them.
 */
package com.talvivio.update;

import android.app.Activity;

import com.talvivio.updatelib.update.UpdateLib;
import com.talvivio.updatelib.update.UpdateTask;

import java.io.File;

public class UpdateManager {
    private static UpdateManager sInstance = null;

    public static UpdateManager getInstance() {
        if (sInstance == null) {
            sInstance = new UpdateManager();
        }

        return sInstance;
    }

    private UpdateManager() {
    }

    public void updateCheck(Activity activity, String apkName, boolean isShowToast, int style) {
        File cacheFile = activity.getCacheDir();
        // For example, apkName "app.apk" gives the cache directory path followed by a separator
        // and "app.apk".
        String save = cacheFile.getPath() + File.separator + apkName;
        // index 2: current version, index 3: version check url
        long currVersion = Long.parseLong(UpdateLib.getString(2));
        String url = UpdateLib.getString(3);
        UpdateTask updateTask = new UpdateTask(activity, url, save, currVersion, isShowToast, style);
        updateTask.execute();
    }
}
