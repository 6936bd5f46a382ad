/*
 * Tells whether the active network is connected, logging the result.
 */
package com.talvivio.commondata.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import csa.log.DebugLog;

public class NetChecker {

    public static boolean checkNetWorkStatus(Context context) {
        boolean result;
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, and that case counts as
        // unavailable.
        NetworkInfo netinfo = cm.getActiveNetworkInfo();
        if (netinfo != null && netinfo.isConnected()) {
            result = true;
            DebugLog.i("Net", "Net Available");
        } else {
            result = false;
            DebugLog.i("Net", "Net Unavailable");
        }
        return result;
    }

}
