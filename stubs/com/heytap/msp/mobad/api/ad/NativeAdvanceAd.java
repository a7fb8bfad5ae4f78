// Stand-in for the ad service's SDK, which is not part of this project: ads are answered here,
// on the main thread, while the device has an active network.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;
import android.view.View;

import com.heytap.msp.mobad.api.listener.INativeAdvanceLoadListener;
import com.heytap.msp.mobad.api.params.INativeAdFile;
import com.heytap.msp.mobad.api.params.INativeAdvanceData;
import com.heytap.msp.mobad.api.params.NativeAdvanceContainer;

import java.util.Collections;
import java.util.List;

public class NativeAdvanceAd {
	private final Context context;
	private final INativeAdvanceLoadListener listener;

	public NativeAdvanceAd(Context context, String posId, INativeAdvanceLoadListener listener) {
		this.context = context;
		this.listener = listener;
	}

	public void loadAd() {
		AdAnswer.post(context,
				() -> listener.onAdSuccess(Collections.singletonList(new Data())),
				() -> listener.onAdFailed(-1, "no network"));
	}

	// One ad whose images are drawables that Android ships, so they load without the network.
	private static class Data implements INativeAdvanceData {
		public boolean isAdValid() { return true; }
		public String getTitle() { return "广告标题"; }
		public String getDesc() { return "广告描述"; }
		public String getClickBnText() { return "查看"; }
		public List<INativeAdFile> getImgFiles() { return Collections.singletonList(file(android.R.drawable.ic_menu_gallery)); }
		public INativeAdFile getLogoFile() { return file(android.R.drawable.star_big_on); }
		// Clicks are not reported anywhere, so the views keep the listeners they have.
		public void bindToView(Context context, NativeAdvanceContainer container, List<View> clickViews) { }

		private static INativeAdFile file(int drawable) { return () -> "drawable://" + drawable; }
	}
}
