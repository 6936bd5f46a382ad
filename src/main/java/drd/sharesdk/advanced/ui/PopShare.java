/*
 * Shows a small popup at the top right of the window with two entries. One opens a ShareDialog and
 * the other calls SimpleShare.share, and both close the popup afterwards. The activity is held
 * through a WeakReference, so the popup does not keep it from being collected.
 */
package drd.sharesdk.advanced.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.talvivio.sharesdklib.R;

import drd.sharesdk.simple.SimpleShare;

import java.lang.ref.WeakReference;

public class PopShare extends PopupWindow implements OnClickListener {

	private WeakReference<Activity> activity;

	public PopShare(Activity activity) {
		this.activity = new WeakReference<Activity>(activity);
		View v = View.inflate(activity, R.layout.ssdk_pop_share, null);
		setContentView(v);
		v.findViewById(R.id.tv_share).setOnClickListener(this);
		v.findViewById(R.id.tv_more_share).setOnClickListener(this);
		// Being focusable and outside-touchable, with a background set just below, lets a tap
		// outside the popup close it.
		this.setFocusable(true);
		this.setOutsideTouchable(true);
		ColorDrawable dw = new ColorDrawable(0);
		this.setBackgroundDrawable(dw);
		this.setHeight(LayoutParams.WRAP_CONTENT);
		// Width is fixed at 100 dp; at density 2.0 that is 200 px, while height follows the
		// content.
		this.setWidth(dip2px(activity, 100));
	}

	public int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds positive results to the nearest pixel; 70 dp at
		// density 1.5 gives 105.5, which becomes 105.
		return (int) (dpValue * scale + 0.5f);
	}

	public void show(View v) {
		// Anchored to the right and top edges, shifted 70 dp down from the top.
		showAtLocation(v, Gravity.RIGHT | Gravity.TOP, 0, dip2px(this.activity.get(), 70));
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.tv_share) {
			new ShareDialog(this.activity.get()).show();
		}
		if (id == R.id.tv_more_share) {
			SimpleShare.share(this.activity.get());
		}
		// Runs for every click, so the popup closes after either action.
		dismiss();
	}
}
