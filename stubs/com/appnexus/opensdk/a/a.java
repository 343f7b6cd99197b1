package com.appnexus.opensdk.a;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the AppNexus SDK's log helper: logs a message and fills the SDK's string templates.
 */
public class a {
  /** The context whose resources hold the templates; set by the banner view that uses the SDK. */
  public static Context context;

  public static void a(String tag, String msg) {
    Log.d(tag, msg);
  }

  public static String a(int resId, Object... args) {
    return context.getString(resId, args);
  }
}
