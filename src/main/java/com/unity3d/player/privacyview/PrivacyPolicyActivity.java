/*
 * Builds the policy screen in code: the string resource goes into a padded TextView inside a
 * ScrollView, so long text scrolls.
 */
package com.unity3d.player.privacyview;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import com.unity3d.player.R;

// Shows the game's privacy policy; Back returns to the game.
public class PrivacyPolicyActivity extends Activity {
	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		// Padding here is in pixels, not dp.
		text.setPadding(32, 32, 32, 32);
		text.setText(R.string.privacy_policy);
		ScrollView scroll = new ScrollView(this);
		scroll.addView(text);
		setContentView(scroll);
	}
}
