// Stand-in for the maker's outside library (com.mhm.arbstandard), written from its callers.
package com.mhm.arbstandard;

import android.content.Context;

public class ArbSystem {

	public static String getVersionName(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (Exception e) {
			return "";
		}
	}
}
