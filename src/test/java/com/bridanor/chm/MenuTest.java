/*
 * Checks the main menu of the parts app and what each row opens: the instruction dialog, the
 * Setting activity, the store intents, the sources and about dialogs, and exit. Each test starts
 * with Launcher.start. menu opens the menu and returns its list, and pick taps a row by its text.
 * Some tests change TypeApp or Global fields between openings, and the rows reflect the new values
 * on the next opening. Exit paths go through Launcher.exits, which turns System.exit into a
 * returned flag.
 */
package com.bridanor.chm;

import static com.bridanor.chm.Launcher.idle;
import static com.bridanor.chm.Launcher.menu;
import static com.bridanor.chm.Launcher.page;
import static com.bridanor.chm.Launcher.pick;
import static com.bridanor.chm.Launcher.rows;
import static com.bridanor.chm.Launcher.text;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import com.mhm.arbstandard.ArbWebView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The menu of bookspirit (ads, a source). */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	@Test
	public void menuRowsFollowThePackage() throws Exception {
		MainApp act = Launcher.start();
		// Rows follow state: the ads wording while free, Sources only while a reference is set,
		// and no Instruction row once adsID is empty.
		assertEquals(asList("Instruction and removing ads", "Settings", "Rate app", "Share app", "Sources", "About", "Exit"), rows(menu(act)));
		TypeApp.reference1 = TypeApp.TypeReference.None;
		Global.isFree = false;
		assertEquals(asList("Instruction", "Settings", "Rate app", "Share app", "About", "Exit"), rows(menu(act)));
		TypeApp.adsID = "";
		assertEquals(asList("Settings", "Rate app", "Share app", "About", "Exit"), rows(menu(act)));
	}

	@Test
	public void instructionOpensByItselfOnTheFirstStartOfAVersionAndFromTheMenu() throws Exception {
		// Setting the per-version flag makes this the first start; start clears it, and after five
		// seconds the instruction dialog opens by itself, buy button shown.
		Launcher.prefs().edit().putBoolean("isStartApp1.0", true).commit();
		MainApp act = Launcher.start();
		assertFalse(Launcher.prefs().getBoolean("isStartApp1.0", true));
		idle(5000);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(0xFF5F1D05, ((ColorDrawable) dialog.findViewById(R.id.layoutTitle).getBackground()).getColor());
		assertTrue(shadowOf((android.webkit.WebView) dialog.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("How to read"));
		assertEquals(View.VISIBLE, dialog.findViewById(R.id.buttonBuy).getVisibility());
		dialog.findViewById(R.id.buttonClose).performClick();
		assertFalse(dialog.isShowing());

		pick(act, "Instruction and removing ads");
		assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.buttonBuy).isShown());
	}

	@Test
	public void startCounterWrapsPast1000() throws Exception {
		Launcher.start();
		assertEquals(1, Setting.indexMoreApp);
		Setting.indexMoreApp = 999;
		Setting.StartApp();
		assertEquals(1000, Setting.indexMoreApp);
		Setting.StartApp();
		assertEquals(0, Setting.indexMoreApp);
		assertEquals(0, Launcher.prefs().getInt("indexMoreApp", -1));
	}

	private static RadioButton radio(Setting setting, int id) {
		return (RadioButton) setting.findViewById(id);
	}

	@Test
	public void settingsAreSavedOnCloseAndSurviveARestart() throws Exception {
		// The app is marked debuggable before start; the message given to Global.addMes must then
		// show in the settings message area, and Global.messageMain must be emptied.
		RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
		MainApp act = Launcher.start();
		Global.addMes("logged");
		pick(act, "Settings");
		// The Settings row starts the Setting activity by intent, built here from that intent;
		// defaults are medium font, fast show and more page.
		Setting setting = Robolectric.buildActivity(Setting.class, shadowOf(act).getNextStartedActivity()).setup().get();
		assertTrue(radio(setting, R.id.radioFontMedium).isChecked());
		assertTrue(radio(setting, R.id.radioIsFast).isChecked());
		assertTrue(radio(setting, R.id.radioMorePage).isChecked());
		assertEquals(0xFF5F1D05, ((ColorDrawable) setting.findViewById(R.id.layoutSearch).getBackground()).getColor());
		assertTrue(text(setting.findViewById(R.id.layoutMessage), R.id.textMessage).contains("logged"));
		assertEquals("", Global.messageMain);

		// Changing all three choices and finishing saves them, shown by the toast. On the next
		// start fast show and more page are off, the large font gives text zoom 125, and the page
		// loads from its raw file.
		radio(setting, R.id.radioFontLarge).setChecked(true);
		radio(setting, R.id.radioIsNormal).setChecked(true);
		radio(setting, R.id.radioOnlyPage).setChecked(true);
		setting.finish(); // what Back calls on a device; Robolectric's onBackPressed skips the override
		assertTrue(setting.isFinishing());
		assertTrue(ShadowToast.showedToast("Settings saved"));

		act = Launcher.start();
		assertFalse(Setting.isFastShow || Setting.isMorePage);
		((ListView) act.findViewById(R.id.listParts)).performItemClick(null, 0, 0);
		idle(10);
		ArbWebView web = (ArbWebView) page(act, 0).findViewById(R.id.webView);
		assertEquals(125, web.getSettings().getTextZoom());
		assertEquals("file:///android_res/raw/page00.html", shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void rateAndShareTheAppThroughItsStorePage() throws Exception {
		MainApp act = Launcher.start();
		// Rate opens the app's store page with ACTION_VIEW, and Share sends the same address as
		// text inside a chooser.
		pick(act, "Rate app");
		Intent view = shadowOf(act).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.bridanor.bookspirit", view.getDataString());
		pick(act, "Share app");
		Intent send = shadowOf(act).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(view.getDataString(), send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void sourcesShowTheVersionAndEachNamedSite() throws Exception {
		MainApp act = Launcher.start();
		pick(act, "Sources");
		View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
		// While reference2 is None only the first site shows; once it is Dorar, a second site
		// appears, and tapping it opens its address.
		assertEquals("Version: 1.0", text(dialog, R.id.textVersion));
		assertEquals("www.omelketab.net", text(dialog, R.id.textWeb1));
		assertEquals(View.GONE, dialog.findViewById(R.id.linearLayout2).getVisibility());

		TypeApp.reference2 = TypeApp.TypeReference.Dorar;
		pick(act, "Sources");
		ShadowDialog.getLatestDialog().findViewById(R.id.textWeb2).performClick();
		assertEquals("http://www.dorar.net/", shadowOf(act).getNextStartedActivity().getDataString());
	}

	@Test
	public void aboutShowsTheNameAndVersion() throws Exception {
		// About shows the app label as title and the version as message.
		pick(Launcher.start(), "About");
		AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Book", shadowOf(about).getTitle().toString());
		assertEquals("Version: 1.0", shadowOf(about).getMessage().toString());
	}

	@Test
	public void exitOrASecondBackWithinTwoSecondsEndsTheApp() throws Exception {
		// The first Back only toasts. After 2.1 seconds the window has passed, so Back toasts
		// again; with the start's loading toast that makes three. A third Back within the window
		// exits and finishes the activity, and the Exit row exits too.
		final MainApp act = Launcher.start();
		Runnable back = new Runnable() {
			public void run() {
				act.onBackPressed();
			}
		};
		assertFalse(Launcher.exits(back));
		assertTrue(ShadowToast.showedToast("Press again to exit"));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
		assertFalse(Launcher.exits(back));
		assertEquals(3, ShadowToast.shownToastCount());
		assertTrue(Launcher.exits(back));
		assertTrue(act.isFinishing());
		assertTrue(Launcher.exits(new Runnable() {
			public void run() {
				pick(act, "Exit");
			}
		}));
	}
}
