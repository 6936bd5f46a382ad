package drd.support.v7.actionbar;

import android.content.Context;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.ActionMenuView;
import android.support.v7.widget.DecorToolbar;
import android.support.v7.widget.Toolbar;
import android.view.ViewConfiguration;
import android.widget.ImageButton;
import android.widget.TextView;

import java.lang.reflect.Field;

/**
 * Reaches the views of the support Toolbar that stands behind an ActionBar
 * (WindowDecorActionBar.mDecorToolbar), which the ActionBar API does not hand out.
 */
public class ActionBarHelper {

	/**
	 * With false, a device with a menu key still shows the overflow menu button.
	 */
	public static void setHasPermanentMenuKey(Context context, boolean hasKey) {
		try {
			Field field = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");
			field.setAccessible(true);
			field.setBoolean(ViewConfiguration.get(context), hasKey);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static ImageButton getHomeAsUp(ActionBar actionBar) {
		return (ImageButton) getField(Toolbar.class, getToolbar(actionBar), "mNavButtonView");
	}

	public static TextView getTitleTextView(ActionBar actionBar) {
		return (TextView) getField(Toolbar.class, getToolbar(actionBar), "mTitleTextView");
	}

	/**
	 * The Toolbar makes its menu view on demand; getMenu() makes it, so it exists while the
	 * options menu is being created.
	 */
	public static ActionMenuView getActionMenuView(ActionBar actionBar) {
		Toolbar toolbar = getToolbar(actionBar);
		toolbar.getMenu();
		return (ActionMenuView) getField(Toolbar.class, toolbar, "mMenuView");
	}

	private static Toolbar getToolbar(ActionBar actionBar) {
		DecorToolbar decorToolbar = (DecorToolbar) getField(actionBar.getClass(), actionBar, "mDecorToolbar");
		return (Toolbar) decorToolbar.getViewGroup();
	}

	private static Object getField(Class<?> cls, Object object, String name) {
		try {
			Field field = cls.getDeclaredField(name);
			field.setAccessible(true);
			return field.get(object);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
