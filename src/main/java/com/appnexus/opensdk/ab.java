/*
 * Formats page console messages and JavaScript alerts with string resources and passes them to
 * a.a, tagged OPENSDK-JS.
 */
package com.appnexus.opensdk;

import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.appnexus.opensdk.a.a;

class ab extends WebChromeClient {
  @Override
  public boolean onConsoleMessage(ConsoleMessage cons) {
    a.a("OPENSDK-JS", a.a(R$string.console_message, cons.message(), cons.lineNumber(), cons.sourceId()));
    return true;
  }

  @Override
  public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
    a.a("OPENSDK-JS", a.a(R$string.js_alert, message, url));
    // Confirming the alert and returning true marks it handled, so the WebView shows no dialog and
    // the script continues.
    result.confirm();
    return true;
  }
}
