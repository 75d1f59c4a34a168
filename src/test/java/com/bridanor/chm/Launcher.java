package com.bridanor.chm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Starts the app as Android's launcher does and waits out the splash. */
public class Launcher {

	public static MainApp start() throws Exception {
		resetProcess();
		String pkg = RuntimeEnvironment.getApplication().getPackageName();
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
		Class<? extends Activity> cls = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
		MainApp act = (MainApp) Robolectric.buildActivity(cls, launch.setClassName(pkg, info.activityInfo.name)).setup().get();
		for (int i = 0; i < 500 && act.findViewById(R.id.include_main).getVisibility() != View.VISIBLE; i++)
			idle(10);
		idle(10);
		return act;
	}

	/** Runs what the main looper has after waiting ms, as time passes on a device. */
	public static void idle(long ms) throws InterruptedException {
		Thread.sleep(ms);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The saved settings, as the next start reads them. */
	public static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("Book", 0);
	}

	/** The view of the pager's page at position, once the pager has made it. */
	public static View page(MainApp act, int position) {
		for (Fragment fragment : act.getSupportFragmentManager().getFragments())
			if (fragment.getArguments().getInt("current_page") == position && fragment.getView() != null)
				return fragment.getView();
		return null;
	}

	/** Types word in the search bar, opening it first, and taps search; the results dialog, if any. */
	public static Dialog search(MainApp act, String word) throws Exception {
		if (act.findViewById(R.id.linearSearch).getVisibility() != View.VISIBLE)
			act.findViewById(R.id.imageSearch).performClick();
		((TextView) act.findViewById(R.id.editSearch)).setText(word);
		act.findViewById(R.id.imageSearch).performClick();
		Dialog wait = ShadowDialog.getLatestDialog();
		for (int i = 0; i < 200 && wait != null && wait.isShowing(); i++)
			idle(10);
		return AdapterSearch.dialogSearch != null && AdapterSearch.dialogSearch.isShowing() ? AdapterSearch.dialogSearch : null;
	}

	/** Opens the menu with the menu button; its rows. */
	public static ListView menu(MainApp act) {
		act.findViewById(R.id.imageMenu2).performClick();
		return (ListView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
	}

	public static List<String> rows(ListView list) {
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			rows.add(list.getAdapter().getItem(i).toString());
		return rows;
	}

	/** Taps that row of the menu. */
	public static void pick(MainApp act, String row) {
		ListView list = menu(act);
		int i = rows(list).indexOf(row);
		list.performItemClick(null, i, i);
	}

	public static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	/** Whether job ended the process: System.exit is stopped there. */
	public static boolean exits(Runnable job) {
		final boolean[] exited = { false };
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				exited[0] = true;
				throw new SecurityException("exit");
			}
		});
		try {
			job.run();
		} catch (SecurityException e) {
		} finally {
			System.setSecurityManager(null);
		}
		return exited[0];
	}

	/** Each test is a new process: the static state starts as the code declares it, on a start after the first. */
	private static void resetProcess() throws Exception {
		TypeApp.adsID = TypeApp.adsInterstitialID = TypeApp.base64PublicKey = "";
		TypeApp.isRight = TypeApp.isViewNumber = true;
		TypeApp.isParts = false;
		TypeApp.pageStart = 0;
		TypeApp.defColor = 0xFF33B5E5;
		TypeApp.reference1 = TypeApp.reference2 = TypeApp.TypeReference.None;
		Global.isFree = true;
		Global.messageMain = Global.searchWord = AdapterSearch.searchWord = "";
		AdapterSearch.dialogSearch = null;
		AdapterSearch.isSearchAllHold = true;
		Setting.indexMoreApp = 0;
		Setting.indexSize = 1;
		Setting.isFastShow = Setting.isMorePage = true;
		java.lang.reflect.Field isStartApp = Setting.class.getDeclaredField("isStartApp");
		isStartApp.setAccessible(true);
		isStartApp.set(null, false);
	}
}
