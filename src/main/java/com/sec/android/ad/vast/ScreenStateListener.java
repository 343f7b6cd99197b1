package com.sec.android.ad.vast;

import android.app.KeyguardManager;
import android.content.Context;

/**
 * Screen and user-presence callbacks. Each records a state code in currentScreen before deciding
 * whether to act on videoListener.
 */
class ScreenStateListener
  implements com.sec.android.ad.state.ScreenListener
{
  final VideoLayout videoLayout;

  ScreenStateListener(VideoLayout videoLayout)
  {
    this.videoLayout = videoLayout;
  }

  public void onUserPresent()
  {
    com.sec.android.ad.util.AdLog.debug(false, "[VideoLayout] OnUserPresent");
    this.videoLayout.currentScreen = 3;
    if ((this.videoLayout.videoListener == null) || (!this.videoLayout.videoView.playState.isActive()))
      return;
    if (1001 == this.videoLayout.contentType)
    {
      this.videoLayout.videoListener.onResumeVideo(true);
      return;
    }
    if ((1002 == this.videoLayout.contentType) || (18 == this.videoLayout.contentType))
    {
      this.videoLayout.videoListener.onPauseVideo();
    }
  }

  public void onScreenOn()
  {
    com.sec.android.ad.util.AdLog.debug(false, "[VideoLayout] onScreenOn");
    // If the keyguard is still up, screen-on only records state 1. The videoListener calls are left
    // to onUserPresent().
    if (!((KeyguardManager)this.videoLayout.getContext().getSystemService(Context.KEYGUARD_SERVICE)).inKeyguardRestrictedInputMode())
    {
      this.videoLayout.currentScreen = 3;
      if ((this.videoLayout.videoListener == null) || (!this.videoLayout.videoView.playState.isActive()))
        return;
      if (1001 == this.videoLayout.contentType)
      {
        this.videoLayout.videoListener.onResumeVideo(true);
        return;
      }
      if ((1002 == this.videoLayout.contentType) || (18 == this.videoLayout.contentType))
      {
        this.videoLayout.videoListener.onPauseVideo();
      }
      return;
    }
    this.videoLayout.currentScreen = 1;
  }

  public void onScreenOff()
  {
    com.sec.android.ad.util.AdLog.debug(false, "[VideoLayout] onScreenOff");
    this.videoLayout.currentScreen = 2;
    // Unlike the other two callbacks, a contentType of 0 skips onPauseVideo() here. Any non-zero
    // contentType calls it.
    if ((this.videoLayout.videoListener == null) || (!this.videoLayout.videoView.playState.isActive()) || (this.videoLayout.contentType == 0))
      return;
    this.videoLayout.videoListener.onPauseVideo();
  }
}
