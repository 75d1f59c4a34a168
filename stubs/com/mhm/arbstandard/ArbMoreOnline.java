// Stand-in for the maker's online "more apps" promotion, an ad service that is not rebuilt: it asks no server and shows nothing.
package com.mhm.arbstandard;

import android.app.Activity;

public class ArbMoreOnline {

	public ArbMoreOnline(Activity act, String name) {
	}

	/** The promotion is due on every tenth start. */
	public static boolean isShowAds(int index) {
		return index % 10 == 0;
	}
}
