// Stand-in for the in-app billing helper; the billing service is not rebuilt.
package com.mhm.arbbilling;

public class Purchase {

	private final String sku;
	private final String orderId;

	public Purchase(String sku, String orderId) {
		this.sku = sku;
		this.orderId = orderId;
	}

	public String getSku() {
		return sku;
	}

	public String getOrderId() {
		return orderId;
	}

	@Override
	public String toString() {
		return "Purchase: " + sku + " " + orderId;
	}
}
