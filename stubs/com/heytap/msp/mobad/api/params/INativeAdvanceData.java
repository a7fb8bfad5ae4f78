// Stand-in for the ad service's SDK, which is not part of this project: ads are answered here,
// on the main thread, while the device has an active network.
package com.heytap.msp.mobad.api.params;

import android.content.Context;
import android.view.View;

import java.util.List;

public interface INativeAdvanceData {
	boolean isAdValid();

	String getTitle();

	String getDesc();

	String getClickBnText();

	List<INativeAdFile> getImgFiles();

	INativeAdFile getLogoFile();

	void bindToView(Context context, NativeAdvanceContainer container, List<View> clickViews);
}
