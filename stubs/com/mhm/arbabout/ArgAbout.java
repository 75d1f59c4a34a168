// Stand-in for the maker's outside library (com.mhm.arbabout), written from its callers: the about dialog.
package com.mhm.arbabout;

import android.app.Activity;
import android.app.AlertDialog;

import com.mhm.arbstandard.ArbSystem;

public class ArgAbout {

	public ArgAbout(Activity act) {
		new AlertDialog.Builder(act)
				.setTitle(act.getApplicationInfo().loadLabel(act.getPackageManager()))
				.setMessage("Version: " + ArbSystem.getVersionName(act))
				.setPositiveButton(android.R.string.ok, null)
				.show();
	}
}
