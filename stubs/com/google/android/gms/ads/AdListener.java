// Stand-in for the ads SDK, an ad service that is not rebuilt: no network, every request fills with a blank ad.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdClosed() {
	}
}
