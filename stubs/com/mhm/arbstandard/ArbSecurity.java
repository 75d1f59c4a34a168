// Stand-in for the maker's outside library (com.mhm.arbstandard), written from its callers.
package com.mhm.arbstandard;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class ArbSecurity {

	/** A developer runs a debuggable build. */
	public static boolean isDeveloper(Context context) {
		return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
	}
}
