// Stand-in for the ad service's SDK, which is not part of this project: ads are answered here,
// on the main thread, while the device has an active network.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;

import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;

public class RewardVideoAd {
	private final Context context;
	private final IRewardVideoAdListener listener;

	public RewardVideoAd(Context context, String posId, IRewardVideoAdListener listener) {
		this.context = context;
		this.listener = listener;
	}

	public void loadAd(RewardVideoAdParams params) {
		AdAnswer.post(context, listener::onAdSuccess, () -> listener.onAdFailed("no network"));
	}

	// The video plays through at once.
	public void showAd() {
		listener.onVideoPlayStart();
		listener.onVideoPlayComplete();
		listener.onReward();
		listener.onVideoPlayClose(0);
	}
}
