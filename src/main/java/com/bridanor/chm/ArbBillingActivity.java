package com.bridanor.chm;

import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.mhm.arbactivity.ArbLangGlobal;
import com.mhm.arbbilling.IabBroadcastReceiver;
import com.mhm.arbbilling.IabHelper;
import com.mhm.arbbilling.IabResult;
import com.mhm.arbbilling.Inventory;
import com.mhm.arbbilling.Purchase;

public class ArbBillingActivity extends ArbFragmentActivity implements
		IabBroadcastReceiver.IabBroadcastListener {

	// Debug tag, for logging
	private static final String TAG = "TrivialDrive";

	// Does the user have the premium upgrade?
	private Purchase premiumPurchasePro;

	// The helper object
	private IabHelper mHelper;

	public String base64PublicKey = "Test Key";
	public String skuPro = "android.test.purchased";

	private final int requestFull = 2000;

	// Test if is Buying PRO?
	public boolean isBuyingPro = false;

	// Order Id in Google, from bill.
	public String orderIdPro = "";

	// Provides purchase notification while this app is running
	private IabBroadcastReceiver mBroadcastReceiver;

	public void startBilling() {
		try {

			skuPro = this.getApplicationContext().getPackageName().toLowerCase()
					+ ".pro";

			// compute your public key and store it in base64EncodedPublicKey
			mHelper = new IabHelper(this, base64PublicKey);

			// Start setup. This is asynchronous and the specified listener
			// will be called once setup completes.
			mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
				public void onIabSetupFinished(IabResult result) {
					if (!result.isSuccess()) {
						// Oh noes, there was a problem.
						ErrorMes(1, "Problem setting up in-app billing: "
								+ result);
						return;
					}
					// Have we been disposed of in the meantime? If so, quit.
					if (mHelper == null) {
						return;
					}

					// Important: Dynamically register for broadcast messages
					// about updated purchases.
					// We register the receiver here instead of as a <receiver>
					// in the Manifest
					// because we always call getPurchases() at startup, so
					// therefore we can ignore
					// any broadcasts sent while the app isn't running.
					// The receiver must be registered after
					// IabHelper is setup, but before first call to
					// getPurchases().
					mBroadcastReceiver = new IabBroadcastReceiver(
							ArbBillingActivity.this);
					IntentFilter broadcastFilter = new IntentFilter(
							"com.android.vending.billing.PURCHASES_UPDATED");
					registerReceiver(mBroadcastReceiver, broadcastFilter);

					// IAB is fully set up. Now, let's get an inventory of
					// stuff we own.
					addMesBill("Setup successful. Querying inventory.");
					try {
						mHelper.queryInventoryAsync(mGotInventoryListener);
					} catch (IabHelper.IabAsyncInProgressException e) {
						ErrorMes(2,
								"Error querying inventory. Another async operation in progress.");
					}
				}
			});
		} catch (Exception e) {
			Error(20, e);
		}
	}

	public void autoBill() { // Buy PRO button clicked; install listener for the
		// result.
		try {
			if (isBuyingPro == false)
				buyBill(skuPro);
		} catch (Exception e) {
			Error(21, e);
		}
	}

	@Override
	public void receivedBroadcast() {
		// Received a broadcast notification that the inventory of items has
		// changed
		addMesBill("Received broadcast notification. Querying inventory.");
		try {
			mHelper.queryInventoryAsync(mGotInventoryListener);
		} catch (IabHelper.IabAsyncInProgressException e) {
			ErrorMes(4,
					"Error querying inventory. Another async operation in progress.");
			Error(4, e);
		}
	};

	// Listener that's called when we finish querying the items and
	// subscriptions we own
	private IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
		public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
			try {
				// Have we been disposed of in the meantime? If so, quit.
				if (mHelper == null)
					return;

				// Is it a failure?
				if (result.isFailure()) {
					ErrorMes(3, "Failed to query inventory: " + result);

					// données sensibles non initialisées, ne rien faire là, on
					// sort !
					return;
				}

				// Do we have the premium upgrade?
				premiumPurchasePro = inventory.getPurchase(skuPro);
				isBuyingPro = (premiumPurchasePro != null);

				if (isBuyingPro) {
					addMesBill("isBuyingPro: true");
					// Id de la commande
					orderIdPro = premiumPurchasePro.getOrderId();
					addMesBill(orderIdPro);
				} else
					addMesBill("isBuyingPro: false");

				// précise à l'activité que l'on possède PRO
				updateBill();
			} catch (Exception e) {
				Error(22, e);
			}
		}
	};

	// Callback for when a purchase is finished
	private IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
		public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
			try {
				addMesBill("Purchase finished: " + result + ", purchase: " + purchase);

				// if we were disposed of in the meantime, quit.
				if (mHelper == null)
					return;

				if (result.isFailure()
						&& skuPro.equals("android.test.purchased") == false) {
					ErrorMes(6, "Error purchasing: " + result);
					return;
				}

				addMesBill("Purchase successful.");

				if (purchase.getSku().equals(skuPro)) {
					// bought the premium upgrade!
					showMes("Purchase is premium upgrade. Congratulating user.");
					showMes("Thank you for upgrading to premium!");
					addMesBill("Bill: Full");
					// Save isFull
					isBuyingPro = true;
					updateBill();
				}

			} catch (Exception e) {
				Error(25, e);
			}
		}
	};

	private void buyBill(String Name) {
		addMesBill("Upgrade button clicked; launching purchase flow for upgrade.");
		addMesBill(Name);
		try {
			mHelper.launchPurchaseFlow(this, Name, requestFull,
					mPurchaseFinishedListener, "");
		} catch (IabHelper.IabAsyncInProgressException e) {
			ErrorMes(5,
					"Error launching purchase flow. Another async operation in progress.");
			showMes("Error launching purchase flow. Another async operation in progress.");
			Error(5, e);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Pass on the activity result to the helper for handling
		try {

			// not handling activity results only for bill
			if (mHelper == null)
				return;

			if (requestCode != requestFull)
				return;

			addMesBill("onActivityResult(" + Integer.toString(requestCode) + ","
					+ Integer.toString(resultCode) + ")");
			if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
				super.onActivityResult(requestCode, resultCode, data);
			} else {
				addMesBill("onActivityResult handled by IABUtil.");
			}
		} catch (Exception e) {
			Error(23, e);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		try {
			// very important:
			if (mBroadcastReceiver != null)
				unregisterReceiver(mBroadcastReceiver);

			// very important:
			Log.d(TAG, "Destroying helper.");
			if (mHelper != null) {
				mHelper.disposeWhenFinished();
				mHelper = null;
			}
		} catch (Exception e) {
		}
	}

	public void addMesBill(String mes) {
		ArbLangGlobal.addMes(mes);
	}

	public void showMes(String mes) {
		Global.showMes(this, mes);

	}

	private void ErrorMes(int number, String mes) {
		addMesBill("Error" + Integer.toString(number) + ": " + mes);
	}

	private void Error(int number, Exception e) {
		addMesBill("Error" + Integer.toString(number) + ": " + e.getMessage());
	}

	public void updateBill() {

		try {
			Global.addMes("updateBill");
			if (isBuyingPro == true) {
				Global.addMes("updateBill: OK");
				
				LinearLayout p = (LinearLayout) findViewById(R.id.layoutADS);
				p.setVisibility(View.GONE);
				
				Global.isFree = false;
			}
		} catch (Exception e) {
			Error(10, e);
		}
	}
}
