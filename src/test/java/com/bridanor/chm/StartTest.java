/*
 * Checks the app's start: the splash's loading toast and hand-off to the main screen, and the
 * static TypeApp fields StartTypeApp sets from the package name.
 */
package com.bridanor.chm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void splashGivesWayToTheMainScreenInTheAppsColour() throws Exception {
		MainApp act = Launcher.start();
		// The splash shows this loading toast; by the time Launcher.start returns, the splash is
		// hidden and the main title bar has the app's colour.
		assertTrue(ShadowToast.showedToast(" Loading 75% "));
		assertEquals(View.GONE, act.findViewById(R.id.include_splash).getVisibility());
		assertEquals(0xFF5F1D05, ((ColorDrawable) act.findViewById(R.id.linearTitleMain).getBackground()).getColor());
	}

	/**
	 * Only getPackageName is overridden, so StartTypeApp sees nothing but the given package.
	 */
	private static void startTypeApp(final String pkg) {
		TypeApp.StartTypeApp(new Activity() {
			@Override
			public String getPackageName() {
				return pkg;
			}
		});
	}

	@Test
	public void packageNamePicksItsBlock() {
		startTypeApp("com.bridanor.bookspirit");
		assertTrue(TypeApp.isParts);
		assertEquals(-1, TypeApp.pageStart);
		assertEquals(TypeApp.TypeReference.Omelketab, TypeApp.reference1);

		startTypeApp("com.bridanor.bookgoalssonmalik");
		assertEquals(false, TypeApp.isParts);
		assertEquals(0xFF5F372D, TypeApp.defColor);

		// An unknown package ends with the same colour and isParts values as the goals-book
		// package.
		startTypeApp("com.bridanor.unknown");
		assertEquals(0xFF5F372D, TypeApp.defColor);
		assertEquals(false, TypeApp.isParts);
	}
}
