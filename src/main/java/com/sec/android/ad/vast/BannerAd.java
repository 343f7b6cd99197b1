/*
 * The banner entry of a session, with its data and lower-cased parameter map created together with
 * it.
 */
package com.sec.android.ad.vast;

/**
 * @ingroup adhub-api-internal
 */
public class BannerAd {
  final VastSession owner;
  
  public BannerData bannerData;
  public ParamMap   params;
  public NonLinear  nonLinear = new NonLinear();
  
  public BannerAd(VastSession vastSession){
    this.owner = vastSession;
    this.bannerData = new BannerData(this);
    this.params      = new ParamMap();
  }
}
