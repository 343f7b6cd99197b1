package com.sec.android.ad.vast;

/**
 * @ingroup adhub-api
 * @brief This listener provide a call-back feature for ad-events.
 */
public interface VideoPlayerListener {

  /**
   * @brief a call-back method when ad is successfully loaded. <br>
   */
  public void onAdLoaded();

  /**
   * @brief a call-back method when ad is successfully loaded in full screen mode. <br>
   */
  public void onAdLoadedFullscreen();

  /**
   * @brief a call-back method when ad fails to load ad. <br>
   * @param e exception object
   */
  public void onLoadFailed(final Exception e);

  /**
   * @brief a call-back method when ad fails to load ad in full screen mode. <br>
   * @param e exception object
   */
  public void onFullscreenLoadFailed(final Exception e);
  
  /**
   * @brief a call-back method when ad was closed. <br>
   */
  public void onClosed();

  /**
   * @brief a call-back method when the user refused the ad. <br>
   */
  public void onRefusedByUser();

}
