// Stand-in for the maker's outside library (com.mhm.arbstandard), written from its callers: the log and the user's messages.
package com.mhm.arbstandard;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.mhm.arbactivity.ArbLangGlobal;

public class ArbGlobal extends ArbLangGlobal {

	public static void addError(String mes, Exception e) {
		addMes(mes + ": " + e.getMessage());
	}

	/** Shows the text as a toast; callable from any thread, it is shown on the UI thread. */
	public static void showMes(final Context context, final String mes) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				Toast.makeText(context, mes, Toast.LENGTH_SHORT).show();
			}
		});
	}
}
