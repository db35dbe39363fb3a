/*
 * Robolectric tests start GoldActivity and check four things: its startup, the back-press quit
 * dialog, its static info codes, and its sound toggling on pause and resume. The stubbed ad SDK
 * records ad requests and banner visibility in static fields, and the stubbed hall logs each code
 * it gets; the tests read both. Results are checked only after idle runs the main looper's queued
 * tasks.
 */
package com.calraria.goldworker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import com.qq.e.ads.WindUtil;
import com.umeng.analytics.AnalyticsConfig;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class GoldActivityTest {
	/**
	 * Replaces GoldActivity's static ControlSound and appends each argument to sounds, so a
	 * sequence of calls reads back as a string of digits.
	 */
	@Implements(GoldActivity.class)
	public static class SoundShadow extends ShadowActivity {
		static String sounds = "";

		@Implementation
		public static void ControlSound(int quit) {
			sounds += quit;
		}
	}

	/**
	 * Returns null if no dialog has been shown yet.
	 */
	static AlertDialog idle() {
		ShadowLooper.idleMainLooper();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/**
	 * Flushes the looper once, after all codes are sent.
	 */
	static void info(int... codes) {
		for (int code : codes)
			GoldActivity.info(code);
		idle();
	}

	@Test
	public void starts() {
		GoldActivity activity = Robolectric.setupActivity(GoldActivity.class);
		assertTrue(activity == GoldActivity._activity && GoldActivity._webView != null && shadowOf(activity).getContentView() instanceof Cocos2dxGLSurfaceView);
		assertEquals("YOUR_UMENG_APP_KEY default", AnalyticsConfig.getAppkey(activity) + " " + AnalyticsConfig.getChannel(activity));
	}

	@Test
	public void back() {
		GoldActivity activity = Robolectric.setupActivity(GoldActivity.class);
		activity.onBackPressed();
		AlertDialog dialog = idle();
		assertEquals(R.drawable.icon, shadowOf(dialog.<android.widget.ImageView>findViewById(android.R.id.icon).getDrawable()).getCreatedFromResId());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// The Play button has no listener, so clicking it only dismisses the dialog and the
		// activity keeps running.
		assertFalse(idle().isShowing() || activity.isFinishing());
		// The static entry point must show the same dialog, whose Quit button then finishes the
		// activity.
		GoldActivity.backButtonClicked();
		idle().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void info() {
		Robolectric.setupActivity(GoldActivity.class);
		int ads = WindUtil.ads;
		// Of these four codes, exactly one requests an ad, and the first entry logged under
		// DaTingUtil is 2000.
		info(1001, -5, 1999, 2000);
		assertFalse(WindUtil.bannerHidden);
		assertEquals(ads + 1, WindUtil.ads);
		assertEquals("2000", ShadowLog.getLogsForTag("DaTingUtil").get(0).msg);
		info(1001);
		assertTrue(WindUtil.bannerHidden);
		info(1002);
		assertFalse(WindUtil.bannerHidden);
	}

	@Test
	@Config(shadows = SoundShadow.class)
	public void sound() {
		// icount is static, so it may keep a value from an earlier test; reset it to start from a
		// known state.
		org.robolectric.util.ReflectionHelpers.setStaticField(GoldActivity.class, "icount", 0);
		Robolectric.buildActivity(GoldActivity.class).setup().pause().resume().pause().resume();
		// Across these lifecycle steps, ControlSound must be called with 0, 1, 0, 1 in that order.
		assertEquals("0101", SoundShadow.sounds);
	}
}
