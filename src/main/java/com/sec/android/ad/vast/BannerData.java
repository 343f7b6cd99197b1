/*
 * Image, alternative text and size of a banner, with its tracking URLs created alongside.
 */
package com.sec.android.ad.vast;

/**
 * @ingroup adhub-api-internal
 */
public class BannerData {
  final BannerAd owner;
  
  public String imageUrl;
  public String altText;
  
  public int size;
  
  public BannerTracking tracking;
  
  public BannerData(BannerAd owner){
    this.owner = owner;
    this.tracking = new BannerTracking(this);
  }
}
