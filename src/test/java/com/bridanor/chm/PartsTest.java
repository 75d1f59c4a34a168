/*
 * Checks the default parts app. The main screen lists the parts, and tapping one loads that part's
 * pages into the pager and swaps the menu icon for a back icon. Back or that icon returns to the
 * list. Search covers all parts, and opening a result switches to its part before moving to its
 * page. Each test starts fresh through Launcher.start.
 */
package com.bridanor.chm;

import static com.bridanor.chm.Launcher.idle;
import static com.bridanor.chm.Launcher.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mhm.arbstandard.ArbWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** An app in parts (bookspirit: pageStart -1, numbers shown). */
@RunWith(RobolectricTestRunner.class)
public class PartsTest {

	/**
	 * The title bar shows the book name on the list and the part name inside a part.
	 */
	private static String title(MainApp act) {
		return Launcher.text(act.getWindow().getDecorView(), R.id.textTitle);
	}

	/**
	 * The resource id the menu icon came from, which tells the menu icon from the back icon.
	 */
	private static int menuIcon(MainApp act) {
		return shadowOf(((ImageView) act.findViewById(R.id.imageMenu2)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void listShowsThePartsInTheAppsColour() throws Exception {
		MainApp act = Launcher.start();
		ListView list = (ListView) act.findViewById(R.id.listParts);
		assertEquals(2, list.getAdapter().getCount());
		ViewGroup row = (ViewGroup) list.getAdapter().getView(1, null, list);
		// A row's first three children are name, number and icon. The name is drawn in the app's
		// colour, and the chapter and share bars stay hidden until a part is opened.
		TextView name = (TextView) row.getChildAt(0), number = (TextView) row.getChildAt(1);
		assertEquals("Part two", name.getText().toString());
		assertEquals("2", number.getText().toString());
		assertEquals(0xFF5F1D05, name.getCurrentTextColor());
		assertEquals(R.drawable.ico, shadowOf(((ImageView) row.getChildAt(2)).getDrawable()).getCreatedFromResId());
		assertEquals("Book", title(act));
		assertEquals(View.GONE, act.findViewById(R.id.linearChapters).getVisibility());
		assertEquals(View.GONE, act.findViewById(R.id.linearShare).getVisibility());
	}

	@Test
	public void openingAPartShowsItsOwnPages() throws Exception {
		MainApp act = Launcher.start();
		ListView list = (ListView) act.findViewById(R.id.listParts);
		list.performItemClick(null, 1, 1);
		idle(10);
		assertEquals("Part two", title(act));
		assertEquals(2, act.pager.getAdapter().getCount());
		// Pages are numbered within the opened part, so its first page is '#1'.
		assertEquals("On knowledge #1", act.pager.getAdapter().getPageTitle(0));
		String html = shadowOf((ArbWebView) page(act, 0).findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
		assertTrue(html.contains("Knowledge is sought"));
		assertEquals(View.VISIBLE, act.findViewById(R.id.linearChapters).getVisibility());
		assertEquals(View.VISIBLE, act.findViewById(R.id.linearShare).getVisibility());
		assertEquals(R.drawable.arb_back, menuIcon(act));
	}

	@Test
	public void backAndTheMenuButtonReturnToTheList() throws Exception {
		MainApp act = Launcher.start();
		ListView list = (ListView) act.findViewById(R.id.listParts);
		list.performItemClick(null, 0, 0);
		// Back from a part restores the list, the book title and the menu icon; the menu icon
		// inside a part does the same and hides the chapters view.
		act.onBackPressed();
		assertEquals("Book", title(act));
		assertEquals(R.drawable.arb_menu, menuIcon(act));
		assertEquals(View.VISIBLE, act.findViewById(R.id.include_parts).getVisibility());

		list.performItemClick(null, 1, 1);
		act.findViewById(R.id.imageMenu2).performClick();
		assertEquals(View.GONE, act.findViewById(R.id.include_chapters).getVisibility());
		assertEquals("Book", title(act));

		// On the list, Back keeps the list and asks for a second press; the idle lets pending
		// main-looper work run before the test ends.
		act.onBackPressed();
		assertTrue(ShadowToast.showedToast("Press again to exit"));
		assertEquals(View.VISIBLE, act.findViewById(R.id.include_parts).getVisibility());
		idle(700);
	}

	@Test
	public void searchAcrossPartsOpensThePartAndThePage() throws Exception {
		MainApp act = Launcher.start();
		Dialog dialog = Launcher.search(act, "hardship");
		ListView list = (ListView) dialog.findViewById(R.id.listView);
		// Three hits across the parts. Each result shows its part name, and opening hit 1 moves to
		// Part two and its page 1, numbered '#2' within that part.
		assertEquals(3, list.getAdapter().getCount());
		TextView part = (TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.textPart);
		assertEquals(View.VISIBLE, part.getVisibility());
		assertEquals("Part two", part.getText().toString());
		list.performItemClick(null, 1, 1);
		idle(10);
		assertEquals("Part two", title(act));
		assertEquals(1, act.pager.getCurrentItem());
		assertEquals("On hardship #2", act.pager.getAdapter().getPageTitle(1));
	}

	@Test
	public void aWordFoundNowhereSaysNotFound() throws Exception {
		MainApp act = Launcher.start();
		// After a first search is dismissed, a word found nowhere toasts Not Found and returns no
		// dialog, again on a second try.
		Launcher.search(act, "hardship").dismiss();
		assertNull(Launcher.search(act, "nowhere"));
		assertTrue(ShadowToast.showedToast("Not Found"));
		assertNull(Launcher.search(act, "nowhere"));
	}
}
