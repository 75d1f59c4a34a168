// Stand-in for the ads SDK, an ad service that is not rebuilt: no network, every request fills with a blank ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A banner: a request fills it with a blank ad of its size, and the listener hears of it after loadAd returns. */
public class AdView extends View {

	private AdSize adSize = AdSize.BANNER;
	private AdListener adListener;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest request) {
		setMinimumHeight((int) (adSize.height * getResources().getDisplayMetrics().density));
		post(new Runnable() {
			public void run() {
				if (adListener != null)
					adListener.onAdLoaded();
			}
		});
	}

	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
	}
}
