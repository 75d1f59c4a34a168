/*
 * Base activity that shows ads: a banner placed in a given layout, and an interstitial shown on
 * request that can also end the app. The banner path creates an `AdView`, attaches it, loads a
 * request and reveals its container on the first successful load. Interstitial state lives in
 * flags shared across callbacks and threads: setup done, ad ready, reload after close, and close
 * the app after the ad. The lifecycle overrides forward pause, resume and destroy to the banner.
 */
package com.bridanor.chm;

import android.app.ProgressDialog;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ArbFragmentActivity extends FragmentActivity {
	private AdView adView;

	/**
	 * `smartBanner` chooses `SMART_BANNER` over `BANNER`. Any exception, such as a missing
	 * `layoutID` view, is swallowed and leaves no banner.
	 */
	public void startAdmob(final String adsID, final int layoutID, final boolean smartBanner) {
		try {
			adView = new AdView(this);

			if (smartBanner)
				adView.setAdSize(AdSize.SMART_BANNER);
			else
				adView.setAdSize(AdSize.BANNER);

			adView.setAdUnitId(adsID);

			final LinearLayout layout = (LinearLayout) findViewById(layoutID);
			layout.addView(adView);

			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
					// change Here if your code is in production.
					.addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE").build();
			adView.loadAd(adRequest);

			adView.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					// Only the first load reveals the layout. Later refreshes return early through
					// `isLoadedBanner`.
					if (isLoadedBanner)
						return;

					isLoadedBanner = true;
					layout.setVisibility(View.VISIBLE);
				}
			});
		} catch (Exception e) {
		}
	}

	private boolean isLoadedBanner = false;
	private boolean isCloseAds = false;
	private boolean isLoadedInterstitial = false;
	private boolean isReloadInterstitial = false;
	private boolean isAdsInterstitial = false;
	private InterstitialAd interstitialAd;

	public void startAdmobInterstitial(final String adsID, boolean reloadAds) {
		// An empty ID returns before any flag is set, so `isAdsInterstitial` stays false and later
		// show calls never touch the null `interstitialAd`.
		if (adsID.equals(""))
			return;

		try {
			isAdsInterstitial = true;
			isReloadInterstitial = reloadAds;
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(adsID);

			interstitialAd.setAdListener(new AdListener() {

				@Override
				public void onAdLoaded() {
					isLoadedInterstitial = true;
				}

				@Override
				public void onAdFailedToLoad(int errorCode) {
					isLoadedInterstitial = false;
				}

				@Override
				public void onAdClosed() {
					// After a close, the app ends if `isCloseAds` is set. Otherwise a new ad is
					// fetched when reloading was requested, so the next show has something ready.
					if (isCloseAds) {
						closeAll();
					} else {
						if (isReloadInterstitial)
							loadInterstitial();
					}
				}
			});

			loadInterstitial();
		} catch (Exception e) {
		}
	}

	private void loadInterstitial() {
		// The ready flag is cleared before each request, so a stale true cannot outlive the old
		// ad. Only `onAdLoaded` sets it again.
		isLoadedInterstitial = false;
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
	}

	private boolean showAdmobInterstitial(boolean show) {
		if (isAdsInterstitial == false)
			return false;

		// Both the SDK's `isLoaded` and our own flag must agree before showing. With no ready ad
		// and `show` true, the app closes instead.
		if (interstitialAd.isLoaded() && isLoadedInterstitial) {
			interstitialAd.show();
			return true;
		} else {
			if (show) {
				closeAll();
			}
			return false;
		}
	}

	public void showAdmobDialog() {
		if (isLoadedInterstitial) {
			showAdmobInterstitial(false);
		}

		// The flag is cleared even when nothing was shown, so `showAdmobThread` returns early
		// until a reload finishes.
		isLoadedInterstitial = false;
	}

	public void showAdmobDialog(final boolean showAct) {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				try {
					if (isAdsInterstitial) {
						showAdmobInterstitial(showAct);
					} else {
						// With no interstitial set up, `showAct` true simply closes the app.
						if (showAct) {
							closeAll();
						}
					}
				} catch (Exception e) {
				}
			}
		});

	}

	@SuppressWarnings("deprecation")
	public void showAdmobThread() {
		showAdmobThread(350);
	}

	@SuppressWarnings("deprecation")
	public void showAdmobThread(final int delayMillis) {

		// With no ad ready, nothing happens. Otherwise a progress dialog shows, the background
		// thread sleeps `delayMillis` (350 by default), and then the ad is shown on the UI thread.
		if (isLoadedInterstitial == false)
			return;

		final ProgressDialog dialog = ProgressDialog.show(this, "",
				"Loading ADS", true);

		new Thread() {
			public void run() {
				try {
					sleep(delayMillis);

					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							showAdmobDialog();
						}
					});

					// bye & close alert
					dialog.cancel();
				} catch (Exception e) {
				}
			}
		}.start();
	}
	
	public void closeAll() {
		// `finish` alone would leave the process running, and `System.exit(0)` then ends it
		// entirely.
		super.finish();
		System.exit(0);
	}

	/** Called when leaving the activity */
	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	/** Called when returning to the activity */
	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

	/** Called before the activity is destroyed */
	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}
}
