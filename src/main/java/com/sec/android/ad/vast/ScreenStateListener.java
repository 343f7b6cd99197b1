package com.sec.android.ad.vast;

import android.app.KeyguardManager;

/**
 * Screen and user-presence callbacks. Each records a state code in F before deciding whether to
 * act on e_3.
 */
class ScreenStateListener
  implements com.sec.android.ad.state.ScreenListener
{
  final VideoLayout a;

  ScreenStateListener(VideoLayout paramS)
  {
    this.a = paramS;
  }

  public void onUserPresent()
  {
    com.sec.android.ad.util.AdLog.debug(false, "[VideoLayout] OnUserPresent");
    this.a.currentScreen = 3;
    if ((this.a.videoListener == null) || (!this.a.videoView.playState.isActive()))
      return;
    if (1001 == this.a.contentType)
    {
      this.a.videoListener.onResumeVideo(true);
      return;
    }
    if ((1002 == this.a.contentType) || (18 == this.a.contentType))
    {
      this.a.videoListener.onPauseVideo();
    }
  }

  public void onScreenOn()
  {
    com.sec.android.ad.util.AdLog.debug(false, "[VideoLayout] onScreenOn");
    // If the keyguard is still up, screen-on only records state 1. The e_3 calls are left to a(),
    // which handles user-present.
    if (!((KeyguardManager)this.a.getContext().getSystemService("keyguard")).inKeyguardRestrictedInputMode())
    {
      this.a.currentScreen = 3;
      if ((this.a.videoListener == null) || (!this.a.videoView.playState.isActive()))
        return;
      if (1001 == this.a.contentType)
      {
        this.a.videoListener.onResumeVideo(true);
        return;
      }
      if ((1002 == this.a.contentType) || (18 == this.a.contentType))
      {
        this.a.videoListener.onPauseVideo();
      }
      return;
    }
    this.a.currentScreen = 1;
  }

  public void onScreenOff()
  {
    com.sec.android.ad.util.AdLog.debug(false, "[VideoLayout] onScreenOff");
    this.a.currentScreen = 2;
    // Unlike the other two callbacks, a q of 0 skips j() here. Any non-zero q calls it.
    if ((this.a.videoListener == null) || (!this.a.videoView.playState.isActive()) || (this.a.contentType == 0))
      return;
    this.a.videoListener.onPauseVideo();
  }
}
