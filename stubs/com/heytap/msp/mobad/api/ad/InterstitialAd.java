// Stand-in for the ad service's SDK, which is not part of this project: ads are answered here,
// on the main thread, while the device has an active network.
// The game never loads an interstitial, so this one only compiles.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;

import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;

public class InterstitialAd {
	public InterstitialAd(Activity activity, String posId) { }

	public void setAdListener(IInterstitialAdListener listener) { }

	public void loadAd() { }

	public void showAd() { }
}
