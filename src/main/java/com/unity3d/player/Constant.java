package com.unity3d.player;

// The app's ids on the ad platform; placeholders until the game is registered there.
public class Constant {
	public static final String oppoID = "0000000";
	public static final String oppoNativeID = "000001";
	public static final String oppoVideoID = "000002";
	public static final String oppoInterstitialID = "000003";
	public static final String oppoBannerID = "000004";
}
