// Stand-in for the in-app billing helper; the billing service is not rebuilt.
package com.mhm.arbbilling;

public class IabResult {

	private final int response;
	private final String message;

	/** Response 0 is success. */
	public IabResult(int response, String message) {
		this.response = response;
		this.message = message;
	}

	public boolean isSuccess() {
		return response == 0;
	}

	public boolean isFailure() {
		return !isSuccess();
	}

	@Override
	public String toString() {
		return "IabResult: " + message + " (response: " + response + ")";
	}
}
