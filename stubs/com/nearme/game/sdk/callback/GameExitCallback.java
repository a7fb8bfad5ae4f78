// Stand-in for the game center's SDK, which is not part of this project.
package com.nearme.game.sdk.callback;

public interface GameExitCallback {
	void exitGame();
}
