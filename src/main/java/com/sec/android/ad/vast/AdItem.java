/*
 * One queue entry holding an optional video creative and an optional banner. Both stay null until
 * newVideo or newBanner creates them; each call replaces the earlier object, which is tied to the
 * item's session.
 */
package com.sec.android.ad.vast;

/**
 * @ingroup adhub-api-internal
 * <pre>
 *     광고 아이템 하나. 동영상이나 배너를 담는다.
 * </pre>
 */
public class AdItem {
  
  final VastSession owner;
  public  VideoCreative video;
  public  BannerAd banner;
  
  public AdItem(VastSession session) {
    this.owner = session;
    this.video = null;
    this.banner = null; 
  }
  
  public VideoCreative newVideo() {
    this.video = new VideoCreative(owner);
    return this.video;
  }
  
  public BannerAd newBanner() {
    this.banner = new BannerAd(owner);
    return this.banner;
  }
  
}
