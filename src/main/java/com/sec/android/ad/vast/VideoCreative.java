package com.sec.android.ad.vast;

/**
 * @ingroup adhub-api-internal
 * <pre>
 *     VAST 에서 정의한 동영상을 기술하고 있는 객체
 * </pre>
 */
public class VideoCreative {
  final VastSession owner;
  
  public VideoAssets assets;
  public ParamMap extras;
  
  public int width;
  public int height;
  
  /**
   * assets and extras stay null until newAssets and newExtras; calling them again replaces the
   * earlier object.
   */
  public VideoCreative(VastSession owner) {
    this.owner = owner;
  }
  
  public VideoAssets newAssets() {
    this.assets = new VideoAssets();
    return this.assets;
  }
  
  public ParamMap newExtras() {
    this.extras = new ParamMap();
    return this.extras;
  }
  
}
