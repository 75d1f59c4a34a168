// Stand-in for the in-app billing helper; the billing service is not rebuilt.
package com.mhm.arbbilling;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Hands a purchases-updated broadcast to its listener. */
public class IabBroadcastReceiver extends BroadcastReceiver {

	public interface IabBroadcastListener {
		void receivedBroadcast();
	}

	private final IabBroadcastListener listener;

	public IabBroadcastReceiver(IabBroadcastListener listener) {
		this.listener = listener;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (listener != null)
			listener.receivedBroadcast();
	}
}
