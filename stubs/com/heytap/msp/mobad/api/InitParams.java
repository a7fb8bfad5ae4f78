// Stand-in for the ad service's SDK, which is not part of this project: ads are answered here,
// on the main thread, while the device has an active network.
package com.heytap.msp.mobad.api;

public class InitParams {
	public static class Builder {
		public InitParams build() { return new InitParams(); }
	}
}
