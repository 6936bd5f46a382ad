/*
 * Builds a version info screen on top of the update dialog layout. It shows the package name, two
 * values from UpdateLib.getString, and the installed versionCode and versionName in a scrollable
 * text view, and hides the ignore checkbox.
 */
package com.talvivio.broadcast;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.talvivio.updatelib.R;
import com.talvivio.updatelib.update.UpdateLib;

public class VersionActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_update);
		this.setTitle("版本信息");
		
		// If the lookup fails, pi stays null and both version lines show "null" instead of
		// crashing.
		PackageInfo pi = null;
		try {
			pi = getPackageManager().getPackageInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		} 
		String msg ="包名:  "+ getPackageName();
		msg += "\nID值:  " + UpdateLib.getString(1);
		msg += "\n版本:  " + UpdateLib.getString(2);
		
		// Adds a blank line between the library values and the package manager values.
		msg+="\n";
		
		msg += "\nverCode:  " + (pi == null ? "null" : pi.versionCode);
		msg += "\nverName:  " + (pi == null ? "null" : pi.versionName);
		
		TextView tv_message = this.findViewById(R.id.tv_message);
		tv_message.setTextSize(18);
		tv_message.setText(msg);
		tv_message.setMovementMethod(ScrollingMovementMethod.getInstance());
		
		findViewById(R.id.chk_ignore).setVisibility(View.GONE);
	}

}
