// Stand-in for the AdHub SDK's AdLog: writes the video ad messages to the Android log.
package com.sec.android.ad.util;

import android.util.Log;

public class AdLog {
    private static final String TAG = "SamsungAdHub";

    // The flag is false at every call; the message is logged either way.
    public static void debug(boolean flag, String msg) {
        Log.d(TAG, msg);
    }

    public static void info(boolean flag, String msg) {
        Log.i(TAG, msg);
    }
}
