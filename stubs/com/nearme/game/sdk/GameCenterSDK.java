// Stand-in for the game center's SDK, which is not part of this project: its leisure page is not
// here, so a jump to it is logged; the exit dialog is a plain one on the game's activity.
package com.nearme.game.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import com.nearme.game.sdk.callback.GameExitCallback;

public class GameCenterSDK {
	private static final GameCenterSDK INSTANCE = new GameCenterSDK();

	public static GameCenterSDK getInstance() { return INSTANCE; }

	public void jumpLeisureSubject() { Log.i("GameCenter", "jumpLeisureSubject"); }

	public void onExit(Activity activity, GameExitCallback callback) {
		new AlertDialog.Builder(activity)
				.setMessage("确定退出游戏吗？")
				.setPositiveButton("退出", (dialog, which) -> callback.exitGame())
				.setNegativeButton("取消", null)
				.show();
	}
}
