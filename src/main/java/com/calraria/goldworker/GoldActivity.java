/*
 * A Cocos2d-x game activity that sets up analytics and ad helpers when created, and lets other
 * code ask for ad actions through info(code). onCreate stores the instance in the static
 * _activity, which backButtonClicked, the handler and info all read, so they need onCreate to have
 * run first. Codes below 2000 pass through a main-thread Handler that turns them into ad and
 * banner calls. Pause and resume turn sound off and on through the native ControlSound after the
 * first lifecycle call.
 */
package com.calraria.goldworker;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.webkit.WebView;

import com.qq.e.ads.WindUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.comm.DaTingUtil;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class GoldActivity extends Cocos2dxActivity{

	private static final String id = "YOUR_ADS_ID";
	private static final String id_wall = "YOUR_ADS_WALL_ID";
	private static final String id_banner = "YOUR_ADS_BANNER_ID";
	final String id_360_banner = "YOUR_360_BANNER_ID";
	final String id_360_cha = "YOUR_360_INTERSTITIAL_ID";
	private static final String bdstr = "YOUR_BAIDU_APP_ID";
	private static final String bdstr_cha = "YOUR_BAIDU_INTERSTITIAL_ID";
	private static final String bdstr_banner = "YOUR_BAIDU_BANNER_ID";

	private static final String qid_ = "YOUR_GDT_APP_ID";
	private static final String qidbanner_ = "YOUR_GDT_BANNER_ID";
	private static final String qidcha = "YOUR_GDT_INTERSTITIAL_ID";
	private static final String qidwall = "";


	private static final String ADS_APP_ID = "YOUR_ADS_APP_ID";
	private static final String ADS_SECRET_KEY = "YOUR_ADS_SECRET_KEY";
	
	public static Activity _activity;
	
	public static WebView _webView;
	
	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		return new Cocos2dxGLSurfaceView(this);
	}

	public void onBackPressed() {
		backButtonClicked();
	}

	public static void backButtonClicked() {
		// Being static, this may be called from any thread, so the dialog is posted to the UI
		// thread.
		_activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				WindUtil.dialog(_activity, R.drawable.icon);
			}
		});
	}

	public static native void ControlSound(int quit);
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The static methods of this class use _activity, and calling them before this line sets
		// it would throw a NullPointerException.
		_activity = this;
		_webView = new WebView(_activity);

		WindUtil.BannerFull(false);
		
		WindUtil.setIsbannerTop(true);
		
		//umeng
		MobclickAgent.UMAnalyticsConfig config = new MobclickAgent.UMAnalyticsConfig(_activity, "YOUR_UMENG_APP_KEY", WindUtil.getUMengName(this));
		MobclickAgent.startWithConfigure(config);
		MobclickAgent.onResume(_activity);

		WindUtil.showOnOf(true,false,false);
		WindUtil.Init(this, qid_, qidbanner_, qidcha, qidwall, 20171028);
	}
	/**
	 * A Handler made with no Looper takes the looper of the thread that first loads this class,
	 * and the messages from info are handled there.
	 */
	private static Handler aHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1000:
				WindUtil.ProcessAd(_activity);
				WindUtil.HidBanner(false);
				break;
			case 1001:
				WindUtil.HidBanner(true);
				break;
			case 1002:
				WindUtil.HidBanner(false);
				break;
			default:
				break;
			}
		}
	};
	
	// Codes from 2000 go to DaTingUtil; lower codes are handled on the main thread, anything below 1000 shows an ad
	public static void info(int code) {
		if(code >= 2000) {
			DaTingUtil.info(_activity, code);
		} else {
			// For example, info(5) sends what 1000, which processes an ad and shows the banner,
			// and info(1001) hides the banner.
			Message msg = aHandler.obtainMessage();
			if(code < 1000)
				msg.what = 1000;
			else
				msg.what = code;
			msg.sendToTarget();
		}
	}
	
	// The first lifecycle call after start-up leaves the sound alone
	private static int icount = 0;
	protected void onPause() {
		super.onPause();
		// onPause and onResume share one counter, so the onResume at start-up moves it from 0 to 1
		// with no call, and the later onPause then calls ControlSound(0).
		if(icount++ > 0) {
			ControlSound(0);
		}
	}
	protected void onResume() {
		super.onResume();
		if(icount++ > 0) {
			ControlSound(1);
		}
	}
}
