// Stand-in for the Unity engine's player view: the engine is not part of this project. It runs no
// game scripts; it logs under the tag "Unity" what the activity hands it.
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
	private static final String TAG = "Unity";

	public UnityPlayer(Context context, IUnityPlayerLifecycleEvents events) {
		super(context);
		setFocusable(true);
		Log.i(TAG, "start unity=" + ((Activity) context).getIntent().getStringExtra("unity"));
	}

	public static void UnitySendMessage(String gameObject, String method, String message) {
		Log.i(TAG, "message " + gameObject + "." + method + "(" + message + ")");
	}

	public void destroy() { Log.i(TAG, "destroy"); }

	public void pause() { Log.i(TAG, "pause"); }

	public void resume() { Log.i(TAG, "resume"); }

	public void lowMemory() { Log.i(TAG, "lowMemory"); }

	public void configurationChanged(Configuration newConfig) { Log.i(TAG, "configurationChanged " + newConfig); }

	public void windowFocusChanged(boolean hasFocus) { Log.i(TAG, "windowFocusChanged " + hasFocus); }

	public void newIntent(Intent intent) { Log.i(TAG, "newIntent " + intent); }

	public boolean injectEvent(KeyEvent event) {
		Log.i(TAG, "key " + event);
		return true;
	}

	public boolean injectEvent(MotionEvent event) {
		Log.i(TAG, "motion " + event);
		return true;
	}
}
