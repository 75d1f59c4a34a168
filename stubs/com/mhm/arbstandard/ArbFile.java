// Stand-in for the maker's outside library (com.mhm.arbstandard), written from its callers: the app's raw resources.
package com.mhm.arbstandard;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class ArbFile {

	/** The raw resource of that name in the app's package, 0 when there is none. */
	public static int getRawID(Context context, String name) {
		return context.getResources().getIdentifier(name, "raw", context.getPackageName());
	}

	public static String getFileText(Context context, int id) {
		try {
			InputStream in = context.getResources().openRawResource(id);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0;)
				out.write(buffer, 0, n);
			in.close();
			return out.toString("UTF-8");
		} catch (Exception e) {
			return "";
		}
	}

	/** The number that the resource holds; 0 for id 0. */
	public static int getFileNum(Context context, int id) {
		if (id == 0)
			return 0;
		return Integer.parseInt(getFileText(context, id).trim());
	}
}
