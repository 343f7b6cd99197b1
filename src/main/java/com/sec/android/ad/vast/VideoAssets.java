/*
 * Wraps the media file of a video creative.
 */
package com.sec.android.ad.vast;

public class VideoAssets {
  public MediaFile media;
  
  public VideoAssets(){
    this.media = new MediaFile();
  }
}
