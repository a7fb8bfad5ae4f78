// Stand-in for the ad service's SDK, which is not part of this project: ads are answered here,
// on the main thread, while the device has an active network.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

final class AdAnswer {
	// Posts the load's answer: loaded with an active network, failed without one.
	static void post(Context context, Runnable loaded, Runnable failed) {
		NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
		new Handler(Looper.getMainLooper()).post(network != null && network.isConnected() ? loaded : failed);
	}
}
