// Stand-in for the AdHub SDK's logger (not the real SDK): writes to android.util.Log under the tag
// "SamsungAdHub" (or the given tag) when the first argument is true or the tag's level is loggable.
package com.sec.android.ad.util;

import android.util.Log;

public class Logger {
	private static final String TAG = "SamsungAdHub";

	public static void log(boolean force, String msg) {
		write(Log.DEBUG, force, TAG, msg);
	}

	public static void logDebug(boolean force, String msg) {
		write(Log.DEBUG, force, TAG, msg);
	}

	public static void logInfo(boolean force, String msg) {
		write(Log.INFO, force, TAG, msg);
	}

	public static void logVerbose(boolean force, String msg) {
		write(Log.VERBOSE, force, TAG, msg);
	}

	public static void logVerbose(boolean force, String tag, String msg) {
		write(Log.VERBOSE, force, tag, msg);
	}

	public static void logWithTag(boolean force, String tag, String msg) {
		write(Log.DEBUG, force, tag, msg);
	}

	private static void write(int priority, boolean force, String tag, String msg) {
		if (force || Log.isLoggable(tag, priority)) {
			Log.println(priority, tag, msg);
		}
	}
}
