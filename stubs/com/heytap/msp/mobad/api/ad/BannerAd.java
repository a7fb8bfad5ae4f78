// Stand-in for the ad service's SDK, which is not part of this project: ads are answered here,
// on the main thread, while the device has an active network.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.heytap.msp.mobad.api.listener.IBannerAdListener;

public class BannerAd {
	private final Activity activity;
	private final TextView adView;
	private IBannerAdListener listener;
	private boolean destroyed;

	public BannerAd(Activity activity, String posId) {
		this.activity = activity;
		adView = new TextView(activity);
		adView.setText("广告");
		adView.setTextColor(Color.WHITE);
		adView.setBackgroundColor(Color.rgb(0x1E, 0x88, 0xE5));
		adView.setPadding(120, 16, 120, 16);
		adView.setVisibility(View.GONE);
	}

	public void setAdListener(IBannerAdListener listener) { this.listener = listener; }

	public View getAdView() { return adView; }

	public void loadAd() {
		AdAnswer.post(activity, () -> {
			if (destroyed) return;
			adView.setVisibility(View.VISIBLE);
			listener.onAdReady();
			listener.onAdShow();
		}, () -> { if (!destroyed) listener.onAdFailed(-1, "no network"); });
	}

	// A destroyed banner answers no pending load.
	public void destroyAd() { destroyed = true; }
}
