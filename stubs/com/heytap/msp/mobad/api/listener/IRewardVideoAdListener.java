// Stand-in for the ad service's SDK, which is not part of this project: ads are answered here,
// on the main thread, while the device has an active network.
package com.heytap.msp.mobad.api.listener;

public interface IRewardVideoAdListener {
	void onAdSuccess();

	void onAdFailed(String msg);

	void onAdFailed(int code, String msg);

	void onAdClick(long position);

	void onVideoPlayStart();

	void onVideoPlayComplete();

	void onVideoPlayError(String msg);

	void onVideoPlayClose(long position);

	void onLandingPageOpen();

	void onLandingPageClose();

	void onReward(Object... data);
}
