// Stand-in for the AdHub SDK's layout helpers (not the real SDK).
package com.sec.android.ad.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

public class AdLayoutUtils {
	/** True when the app may use the network. */
	public static boolean hasPermission(Context context) {
		return context.checkCallingOrSelfPermission(Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED;
	}

	/** The screen's height in pixels for the given orientation: its shorter side in landscape. */
	public static int getMaxHeight(Context context, int orientation) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		int shorter = Math.min(metrics.widthPixels, metrics.heightPixels);
		int longer = Math.max(metrics.widthPixels, metrics.heightPixels);
		return orientation == Configuration.ORIENTATION_LANDSCAPE ? shorter : longer;
	}
}
