/*
 * Shows a dialog pinned to the bottom whose grid draws every entry of ShareDatas.SHARE_PLAT_LIST
 * in array order. The grid position is the index into that array both when a cell is drawn and
 * when it is clicked. A click hands that record to AdvancedShare.share and then closes the dialog.
 */
package drd.sharesdk.advanced.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvivio.sharesdklib.R;

import drd.sharesdk.advanced.AdvancedShare;
import drd.sharesdk.advanced.data.ShareDataRecord;
import drd.sharesdk.advanced.data.ShareDatas;

/**
 * A grid of the share platforms at the bottom of the screen; a tap shares on that platform.
 */
public class ShareDialog extends Dialog implements AdapterView.OnItemClickListener {

	public ShareDialog(Activity activity) {
		super(activity, R.style.ssdk_ShareDialog);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ssdk_def_share);
		// Full width, only as tall as its content, anchored to the bottom edge, and animated with
		// the ssdk_AnimBottom style.
		Window window = getWindow();
		window.setWindowAnimations(R.style.ssdk_AnimBottom);
		window.setGravity(Gravity.BOTTOM);
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		GridView gridView = findViewById(R.id.share_gridview);
		gridView.setAdapter(new PlatformAdapter());
		gridView.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position maps straight into SHARE_PLAT_LIST because the adapter draws that array in
		// order. For example, a tap on the fourth cell (position 3) shares SHARE_PLAT_LIST[3].
		AdvancedShare.share(getContext(), ShareDatas.SHARE_PLAT_LIST[position]);
		dismiss();
	}

	private class PlatformAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return ShareDatas.SHARE_PLAT_LIST.length;
		}

		@Override
		public Object getItem(int position) {
			return ShareDatas.SHARE_PLAT_LIST[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Reuses the recycled cell when the GridView passes one, otherwise inflates
			// ssdk_share_item without attaching it to parent. Either way, the icon and the name
			// are both set again for this position, so a recycled cell never keeps the previous
			// platform's content.
			View view = convertView != null ? convertView
					: getLayoutInflater().inflate(R.layout.ssdk_share_item, parent, false);
			ShareDataRecord record = ShareDatas.SHARE_PLAT_LIST[position];
			((ImageView) view.findViewById(R.id.img_icon)).setImageResource(record.getImageId());
			((TextView) view.findViewById(R.id.tv_name)).setText(record.getShowName());
			return view;
		}
	}
}
