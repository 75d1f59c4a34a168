// Stand-in for the in-app billing helper; the billing service is not rebuilt. It answers unpaid:
// setup succeeds, the inventory owns nothing and a purchase flow ends in failure. Only a test's own
// call to setOwned makes it own a SKU.
package com.mhm.arbbilling;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashSet;
import java.util.Set;

public class IabHelper {

	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IabResult result);
	}

	public interface QueryInventoryFinishedListener {
		void onQueryInventoryFinished(IabResult result, Inventory inventory);
	}

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IabResult result, Purchase purchase);
	}

	public static class IabAsyncInProgressException extends Exception {
		public IabAsyncInProgressException(String message) {
			super(message);
		}
	}

	private static final Set<String> owned = new HashSet<String>();

	/** For tests only: from now on the inventory owns sku, or nothing with null. */
	public static void setOwned(String sku) {
		owned.clear();
		if (sku != null)
			owned.add(sku);
	}

	public IabHelper(Context context, String base64PublicKey) {
	}

	public void startSetup(OnIabSetupFinishedListener listener) {
		listener.onIabSetupFinished(new IabResult(0, "Setup successful."));
	}

	public void queryInventoryAsync(QueryInventoryFinishedListener listener) throws IabAsyncInProgressException {
		Inventory inventory = new Inventory();
		for (String sku : owned)
			inventory.addPurchase(new Purchase(sku, "order." + sku));
		listener.onQueryInventoryFinished(new IabResult(0, "Inventory refresh successful."), inventory);
	}

	public void launchPurchaseFlow(Activity act, String sku, int requestCode,
			OnIabPurchaseFinishedListener listener, String extraData) throws IabAsyncInProgressException {
		listener.onIabPurchaseFinished(new IabResult(3, "Billing unavailable."), null);
	}

	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}

	public void disposeWhenFinished() {
	}
}
