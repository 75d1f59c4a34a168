/*
 * Checks how owning the pro product and showing ads change the main screen. Each test starts the
 * app with Launcher.start, which resets the static settings. That reset leaves IabHelper alone, so
 * the After method clears the owned product itself. The free test buys nothing, then sets the
 * product as owned and sends a purchases-updated broadcast. The paid test owns the product before
 * start. The ads test checks the banner and the interstitial shown on leaving a part.
 */
package com.bridanor.chm;

import static com.bridanor.chm.Launcher.idle;
import static com.bridanor.chm.Launcher.menu;
import static com.bridanor.chm.Launcher.pick;
import static com.bridanor.chm.Launcher.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.mhm.arbbilling.IabHelper;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Buying pro and the ads of bookspirit, through the billing and ads stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {

	/**
	 * The product id passed to IabHelper.setOwned; the tests expect owning it to turn
	 * Global.isFree off.
	 */
	private static final String SKU = "com.bridanor.bookspirit.pro";

	/**
	 * Runs after every test, even a failing one, so the next Launcher.start sees nothing owned.
	 */
	@After
	public void unpaid() {
		IabHelper.setOwned(null);
	}

	/**
	 * Taps the first part, opening its pages, then presses Back to return to the parts list; the
	 * ad checks depend on this return.
	 */
	private static void openAndLeaveAPart(MainApp act) {
		((ListView) act.findViewById(R.id.listParts)).performItemClick(null, 0, 0);
		act.onBackPressed();
	}

	@Test
	public void unpaidStaysFreeAndAPurchasesBroadcastQueriesAgain() throws Exception {
		MainApp act = Launcher.start();
		assertFalse(act.isBuyingPro);
		pick(act, "Instruction and removing ads");
		ShadowDialog.getLatestDialog().findViewById(R.id.buttonBuy).performClick();
		// Nothing is owned, so tapping Buy must leave the app free.
		assertFalse(act.isBuyingPro);
		assertTrue(Global.isFree);

		// Ownership is only picked up when the broadcast makes the activity query again; idle(10)
		// lets that posted work run before the ads layout is checked.
		IabHelper.setOwned(SKU);
		act.sendBroadcast(new Intent("com.android.vending.billing.PURCHASES_UPDATED"));
		idle(10);
		assertTrue(act.isBuyingPro);
		assertFalse(Global.isFree);
		assertEquals(View.GONE, act.findViewById(R.id.layoutADS).getVisibility());
	}

	@Test
	public void paidHidesTheAdsAndCarriesTheProBadge() throws Exception {
		IabHelper.setOwned(SKU);
		MainApp act = Launcher.start();
		assertFalse(Global.isFree);
		assertEquals(View.GONE, act.findViewById(R.id.layoutADS).getVisibility());
		// The menu icon is a composed bitmap, and its drawing description must list the colour
		// fill, the default menu drawable and the pro drawable.
		BitmapDrawable menuIcon = (BitmapDrawable) ((ImageView) act.findViewById(R.id.imageMenu2)).getDrawable();
		String drawn = shadowOf(menuIcon.getBitmap()).getDescription();
		assertTrue(drawn.contains("draw color " + 0xFF5F1D05) && drawn.contains("drawable/arb_menu_default") && drawn.contains("drawable/pro"));
		assertEquals("Instruction", rows(menu(act)).get(0));
		pick(act, "Instruction");
		Dialog instruction = ShadowDialog.getLatestDialog();
		assertEquals(View.GONE, instruction.findViewById(R.id.buttonBuy).getVisibility());
		// Leaving a part in pro shows no loading dialog, so the Instruction dialog stays the
		// latest one.
		openAndLeaveAPart(act);
		assertSame(instruction, ShadowDialog.getLatestDialog());
	}

	@Test
	public void freeShowsTheBannerAndAnInterstitialAfterLeavingAPart() throws Exception {
		MainApp act = Launcher.start();
		LinearLayout ads = (LinearLayout) act.findViewById(R.id.layoutADS);
		assertEquals(View.VISIBLE, ads.getVisibility());
		assertTrue(ads.getChildAt(0) instanceof AdView);
		// interstitialAd is private in ArbFragmentActivity and is read by reflection to get the
		// same instance the activity shows.
		Field field = ArbFragmentActivity.class.getDeclaredField("interstitialAd");
		field.setAccessible(true);
		InterstitialAd interstitial = (InterstitialAd) field.get(act);
		assertTrue(interstitial.isLoaded());

		openAndLeaveAPart(act);
		// Leaving a part shows a loading dialog first; after 700 ms it is closed and the
		// interstitial has been used, so isLoaded is false.
		ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertEquals("Loading ADS", shadowOf(loading).getMessage().toString());
		idle(700);
		assertFalse(loading.isShowing());
		assertFalse(interstitial.isLoaded());
	}
}
