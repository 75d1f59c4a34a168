// Stand-in for the ads SDK, an ad service that is not rebuilt: no network, every request fills with a blank ad.
package com.google.android.gms.ads;

public class AdSize {

	public static final AdSize BANNER = new AdSize(320, 50);
	/** As wide as the screen. */
	public static final AdSize SMART_BANNER = new AdSize(-1, 50);

	final int width, height;

	public AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
