package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads banner size: a width and a height in dp. */
public final class AdSize {
  /** The 320x50 banner. */
  public static final AdSize a = new AdSize(320, 50);
  /** The 728x90 banner. */
  public static final AdSize d = new AdSize(728, 90);

  private final int width;
  private final int height;

  public AdSize(int width, int height) {
    this.width = width;
    this.height = height;
  }
}
