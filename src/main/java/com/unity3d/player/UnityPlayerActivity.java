/*
 * Hosts the Unity player as the activity's whole content view and exposes public methods that
 * Unity scripts call to show ads, open the privacy page, jump to the game center or quit. Most
 * screen hooks funnel into Yuansheng, which the YuanshengShow flag guards and which loads a native
 * ad and a banner on the UI thread; the native ad's listener or close button sets the flag again.
 * Rewarded-video entry points store a reward slot in GGIndex and then post initData to the UI
 * thread, and the video's completion callback sends the matching reward message back to Unity.
 * Lifecycle, input and memory events are forwarded to the UnityPlayer.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.heytap.msp.mobad.api.InitParams;
import com.heytap.msp.mobad.api.MobAdManager;
import com.heytap.msp.mobad.api.ad.BannerAd;
import com.heytap.msp.mobad.api.ad.InterstitialAd;
import com.heytap.msp.mobad.api.ad.NativeAdvanceAd;
import com.heytap.msp.mobad.api.ad.RewardVideoAd;
import com.heytap.msp.mobad.api.listener.IBannerAdListener;
import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;
import com.heytap.msp.mobad.api.listener.INativeAdvanceLoadListener;
import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.INativeAdFile;
import com.heytap.msp.mobad.api.params.INativeAdvanceData;
import com.heytap.msp.mobad.api.params.NativeAdvanceContainer;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;
import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.GameExitCallback;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.unity3d.player.privacyview.PrivacyPolicyActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UnityPlayerActivity extends Activity implements IUnityPlayerLifecycleEvents {

	/**
	 * Created in onCreate; every lifecycle and input override dereferences it, so it must exist
	 * before any of them run.
	 */
	protected UnityPlayer mUnityPlayer;
	//管理各项广告对象
	private InterstitialAd mInterstitialAd;
	/**
	 * Replaced by a new ad object on each initData call.
	 */
	private RewardVideoAd mRewardVideoAd;
	/**
	 * Inflated afresh on each native-ad success; showAd adds it over the Unity view.
	 */
	public RelativeLayout nativeView;
	private AQuery mAQuery;
	public String TAG="zzzzzzzzzz";
	/**
	 * Reward slot, read once by initData into rewardIndex, so a later change does not alter the
	 * reward for a video that is already loading.
	 */
	public int GGIndex=0;
	private BannerAd mBannerAd;
	private LinearLayout adMiniLayout;
	private RelativeLayout mAdContainer;
	private NativeAdvanceAd mNativeAdvanceAd;
	private INativeAdvanceData mINativeAdData;
	/**
	 * Gate for Yuansheng: cleared when work is posted, and set back to true by native-ad success,
	 * native-ad failure or the close button; while it is false, further Yuansheng calls do
	 * nothing.
	 */
	boolean YuanshengShow=true;
	/**
	 * Static reference set in onCreate; the Unity-facing methods use it for runOnUiThread and
	 * intents, so they rely on onCreate having run first.
	 */
	public static UnityPlayerActivity act;
	public static final String EmailNum = "1000000000";
	/**
	 * Read by SetEmail, SetPolicy and SetMoreGame to decide what they report back to Unity.
	 */
	public static boolean ShowEmail=true, ShowMoreGame =true, ShowPolicy =true;
	@Override protected void onCreate (Bundle savedInstanceState)
	{
		// Window features must be requested before content is set, so this runs ahead of
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		act = this;
		// The "unity" extra passes through the overridable updateUnityCommandLineArguments and is
		// written back before the UnityPlayer is built, so the player reads the updated value.
		String cmdLine = updateUnityCommandLineArguments(getIntent().getStringExtra("unity"));
		getIntent().putExtra("unity", cmdLine);

		mUnityPlayer = new UnityPlayer(this, this);
		setContentView(mUnityPlayer);
		mUnityPlayer.requestFocus();
	}

	// 配置邮箱
	public void SetEmail(String objectName, String callAfter, String emailMsg) {
		Log.e(TAG, "配置客服邮箱");
		if (ShowEmail) {
			UnityPlayer.UnitySendMessage(objectName, callAfter, EmailNum);
		} else {
			UnityPlayer.UnitySendMessage(objectName, callAfter, "-1");
		}
	}
	// 配置隐私政策的开关
	public void SetPolicy(String objectName, String callAfter, String msg) {
		Log.e(TAG, "配置隐私政策");
		if (!ShowPolicy) {
			UnityPlayer.UnitySendMessage(objectName, callAfter, "-1");
		}
	}
	// 是否配置更多精彩的按钮
	public void SetMoreGame(String objectName, String callAfter, String msg) {
		Log.e(TAG, "配置更多精彩");
		if (!ShowMoreGame) {
			UnityPlayer.UnitySendMessage(objectName, callAfter, "-1");
		}
	}
	// 隐私政策
	public void Policy() {
		Log.e(TAG, "打开隐私政策");
		startActivity(new Intent(act, PrivacyPolicyActivity.class));
	}
	// 更多精彩
	public void MoreGame() {
		Log.e(TAG, "更多精彩");
		GameCenterSDK.getInstance().jumpLeisureSubject();
	}
	// 隐私政策
	public void YinSi() {
		Log.e(TAG, "打开隐私政策");
		startActivity(new Intent(act, PrivacyPolicyActivity.class));
	}
	// 客服
	public void KeFu() {
		Log.e(TAG, "更多精彩");
		GameCenterSDK.getInstance().jumpLeisureSubject();
	}
	// 获取时间
	public String GetTime() {
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");  //设置日期格式
		return sdf.format(new Date()); // 新建一个Date类
	}
	/**
	 * This hook and each one below it up to OpenAD30s only logs its name and calls Yuansheng, so
	 * they all share its single-load gate.
	 */
	public void OnPanelCha() {
		Log.e(TAG, "OnPanelCha----->>>");
		Yuansheng();
	}
	public void renwudianjicha() {
		Log.e(TAG, "renwudianjicha----->>>");
		Yuansheng();
	}
	public void StartChaPing() {
		Log.e(TAG, "StartChaPing----->>>");
		Yuansheng();
	}
	public void SelectAd() {
		Log.e(TAG, "SelectAd----->>>");
		Yuansheng();
	}
	public void RenWuAD() {
		Log.e(TAG, "RenWuAD----->>>");
		Yuansheng();
	}
	public void RenWuYouXi() {
		Log.e(TAG, "RenWuYouXi----->>>");
		Yuansheng();
	}
	public void OpenPause() {
		Log.e(TAG, "OpenPause----->>>");
		Yuansheng();
	}
	public void OpenMain() {
		Log.e(TAG, "OpenMain----->>>");
		Yuansheng();
	}
	public void OpenPrepare() {
		Log.e(TAG, "OpenPrepare----->>>");
		Yuansheng();
	}
	public void OpenShop() {
		Log.e(TAG, "OpenShop----->>>");
		Yuansheng();
	}
	public void OpenGame() {
		Log.e(TAG, "OpenGame----->>>");
		Yuansheng();
	}
	public void OpenGroundGame() {
		Log.e(TAG, "OpenGroundGame----->>>");
		Yuansheng();
	}
	public void OpenGroundGameSet() {
		Log.e(TAG, "OpenGroundGameSet----->>>");
		Yuansheng();
	}
	public void PlayerDie() {
		Log.e(TAG, "PlayerDie----->>>");
		Yuansheng();
	}
	public void OpenAD30s() {
		Log.e(TAG, "OpenAD30s----->>>");
		Yuansheng();
	}
	/**
	 * Picks slot 0, then posts initData to the UI thread, which reads GGIndex when it runs.
	 */
	public void WatchVidoGetGold() {
		Log.e(TAG, "WatchVidoGetGold: ");
		GGIndex=0;//发奖励
		act.runOnUiThread(
				new Runnable() {
					@Override
					public void run() {
						initData();///初始化广告
					}
				}
		);
	}
	/**
	 * Picks slot 1 before loading the video.
	 */
	public void WatchVidoGetBalance() {
		Log.e(TAG, "WatchVidoGetBalance: ");
		GGIndex = 1; // 发奖励
		act.runOnUiThread(
				new Runnable() {
					@Override
					public void run() {
						initData();///初始化广告
					}
				}
		);
	}
	/**
	 * Picks slot 2 before loading the video.
	 */
	public void WatchVidoGetGold2() {
		Log.e(TAG, "WatchVidoGetGold2: ");
		GGIndex=2;//发奖励
		act.runOnUiThread(
				new Runnable() {
					@Override
					public void run() {
						initData();///初始化广告
					}
				}
		);
	}
	/**
	 * 显示原生广告,展示获取到的原生广告
	 */
	public void Yuansheng(){
		if (YuanshengShow) {
			YuanshengShow=false;
			act.runOnUiThread(
					new Runnable() {
						@Override
						public void run() {
							ShowYuansheng();
							ShowBanner();
						}
					}
			);
		}
	}
	/**
	 * 预留的广告接口
	 * */
	public void GameVideo1() {
		Log.e(TAG, "GameVideo1: ");
		GGIndex=0;//发奖励
		act.runOnUiThread(
				new Runnable() {
					@Override
					public void run() {
						initData();///初始化广告
					}
				}
		);
	}
	/**
	 * Same as WatchVidoGetBalance: slot 1, then initData.
	 */
	public void RenQiGameVideo() {
		GGIndex=1;
		Log.e(TAG, "RenQiGameVideo: ");
		act.runOnUiThread(
				new Runnable() {
					@Override
					public void run() {
						initData();///初始化广告
					}
				}
		);
	}
	/**
	 * Shows the game center's exit flow; on confirmation the activity finishes and System.exit(0)
	 * ends the process.
	 */
	public void Exit() {
		GameCenterSDK.getInstance().onExit(act, new GameExitCallback() {
			@Override
			public void exitGame() {
				finish();
				System.exit(0);
			}
		});
	}
	/**
	 * Relies on ImageLoader having been initialised, which ShowYuansheng does before any ad is
	 * loaded.
	 */
	private void showImage(String url, ImageView iv) {
		ImageLoader.getInstance().displayImage(url, iv);
	}
	public void ShowYuansheng() {
		Log.e(TAG, "ShowYuansheng: ");
		// 图片加载器初始化
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));

		// A new native-ad object is made on each call; on success only the first item of the list
		// is kept.
		mNativeAdvanceAd = new NativeAdvanceAd(this, Constant.oppoNativeID, new INativeAdvanceLoadListener() {

			@Override
			public void onAdSuccess(List<INativeAdvanceData> adDataList) {
				YuanshengShow=true;
				Log.e(TAG, "onAdSuccess: "+adDataList);
				if (adDataList != null && adDataList.size() > 0) {
					Log.e(TAG, "onAdSuccess: ");
					mINativeAdData = adDataList.get(0);
				}
				// A new view is inflated on every success, even when the list was empty and
				// mINativeAdData still holds the previous ad; it takes the place of the previous view.
				if (nativeView != null && nativeView.getParent() != null) ((ViewGroup) nativeView.getParent()).removeView(nativeView);
				// Inflated with a null parent, so its layout parameters come from the
				// addContentView call in showAd.
				nativeView = (RelativeLayout) LayoutInflater.from(act).inflate(R.layout.activity_native_advance_text_img_640_320, null);
				mAQuery = new AQuery(act);
				showAd();
			}

			@Override
			public void onAdFailed(int retCode, String message) {
				Log.e(TAG, "onAdFailed: "+retCode+"   "+message);
				YuanshengShow=true;
			}
		});
		// Loading is asynchronous; the listener above finishes the work and sets the gate again.
		mNativeAdvanceAd.loadAd();//加载广告数据
	}
	public void showAd() {
		Log.e(TAG, "showAd: ");
		// With no data or invalid data this block is skipped, and only the bare inflated layout is
		// added below.
		if (mINativeAdData != null && mINativeAdData.isAdValid()) {
			Log.e(TAG, "showAd: 111");
			nativeView.findViewById(R.id.native_ad_container).setVisibility(View.VISIBLE);
			// Only the first image file is shown, loaded asynchronously into img_iv.
			if (mINativeAdData.getImgFiles() != null && mINativeAdData.getImgFiles().size() > 0) {
				showImage(mINativeAdData.getImgFiles().get(0).getUrl(), nativeView.findViewById(R.id.img_iv));
			}
			if (mINativeAdData.getLogoFile() != null) {
				showImage(mINativeAdData.getLogoFile().getUrl(), nativeView.findViewById(R.id.logo_iv));
			}
			((TextView) nativeView.findViewById(R.id.title_tv)).setText(mINativeAdData.getTitle() != null ? mINativeAdData.getTitle() : "");
			((TextView) nativeView.findViewById(R.id.desc_tv)).setText(mINativeAdData.getDesc() != null ? mINativeAdData.getDesc() : "");
			Button button = nativeView.findViewById(R.id.click_bn);
			button.setText(mINativeAdData.getClickBnText() != null ? mINativeAdData.getClickBnText() : "");
			// This listener only logs; the click that counts is handled by the SDK through
			// bindToView below.
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Log.e(TAG, "onClick: "+v);
				}
			});
			//隐藏整个原生广告
			nativeView.findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Hides only the inner container; nativeView stays attached until the next
					// success removes it, and setting the gate again lets the next hook load a
					// fresh ad.
					nativeView.findViewById(R.id.native_ad_container).setVisibility(View.GONE);
					Log.e(TAG, "onClick: "+v);
					YuanshengShow=true;
				}
			});
			nativeView.findViewById(R.id.native_ad_container).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Log.e(TAG, "onClick: "+v);
				}
			});

			// bindToView registers the button and the container as the ad's click areas with the
			// SDK.
			NativeAdvanceContainer nativeAdvanceContainer = nativeView.findViewById(R.id.native_ad_container);
			// 可点击区域
			List<View> clickViewList = new ArrayList<>();
			clickViewList.add(nativeView.findViewById(R.id.click_bn));
			clickViewList.add(nativeView.findViewById(R.id.native_ad_container));
			mINativeAdData.bindToView(this, nativeAdvanceContainer, clickViewList);
		}
		// Full-screen parameters anchored to the top place the native layout over the Unity view.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT);
		params.gravity = Gravity.TOP;
		// The view is added even when there is no valid ad.
		addContentView(nativeView, params);
	}
	/**
	 * 初始化并加载激励视频广告，加载成功后播放
	 */
	public void initData() {
		InitParams initParams = new InitParams.Builder().build();
		MobAdManager.getInstance().init(this, Constant.oppoID, initParams);
		final int rewardIndex = GGIndex;
		// A one-element array lets the listener reach the ad object that is being built in the
		// same expression, which a plain local variable could not do.
		final RewardVideoAd[] rewardVideoAd = new RewardVideoAd[1];
		mRewardVideoAd = rewardVideoAd[0] = new RewardVideoAd(this,Constant.oppoVideoID,new IRewardVideoAdListener() {
			@Override
			public void onVideoPlayClose(long position) {
			}
			@Override
			public void onVideoPlayError(String msg) {
				Log.e(TAG, "onVideoPlayError: "+msg);
			}
			@Override
			public void onVideoPlayStart() {
			}
			@Override
			public void onVideoPlayComplete() {
				Log.e(TAG, "onVideoPlayComplete: 回调");
				// The reward is the one GGIndex picked when this video was requested. 0 goes to
				// StatusBar1.WatchVidoGoldAward, 1 to StatusBar1.WatchVidoBalanceAward, 2 to
				// Game1.WatchVidoGoldAward; any other value sends nothing.
				switch (rewardIndex) {
					case 0:
						mUnityPlayer.UnitySendMessage("StatusBar1", "WatchVidoGoldAward", ""); 		//这里调用物体及脚本函数名称
						break;
					case 1:
						mUnityPlayer.UnitySendMessage("StatusBar1", "WatchVidoBalanceAward", ""); 		//这里调用物体及脚本函数名称
						break;
					case 2:
						mUnityPlayer.UnitySendMessage("Game1", "WatchVidoGoldAward", ""); 		//这里调用物体及脚本函数名称
						break;
				}
			}
			@Override
			public void onAdFailed(String msg) {
				Log.e(TAG, "onAdFailed: 广告加载失败+再次调用"+msg);
				// Besides logging, this failure path tells the player with a short toast; the
				// coded overload below only logs.
				Toast.makeText(act, "视频加载失败，请稍后再试", Toast.LENGTH_SHORT).show();
			}
			@Override
			public void onAdFailed(int code,String msg) {
				Log.e(TAG, "onAdFailed: "+code+msg);
			}
			@Override
			public void onLandingPageOpen() {
			}
			@Override
			public void onReward(Object... data) {
				Log.e(TAG, "onVideoPlayComplete: 回调");
			}
			@Override
			public void onAdSuccess() {
				// Playback starts as soon as loading succeeds, with no separate show call from
				// Unity.
				rewardVideoAd[0].showAd();
			}
			@Override
			public void onAdClick(long position) {
			}
			@Override
			public void onLandingPageClose() {
			}
		});

		RewardVideoAdParams rewardVideoAdParams = new RewardVideoAdParams.Builder()
				.setFetchTimeout(3000)//自定义广告拉取超时时间
				.build();
		mRewardVideoAd.loadAd(rewardVideoAdParams);
	}
	/**
	 * Builds an interstitial ad that shows itself as soon as it is ready; every other listener
	 * callback does nothing.
	 */
	private void init() {
		mInterstitialAd=new InterstitialAd(this,Constant.oppoInterstitialID);
		mInterstitialAd.setAdListener(new IInterstitialAdListener() {
			@Override
			public void onAdReady() {
				mInterstitialAd.showAd();
			}
			@Override
			public void onAdFailed(int code, String msg) {
			}
			@Override
			public void onAdShow() {
			}
			@Override
			public void onAdFailed(String msg) {
			}
			@Override
			public void onAdClose() {
			}
			@Override
			public void onAdClick() {
			}
		});
		mInterstitialAd.loadAd();
	}
	/**
	 * Builds a new horizontal holder and banner, adds the holder at top centre when the SDK
	 * returns a view, and then starts the load.
	 */
	public void ShowBanner() {
		// The previous banner and its layout make way for the new one.
		if (mBannerAd != null) mBannerAd.destroyAd();
		if (adMiniLayout != null && adMiniLayout.getParent() != null) ((ViewGroup) adMiniLayout.getParent()).removeView(adMiniLayout);
		adMiniLayout= new LinearLayout(this);
		adMiniLayout.setOrientation(LinearLayout.HORIZONTAL);
		mAdContainer = findViewById(R.id.ad_container);
		mBannerAd = new BannerAd(this, Constant.oppoBannerID);
		mBannerAd.setAdListener(new IBannerAdListener() {
			@Override
			public void onAdReady() {
			}
			@Override
			public void onAdFailed(String msg) {
				Log.e(TAG, "onAdFailed: "+msg);
			}

			@Override
			public void onAdFailed(int code, String msg) {
				Log.e(TAG, "onAdFailed: "+msg+msg);
			}

			@Override
			public void onAdShow() {
			}
			@Override
			public void onAdClose() {
			}
			@Override
			public void onAdClick() {
			}
		});
		View adView = mBannerAd.getAdView();
		// When getAdView returns null the holder is not attached, but loadAd still runs.
		if (null != adView) {
			FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			params1.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
			addContentView(adMiniLayout, params1);
			adMiniLayout.addView(adView);
		}
		mBannerAd.loadAd();
	}
	// Quit Unity.退出Unity
	@Override
    protected void onDestroy ()
    {
    	// The player is torn down before the activity's own teardown.
    	mUnityPlayer.destroy();
        super.onDestroy();
    }

	// Stop Unity 停止Unity
    @Override protected void onStop()
    {
        super.onStop();
        // Unity is paused on both onStop and onPause and resumed on both onStart and onResume, so
        // it runs only while the activity is fully active.
        mUnityPlayer.pause();
    }

	// Start Unity 启动Unity
    @Override protected void onStart()
    {
        super.onStart();
        mUnityPlayer.resume();
    }

	// Pause Unity 暂停Unity
    @Override protected void onPause()
    {
        super.onPause();
        mUnityPlayer.pause();
    }

	// Resume Unity 重启Unity
    @Override protected void onResume()
    {
        super.onResume();
        mUnityPlayer.resume();
    }

	// Low Memory Unity 内存不够
	@Override public void onLowMemory()
	{
		super.onLowMemory();
		mUnityPlayer.lowMemory();
	}

	// Trim Memory Unity
	@Override public void onTrimMemory(int level)
	{
		super.onTrimMemory(level);
		// Only the critical running level reaches Unity; other trim levels are handled by the base
		// class alone.
		if (level == TRIM_MEMORY_RUNNING_CRITICAL)
		{
			mUnityPlayer.lowMemory();
		}
	}

	// This ensures the layout will be correct.
	//保证加载一个正确的布局
	@Override public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		mUnityPlayer.configurationChanged(newConfig);
	}

	// Notify Unity of the focus change.改变焦点到Unity
	@Override public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
		mUnityPlayer.windowFocusChanged(hasFocus);
	}

	// Force event injection by overriding dispatchKeyEvent().
	//拦截按键事件
	@Override
	public boolean dispatchKeyEvent(KeyEvent event)
	{
		// Only ACTION_MULTIPLE events go straight to Unity; all other key events take the normal
		// path into onKeyDown and onKeyUp.
		if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
			return mUnityPlayer.injectEvent(event);
		return super.dispatchKeyEvent(event);
	}

	// Pass any events not handled by (unfocused) views straight to UnityPlayer
	//把其他事件（未处理的）传递给Unity
	@Override public boolean onKeyUp(int keyCode, KeyEvent event)     { return mUnityPlayer.injectEvent(event); }
	/**
	 * Back starts the game center's exit flow; for every key, including back, false is returned
	 * and the key-down is not injected into Unity.
	 */
	@Override public boolean onKeyDown(int keyCode ,KeyEvent event)     {
		Log.e("aaaaaaa","aaaaaaaaaaaaaback");
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			GameCenterSDK.getInstance().onExit(act, new GameExitCallback() {
				@Override
				public void exitGame() {
					finish();
					System.exit(0);
				}
			});
		}
		return false;
	}
	/**
	 * Touches and generic motion events not used by any view are passed straight to the player.
	 */
	@Override public boolean onTouchEvent(MotionEvent event)          { return mUnityPlayer.injectEvent(event); }
	@Override public boolean onGenericMotionEvent(MotionEvent event)  { return mUnityPlayer.injectEvent(event); }

	public void onUnityPlayerQuitted() {
	}

	@Override
	public void onUnityPlayerUnloaded() {
		// When Unity unloads, the task is moved to the background instead of the activity being
		// finished.
		moveTaskToBack(true);
	}

	/**
	 * Returns its input unchanged; a subclass can override it to change the arguments before the
	 * UnityPlayer is created.
	 */
	protected String updateUnityCommandLineArguments(String cmdLine)
	{
		return cmdLine;
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		// Replace the activity's intent with the newly received one and pass it on to Unity.
		setIntent(intent);
		// The player receives the new intent after it has become the activity's current one.
		mUnityPlayer.newIntent(intent);
	}
}
