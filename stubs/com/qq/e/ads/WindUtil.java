// Stand-in for the ad SDK: reaches no ad network.
package com.qq.e.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import com.umeng.analytics.AnalyticsConfig;

public class WindUtil {
	public static int ads;
	public static boolean bannerHidden;

	public static void dialog(Activity activity, int icon) {
		new AlertDialog.Builder(activity).setIcon(icon).setTitle("Quit").setMessage("Leave the game?")
			.setPositiveButton("Quit", (dialog, which) -> activity.finish()).setNegativeButton("Play", null).show();
	}

	public static void ProcessAd(Activity activity) {
		ads++;
	}

	public static void HidBanner(boolean hide) {
		bannerHidden = hide;
	}

	public static void BannerFull(boolean full) {}

	public static void setIsbannerTop(boolean top) {}

	public static void showOnOf(boolean a, boolean b, boolean c) {}

	/**
	 * Empty in this stub, so nothing is initialised.
	 */
	public static void Init(Activity activity, String app, String banner, String interstitial, String wall, int version) {}

	public static String getUMengName(Context context) {
		return AnalyticsConfig.getChannel(context);
	}
}
