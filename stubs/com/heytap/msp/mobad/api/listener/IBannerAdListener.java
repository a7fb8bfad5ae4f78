// Stand-in for the ad service's SDK, which is not part of this project: ads are answered here,
// on the main thread, while the device has an active network.
package com.heytap.msp.mobad.api.listener;

public interface IBannerAdListener {
	void onAdReady();

	void onAdShow();

	void onAdFailed(String msg);

	void onAdFailed(int code, String msg);

	void onAdClose();

	void onAdClick();
}
