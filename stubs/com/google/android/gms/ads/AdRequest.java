// Stand-in for the ads SDK, an ad service that is not rebuilt: no network, every request fills with a blank ad.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
