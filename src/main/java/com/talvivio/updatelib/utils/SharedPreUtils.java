/*
 * Reads and writes long and boolean values in one private SharedPreferences file, looked up by
 * name on every call. Writes use apply(), so the new value is visible to reads at once and reaches
 * disk later.
 */
package com.talvivio.updatelib.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The update settings (UpdateConfig's keys), kept in SharedPreferences.
 */
public class SharedPreUtils {
	private static final String PREFS_NAME = "update_config";

	private static SharedPreferences getPrefs(Context context) {
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	public static long getLong(Context context, String key) {
		// A key never written reads as 0, so a caller can't tell a stored zero from a missing
		// value.
		return getPrefs(context).getLong(key, 0);
	}

	public static boolean getBoolean(Context context, String key, boolean defValue) {
		return getPrefs(context).getBoolean(key, defValue);
	}

	public static void setLong(Context context, String key, long value) {
		getPrefs(context).edit().putLong(key, value).apply();
	}

	public static void setBoolean(Context context, String key, boolean value) {
		getPrefs(context).edit().putBoolean(key, value).apply();
	}
}
