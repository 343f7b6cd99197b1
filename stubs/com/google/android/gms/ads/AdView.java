package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the Google Mobile Ads banner view. There is no ad service: it keeps its settings
 * and the last request, loads nothing and shows an empty view.
 */
public class AdView extends View {
  private AdSize adSize;
  private String adUnitId;
  private AdRequest request;
  private boolean paused;
  private boolean destroyed;

  public AdView(Context context) {
    super(context);
  }

  public void setAdSize(AdSize adSize) {
    this.adSize = adSize;
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void loadAd(AdRequest request) {
    this.request = request;
  }

  /** Destroys the banner. */
  public void a() {
    destroyed = true;
  }

  /** Pauses the banner. */
  public void b() {
    paused = true;
  }

  /** Resumes the banner. */
  public void c() {
    paused = false;
  }
}
