/*
 * Click and impression URLs for one banner's data, linked to their owner.
 */
package com.sec.android.ad.vast;

/**
 * @ingroup adhub-api-internal
 */
public class BannerTracking {
  final BannerData owner;
  
  public String clickUrl;
  public String impUrl;
  
  public BannerTracking(BannerData owner) {
    this.owner = owner;
  }
}
