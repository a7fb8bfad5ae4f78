package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.unity3d.player.privacyview.PrivacyPolicyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {
	private ActivityController<UnityPlayerActivity> controller;
	private UnityPlayerActivity activity;

	@Before public void launch() {
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).putExtra("unity", "-force-gles");
		// setup() runs create, start and resume and makes the activity visible, so startup entries
		// are already in the log; tests that count entries call engine() first to drop them.
		controller = Robolectric.buildActivity(UnityPlayerActivity.class, intent).setup();
		activity = UnityPlayerActivity.act;
	}

	private static List<String> engine() {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) messages.add(item.msg);
		// Clearing after the read means each call returns only what reached the engine since the
		// previous call.
		ShadowLog.clear();
		return messages;
	}

	private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

	@Test public void startHandsTheExtraToTheEngineAndShowsIt() {
		assertTrue(engine().contains("start unity=-force-gles"));
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof UnityPlayer);
		assertTrue(activity.mUnityPlayer.hasFocus());
	}

	@Test public void lifecycleMemoryFocusIntentsAndInputReachTheEngine() {
		engine();
		controller.pause().stop().start().resume().windowFocusChanged(false);
		activity.onLowMemory();
		activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
		activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
		controller.configurationChange(new Configuration(activity.getResources().getConfiguration()));
		controller.newIntent(new Intent("next"));
		assertEquals("next", activity.getIntent().getAction());
		List<String> seen = engine();
		// Both onPause and onStop show up as pause, and onStart and onResume as resume; three
		// memory calls give only two lowMemory entries, so one of them is not passed on.
		assertEquals(List.of("pause", "pause", "resume", "resume", "windowFocusChanged false", "lowMemory", "lowMemory"), seen.subList(0, 7));
		assertTrue(seen.get(7).startsWith("configurationChanged"));
		assertTrue(seen.get(8).startsWith("newIntent Intent { act=next"));

		// The same touch goes through onTouchEvent and onGenericMotionEvent, giving the first two
		// of the four entries counted below.
		MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
		assertTrue(activity.onTouchEvent(touch));
		assertTrue(activity.onGenericMotionEvent(touch));
		// The key down returns false and adds no entry, so four entries follow: two motions, the
		// ACTION_UP key, and the ACTION_MULTIPLE key that the character-string constructor makes.
		assertFalse(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
		assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)));
		assertTrue(activity.dispatchKeyEvent(new KeyEvent(0, "ab", 0, 0)));
		seen = engine();
		assertEquals(4, seen.size());
		assertTrue(seen.get(2).contains("ACTION_UP") && seen.get(3).contains("ACTION_MULTIPLE"));

		controller.destroy();
		assertEquals(List.of("destroy"), engine());
	}

	@Test public void unloadMovesTheTaskBack() {
		activity.onUnityPlayerUnloaded();
		assertTrue(shadowOf(activity).isTaskMovedToBack());
	}

	@Test public void settingsAnswerAsTheSwitchesSay() {
		engine();
		// With all three switches true, only SetEmail answers, with 1000000000; SetPolicy and
		// SetMoreGame send nothing.
		activity.SetEmail("Menu", "OnEmail", "");
		activity.SetPolicy("Menu", "OnPolicy", "");
		activity.SetMoreGame("Menu", "OnMore", "");
		assertEquals(List.of("message Menu.OnEmail(1000000000)"), engine());
		// The switches are static and outlive this activity, so the finally block sets them back
		// to true for the other tests.
		UnityPlayerActivity.ShowEmail = UnityPlayerActivity.ShowPolicy = UnityPlayerActivity.ShowMoreGame = false;
		try {
			activity.SetEmail("Menu", "OnEmail", "");
			activity.SetPolicy("Menu", "OnPolicy", "");
			activity.SetMoreGame("Menu", "OnMore", "");
		} finally {
			UnityPlayerActivity.ShowEmail = UnityPlayerActivity.ShowPolicy = UnityPlayerActivity.ShowMoreGame = true;
		}
		assertEquals(List.of("message Menu.OnEmail(-1)", "message Menu.OnPolicy(-1)", "message Menu.OnMore(-1)"), engine());
	}

	@Test public void getTimeGivesToday() {
		assertEquals(LocalDate.now().toString(), activity.GetTime());
	}

	@Test public void policyAndYinSiOpenThePolicyScreen() {
		activity.Policy();
		activity.YinSi();
		// Policy and YinSi each start one activity; getNextStartedActivity returns them in order,
		// and each is built to check that it shows the policy string inside its scroll view.
		for (int i = 0; i < 2; i++) {
			Intent next = shadowOf(activity).getNextStartedActivity();
			assertEquals(PrivacyPolicyActivity.class.getName(), next.getComponent().getClassName());
			PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, next).setup().get();
			ViewGroup scroll = (ViewGroup) ((ViewGroup) policy.findViewById(android.R.id.content)).getChildAt(0);
			assertEquals(policy.getString(R.string.privacy_policy), ((TextView) scroll.getChildAt(0)).getText().toString());
		}
	}

	@Test public void moreGameAndKeFuReachTheGameCenter() {
		activity.MoreGame();
		activity.KeFu();
		assertEquals(2, ShadowLog.getLogsForTag("GameCenter").size());
	}

	/**
	 * Searches every child of the content view, so a count of one means the triggers reuse a
	 * single native ad view instead of adding more.
	 */
	private List<View> nativeAds() {
		List<View> ads = new ArrayList<>();
		ViewGroup content = activity.findViewById(android.R.id.content);
		for (int i = 0; i < content.getChildCount(); i++) {
			View ad = content.getChildAt(i).findViewById(R.id.native_ad_container);
			if (ad != null) ads.add(ad);
		}
		return ads;
	}

	private LinearLayout banner() {
		ViewGroup content = activity.findViewById(android.R.id.content);
		// Walks down from the last child and stops before index 0, the engine's view, returning
		// the topmost LinearLayout.
		for (int i = content.getChildCount() - 1; i > 0; i--)
			if (content.getChildAt(i) instanceof LinearLayout) return (LinearLayout) content.getChildAt(i);
		return null;
	}

	@Test public void everyTriggerShowsANativeAdWithABanner() throws Exception {
		String[] triggers = {"OnPanelCha", "renwudianjicha", "StartChaPing", "SelectAd", "RenWuAD", "RenWuYouXi", "OpenPause",
				"OpenMain", "OpenPrepare", "OpenShop", "OpenGame", "OpenGroundGame", "OpenGroundGameSet", "PlayerDie", "OpenAD30s"};
		for (int i = 0; i < triggers.length; i++) {
			// Triggers are looked up by name through reflection, so each must be a public method
			// with no parameters.
			UnityPlayerActivity.class.getMethod(triggers[i]).invoke(activity);
			idle();
			assertEquals(triggers[i], 1, nativeAds().size());
		}
		View ad = nativeAds().get(0);
		assertEquals(View.VISIBLE, ad.getVisibility());
		assertEquals("广告标题", ((TextView) ad.findViewById(R.id.title_tv)).getText().toString());
		assertEquals("广告描述", ((TextView) ad.findViewById(R.id.desc_tv)).getText().toString());
		assertEquals("查看", ((TextView) ad.findViewById(R.id.click_bn)).getText().toString());
		ImageView image = ad.findViewById(R.id.img_iv), logo = ad.findViewById(R.id.logo_iv);
		// The images may arrive late, so the test sleeps and idles up to 100 times 50 ms, about
		// five seconds, and stops as soon as both are set.
		for (int wait = 0; wait < 100 && (image.getDrawable() == null || logo.getDrawable() == null); wait++) {
			Thread.sleep(50);
			idle();
		}
		assertNotNull(image.getDrawable());
		assertNotNull(logo.getDrawable());

		LinearLayout banner = banner();
		assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
		assertEquals("广告", ((TextView) banner.getChildAt(0)).getText().toString());
		assertEquals(View.VISIBLE, banner.getChildAt(0).getVisibility());
	}

	@Test public void aSecondTriggerWhileLoadingDoesNothing() {
		activity.OpenPause();
		// The second trigger comes before idle(), while the first load is still unanswered.
		activity.PlayerDie();
		idle();
		assertEquals(1, nativeAds().size());
	}

	@Test public void closeHidesTheAdAndTheNextTriggerLoadsANewOne() {
		activity.OpenPause();
		idle();
		// Close should hide the container, not remove it, so the next trigger shows the same view
		// again.
		nativeAds().get(0).findViewById(R.id.close_iv).performClick();
		assertEquals(View.GONE, nativeAds().get(0).getVisibility());
		activity.OpenMain();
		idle();
		assertEquals(View.VISIBLE, nativeAds().get(0).getVisibility());
	}

	private NetworkInfo setNetwork(NetworkInfo network) {
		ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
		NetworkInfo was = connectivity.getActiveNetworkInfo();
		shadowOf(connectivity).setActiveNetworkInfo(network);
		return was;
	}

	@Test public void withoutNetworkNoAdShowsAndTheNextTriggerTriesAgain() {
		NetworkInfo network = setNetwork(null);
		activity.OpenPause();
		idle();
		assertTrue(nativeAds().isEmpty());
		// The banner view is added even without a network; only its visibility shows that the load
		// failed.
		assertEquals(View.GONE, banner().getChildAt(0).getVisibility());
		setNetwork(network);
		activity.OpenPause();
		idle();
		assertEquals(1, nativeAds().size());
	}

	@Test public void rewardedVideosSendTheRewardThatGGIndexPicks() {
		engine();
		for (Runnable video : new Runnable[] {activity::WatchVidoGetGold, activity::WatchVidoGetBalance,
				activity::WatchVidoGetGold2, activity::GameVideo1, activity::RenQiGameVideo}) {
			video.run();
			idle();
		}
		assertEquals(List.of("message StatusBar1.WatchVidoGoldAward()", "message StatusBar1.WatchVidoBalanceAward()",
				"message Game1.WatchVidoGoldAward()", "message StatusBar1.WatchVidoGoldAward()",
				"message StatusBar1.WatchVidoBalanceAward()"), engine());
	}

	@Test public void aFailedVideoLoadShowsAToastAndSendsNoReward() {
		setNetwork(null);
		engine();
		activity.WatchVidoGetGold();
		idle();
		// A failed load shows this toast and sends nothing to the engine.
		assertEquals("视频加载失败，请稍后再试", ShadowToast.getTextOfLatestToast());
		assertTrue(engine().isEmpty());
	}

	@Test public void exitAndBackOpenTheExitDialogAndCancelKeepsPlaying() {
		activity.Exit();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());

		// Back is expected to open a fresh exit dialog, not the one just dismissed.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog back = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(back != dialog && back.isShowing());
	}

	/**
	 * SecurityManager is deprecated for removal, hence the suppression.
	 */
	@SuppressWarnings("removal")
	@Test public void confirmingExitFinishesAndEndsTheProcess() {
		activity.Exit();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		// Turns System.exit into a SecurityException that carries the status, so the test process
		// survives; checkPermission allows everything else, including removing this manager in
		// finally.
		SecurityManager noExit = new SecurityManager() {
			@Override public void checkPermission(Permission permission) { }
			@Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
		};
		System.setSecurityManager(noExit);
		String exit = null;
		try {
			// The exception comes out of the click through the dialog's exitGame callback; status
			// 0 is expected, and isFinishing shows that finish() ran before the exit call.
			dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			idle();
		} catch (SecurityException e) {
			exit = e.getMessage();
		} finally {
			System.setSecurityManager(null);
		}
		assertEquals("exit 0", exit);
		assertTrue(activity.isFinishing());
	}
}
