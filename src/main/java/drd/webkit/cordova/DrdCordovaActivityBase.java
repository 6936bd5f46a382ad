/*
 * Abstract activity that passes its lifecycle, menu and key callbacks to a DrdCordovaEvent, which
 * the subclass supplies. The event is built once in onCreate, and every later callback uses that
 * instance.
 */
package drd.webkit.cordova;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

@SuppressLint("NewApi")
public abstract class DrdCordovaActivityBase extends AppCompatActivity {

	protected DrdCordovaEvent mDrdCordovaEvent;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The event must be non-null, since every forwarder below calls it without a check.
		mDrdCordovaEvent = createDrdCordovaEvent();
		mDrdCordovaEvent.onCreate(savedInstanceState);
	}

	@Override
	protected void onStart() {
		// From onStart to onStop the event runs before the framework method, but in onDestroy it
		// runs after.
		mDrdCordovaEvent.onStart();
		super.onStart();
	}

	@Override
	protected void onResume() {
		mDrdCordovaEvent.onResume();
		super.onResume();
	}

	@Override
	protected void onPause() {
		mDrdCordovaEvent.onPause();
		super.onPause();
	}

	@Override
	protected void onStop() {
		mDrdCordovaEvent.onStop();
		super.onStop();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		mDrdCordovaEvent.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// When the event returns true, the superclass method is never called, because of
		// short-circuit evaluation; the same applies to the two methods below.
		return mDrdCordovaEvent.onCreateOptionsMenu(menu) || super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return mDrdCordovaEvent.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		return mDrdCordovaEvent.dispatchKeyEvent(event) || super.dispatchKeyEvent(event);
	}

	/**
	 * Called from onCreate after super.onCreate, so the activity is attached but no content has
	 * been set yet.
	 */
	protected abstract DrdCordovaEvent createDrdCordovaEvent();
}
