// Stand-in for the in-app billing helper; the billing service is not rebuilt.
package com.mhm.arbbilling;

import java.util.HashMap;
import java.util.Map;

/** What the user owns, by SKU. */
public class Inventory {

	private final Map<String, Purchase> purchases = new HashMap<String, Purchase>();

	void addPurchase(Purchase purchase) {
		purchases.put(purchase.getSku(), purchase);
	}

	public Purchase getPurchase(String sku) {
		return purchases.get(sku);
	}
}
