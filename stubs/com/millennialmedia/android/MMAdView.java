package com.millennialmedia.android;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the Millennial Media banner view. There is no ad service: it keeps its settings and
 * the request, loads nothing and shows an empty view.
 */
public class MMAdView extends View {
  private String apid;
  private int adWidth;
  private int adHeight;
  private MMRequest request;

  public MMAdView(Context context) {
    super(context);
  }

  public void setApid(String apid) {
    this.apid = apid;
  }

  public void setWidth(int width) {
    adWidth = width;
  }

  public void setHeight(int height) {
    adHeight = height;
  }

  public void setMMRequest(MMRequest request) {
    this.request = request;
  }

  /** Asks for an ad: with no ad service there is none. */
  public void getAd() {}
}
