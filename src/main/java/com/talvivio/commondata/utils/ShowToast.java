package com.talvivio.commondata.utils;

import android.content.Context;
import android.widget.Toast;

public class ShowToast {

	/**
	 * @param context Context
	 * @param text text
	 */
    public static void Short(Context context, CharSequence text) {
        // Call from a thread with a Looper, normally the main thread, or Toast creation fails.
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
	
	/**
	 * @param context Context
	 * @param text text
	 */
    public static void Long(Context context, CharSequence text) {   
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();   
    }
    
}
