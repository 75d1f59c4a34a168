/*
 * Prints the main screen of the app chosen by -Dapp after Launcher.start. It prints the package
 * and the title, then each pager page title when isViewPage is set, or else each part name from
 * adapterParts.
 */
package com.bridanor.chm;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start command (see README): starts the app of -Dapp and prints its main screen. */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		MainApp act = Launcher.start();
		System.out.println("App:   " + act.getPackageName());
		System.out.println("Title: " + ((TextView) act.findViewById(R.id.textTitle)).getText());
		if (act.isViewPage) {
			for (int i = 0; i < act.pager.getAdapter().getCount(); i++)
				System.out.println("Page " + i + ": " + act.pager.getAdapter().getPageTitle(i));
		} else {
			ListView parts = (ListView) act.findViewById(R.id.listParts);
			for (int i = 0; i < parts.getCount(); i++)
				System.out.println("Part " + (i + 1) + ": " + act.adapterParts.Row[i].Name);
		}
	}
}
