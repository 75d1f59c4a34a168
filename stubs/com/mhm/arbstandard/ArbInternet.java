// Stand-in for the maker's outside library (com.mhm.arbstandard), written from its callers: sharing and the app's store page.
package com.mhm.arbstandard;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;

public class ArbInternet {

	private static String storeLink(Activity act) {
		return "https://play.google.com/store/apps/details?id=" + act.getPackageName();
	}

	private static void shareText(Activity act, String text) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, text);
		act.startActivity(Intent.createChooser(intent, null));
	}

	/** Shares the text of a page. */
	public static void shareHTML(Activity act, String html) {
		shareText(act, Html.fromHtml(html).toString());
	}

	public static void shareApp(Activity act) {
		shareText(act, storeLink(act));
	}

	/** Opens the app's store page, where the user rates it. */
	public static void reatingApp(Activity act) {
		act.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink(act))));
	}
}
