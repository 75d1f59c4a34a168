/*
 * Runs the one-book build through BookRunner and checks its pager, chapter dialog, sharing and
 * full-text search. Most tests start the app with Launcher.start, which resets the static settings
 * and waits out the splash. They then drive the views and call idle so posted work runs. Two tests
 * build AwFragmentAdapter and AdapterChapter directly instead. They first write Global.Title,
 * Global.PageCount and the TypeApp fields those adapters read, so numbering and the chapter search
 * are checked without an activity.
 */
package com.bridanor.chm;

import static com.bridanor.chm.Launcher.idle;
import static com.bridanor.chm.Launcher.page;
import static com.bridanor.chm.Launcher.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.TextView;

import com.mhm.arbstandard.ArbWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A one-book app (benefits: pageStart 0, numbers shown). */
@RunWith(BookRunner.class)
public class BookTest {

	@Test
	public void pagesShowTheirTitlesAndText() throws Exception {
		MainApp act = Launcher.start();
		// Five pages: the introduction at index 0 has no number, and the chapters after it carry
		// '#n'.
		assertEquals(5, act.pager.getAdapter().getCount());
		assertEquals("Introduction", act.pager.getAdapter().getPageTitle(0));
		assertEquals("On patience #1", act.pager.getAdapter().getPageTitle(1));
		View page = page(act, 1);
		// In the default fast mode the page HTML is passed as data, so the test reads the last
		// loadDataWithBaseURL call; the progress bar is hidden once it loads.
		String html = shadowOf((ArbWebView) page.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
		assertTrue(html.contains("The first virtue is patience."));
		assertEquals(View.GONE, page.findViewById(R.id.progressBar).getVisibility());
	}

	@Test
	public void normalModeLoadsThePageFile() throws Exception {
		// With isFastShow off before start, the page loads its raw resource by URL, and index 3
		// becomes page03.
		Launcher.prefs().edit().putBoolean("isFastShow", false).commit();
		MainApp act = Launcher.start();
		act.pager.setCurrentItem(3);
		idle(10);
		assertEquals("file:///android_res/raw/page03.html",
				shadowOf((ArbWebView) page(act, 3).findViewById(R.id.webView)).getLastLoadedUrl());
	}

	/**
	 * Returns the last row index whose background is yellow, or -1 if none; each row is rebuilt
	 * through getView, so the result follows the adapter's current highlight.
	 */
	private static int highlighted(ListView list) {
		int found = -1;
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			if (((ColorDrawable) row.findViewById(R.id.layouBack).getBackground()).getColor() == Color.YELLOW)
				found = i;
		}
		return found;
	}

	@Test
	public void chaptersDialogFindsARowAndOpensIt() throws Exception {
		MainApp act = Launcher.start();
		act.findViewById(R.id.imageChapters).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		ListView list = (ListView) dialog.findViewById(R.id.listChapter);
		// Row 3 shows '3' because rows are numbered as position minus pageStart, here 3 - 0.
		View row = list.getAdapter().getView(3, null, list);
		assertEquals("3", text(row, R.id.textNumber));
		assertEquals("On knowledge", text(row, R.id.textName));

		// Both the keyboard search action and the search icon run the lookup: 'gratitude'
		// highlights row 2, '3' highlights row 3, and an unknown word clears the highlight.
		TextView edit = (TextView) dialog.findViewById(R.id.editSearch);
		edit.setText("gratitude");
		edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		assertEquals(2, highlighted(list));
		edit.setText("3");
		dialog.findViewById(R.id.imageSearch).performClick();
		assertEquals(3, highlighted(list));
		edit.setText("nowhere");
		edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		assertEquals(-1, highlighted(list));

		// Opening a row moves the pager there, closes the chapter dialog and shows the ad loading
		// dialog; the last idle lets that dialog finish.
		list.performItemClick(null, 4, 4);
		assertEquals(4, act.pager.getCurrentItem());
		assertEquals("Loading ADS", shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
		assertFalse(dialog.isShowing());
		idle(700);
	}

	@Test
	public void shareSendsThePageTextAndAMissingPageNothing() throws Exception {
		MainApp act = Launcher.start();
		act.pager.setCurrentItem(2);
		act.findViewById(R.id.imageShare).performClick();
		Intent chooser = shadowOf(act).getNextStartedActivity();
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Gratitude is the sister of patience"));

		// With AwFragment.startNum at 90, sharing finds no page text and starts no chooser.
		AwFragment.startNum = 90;
		act.findViewById(R.id.imageShare).performClick();
		assertNull(shadowOf(act).getNextStartedActivity());
	}

	/**
	 * Builds a chapter adapter by writing the static fields it reads; AwFragmentAdapter reads the
	 * same fields, so these writes also change its titles.
	 */
	private static AdapterChapter chapters(int pageStart, boolean isViewNumber, String... titles) {
		Global.PageCount = titles.length;
		System.arraycopy(titles, 0, Global.Title, 0, titles.length);
		TypeApp.pageStart = pageStart;
		TypeApp.isViewNumber = isViewNumber;
		return new AdapterChapter(new Dialog(RuntimeEnvironment.getApplication()), new ListView(RuntimeEnvironment.getApplication()));
	}

	/**
	 * Gives 'none' when the number view is hidden, so an empty number and a hidden one can be told
	 * apart.
	 */
	private static String number(AdapterChapter adapter, int position) {
		TextView number = (TextView) adapter.getView(position, null, null).findViewById(R.id.textNumber);
		return number.getVisibility() == View.VISIBLE ? number.getText().toString() : "none";
	}

	@Test
	public void pagesAndRowsAreNumberedAfterPageStart() {
		// One pages adapter is kept while each chapters call rewrites the statics. With pageStart
		// -1, position 0 is '#1' (0 - (-1)). With pageStart 1, position 1 has no number and
		// position 2 is '#1' (2 - 1). With isViewNumber off, the number leaves both the title and
		// the row.
		AwFragmentAdapter pages = new AwFragmentAdapter(null);
		AdapterChapter rows = chapters(-1, true, "A", "B", "C");
		assertEquals("A #1", pages.getPageTitle(0));
		assertEquals("1", number(rows, 0));
		rows = chapters(1, true, "A", "B", "C");
		assertEquals("B", pages.getPageTitle(1));
		assertEquals("", number(rows, 1));
		assertEquals("C #1", pages.getPageTitle(2));
		assertEquals("1", number(rows, 2));
		rows = chapters(1, false, "A", "B", "C");
		assertEquals("C", pages.getPageTitle(2));
		assertEquals("none", number(rows, 2));
	}

	@Test
	public void chapterFinderTriesTheNumberBeforeTheTitles() {
		// The number is tried before titles, so '3' picks row 3 even though 'Notes on 3' contains
		// it; 'NOTES' shows that the title match ignores case.
		AdapterChapter rows = chapters(0, true, "Intro", "Notes on 3", "Zeta", "Omega");
		ListView list = new ListView(RuntimeEnvironment.getApplication());
		list.setAdapter(rows);
		assertTrue(rows.searchWord("3"));
		assertEquals(3, highlighted(list));
		assertTrue(rows.searchWord("NOTES"));
		assertEquals(1, highlighted(list));
		assertFalse(rows.searchWord("nowhere"));
		assertEquals(-1, highlighted(list));
	}

	@Test
	public void searchInTheBookListsEveryHitAndOpensIt() throws Exception {
		MainApp act = Launcher.start();
		act.findViewById(R.id.imageSearch).performClick();
		// Opening search hides the title bar and raises the soft keyboard.
		assertEquals(View.GONE, act.findViewById(R.id.linearTitle).getVisibility());
		assertTrue(shadowOf((InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
		Dialog dialog = Launcher.search(act, "patience");
		// With isMorePage on by default, every hit in a page is listed, giving six for 'patience'.
		assertEquals("Results: 6", text(dialog.getWindow().getDecorView(), R.id.textCount));
		assertEquals("Hits: 6", text(dialog.getWindow().getDecorView(), R.id.textView));
		ListView list = (ListView) dialog.findViewById(R.id.listView);
		View row = list.getAdapter().getView(5, null, list);
		assertEquals("On hardship", text(row, R.id.textChapter));
		// A one-book app has no parts, so the part label of a result is hidden.
		assertEquals(View.GONE, row.findViewById(R.id.textPart).getVisibility());
		list.performItemClick(null, 5, 5);
		idle(10);
		assertFalse(dialog.isShowing());
		assertEquals(4, act.pager.getCurrentItem());
		String html = shadowOf((ArbWebView) page(act, 4).findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
		// The opened page is reloaded with each searched word wrapped in a red font tag.
		assertTrue(html.contains("<font color='#ff0000'>patience</font>"));
		// Searching again while the dialog is up returns the same dialog. A word found nowhere
		// returns null, also on a repeat.
		assertSame(dialog, Launcher.search(act, "patience"));
		dialog.dismiss();
		assertNull(Launcher.search(act, "nowhere"));
		assertNull(Launcher.search(act, "nowhere"));
	}

	@Test
	public void onlyTheFirstHitOfAPageUnlessMoreAndTheSnippetStartsAtIt() throws Exception {
		// With isMorePage off, only the first hit of each page is listed, so six results become
		// three.
		Launcher.prefs().edit().putBoolean("isMorePage", false).commit();
		MainApp act = Launcher.start();
		Dialog dialog = Launcher.search(act, "patience");
		assertEquals("Results: 3", text(dialog.getWindow().getDecorView(), R.id.textCount));
		assertEquals("Hits: 3", text(dialog.getWindow().getDecorView(), R.id.textView));
		ListView list = (ListView) dialog.findViewById(R.id.listView);
		// The snippet starts at the hit word and carries three foreground spans, the first of them
		// 0xFFFF9900.
		Spanned snippet = (Spanned) ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.textDescription)).getText();
		assertTrue(snippet.toString().startsWith("patience"));
		ForegroundColorSpan[] orange = snippet.getSpans(0, snippet.length(), ForegroundColorSpan.class);
		assertEquals(3, orange.length);
		assertEquals(0xFFFF9900, orange[0].getForegroundColor());
	}

	@Test
	public void emptyWordOrBackClosesTheSearchAndClearsTheWord() throws Exception {
		MainApp act = Launcher.start();
		Launcher.search(act, "patience").dismiss();
		// An empty word closes the search bar and also empties the static
		// AdapterSearch.searchWord.
		assertNull(Launcher.search(act, ""));
		assertEquals(View.GONE, act.findViewById(R.id.linearSearch).getVisibility());
		assertEquals("", AdapterSearch.searchWord);

		Launcher.search(act, "patience").dismiss();
		// Back while the search bar is open restores the title and share bars and also empties the
		// word.
		act.onBackPressed();
		assertEquals(View.VISIBLE, act.findViewById(R.id.linearTitle).getVisibility());
		assertEquals(View.VISIBLE, act.findViewById(R.id.linearShare).getVisibility());
		assertEquals("", AdapterSearch.searchWord);
	}
}
