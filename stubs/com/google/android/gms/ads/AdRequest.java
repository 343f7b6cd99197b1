package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads ad request. There is no ad service: a request only carries
 * the flag that its builder was given.
 */
public final class AdRequest {
  private final boolean flag;

  AdRequest(boolean flag) {
    this.flag = flag;
  }

  /** Stand-in builder of a request. */
  public static final class Builder {
    private boolean flag;

    public Builder a(boolean flag) {
      this.flag = flag;
      return this;
    }

    public AdRequest build() {
      return new AdRequest(flag);
    }
  }
}
