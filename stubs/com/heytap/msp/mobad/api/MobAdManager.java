// Stand-in for the ad service's SDK, which is not part of this project: ads are answered here,
// on the main thread, while the device has an active network.
package com.heytap.msp.mobad.api;

import android.content.Context;
import android.util.Log;

public class MobAdManager {
	private static final MobAdManager INSTANCE = new MobAdManager();

	public static MobAdManager getInstance() { return INSTANCE; }

	public void init(Context context, String appId, InitParams params) { Log.i("MobAd", "init " + appId); }
}
