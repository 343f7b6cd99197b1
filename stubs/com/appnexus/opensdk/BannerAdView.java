package com.appnexus.opensdk;

import android.content.Context;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * Stand-in for the AppNexus banner view. There is no ad service: it keeps the settings that it is
 * given and shows its (absent) ad in a WebView whose chrome client is the SDK's {@link ab}.
 */
public class BannerAdView extends FrameLayout {
  private final WebView webView;
  private String placementId;
  private boolean shouldServePSAs;
  private boolean opensNativeBrowser;
  private int adWidth;
  private int adHeight;

  public BannerAdView(Context context) {
    super(context);
    // The SDK's log templates are filled with the resources of this context.
    com.appnexus.opensdk.a.a.context = context;
    webView = new WebView(context);
    webView.setWebChromeClient(new ab());
    addView(webView);
  }

  public void setPlacementID(String placementId) {
    this.placementId = placementId;
  }

  public void setShouldServePSAs(boolean shouldServePSAs) {
    this.shouldServePSAs = shouldServePSAs;
  }

  public void setOpensNativeBrowser(boolean opensNativeBrowser) {
    this.opensNativeBrowser = opensNativeBrowser;
  }

  public void setAdSize(int width, int height) {
    adWidth = width;
    adHeight = height;
  }

  /** Loads the ad: with no ad service the page stays blank. */
  public void c() {
    webView.loadUrl("about:blank");
  }
}
