package com.sec.android.ad.vast;

import android.os.Handler;
import android.os.Message;

public class PlaybackHandler extends Handler
{
  final VideoLayout videoLayout;

  public PlaybackHandler(VideoLayout videoLayout)
  {
    this.videoLayout = videoLayout;
  }

  public void handleMessage(Message msg)
  {
    // Every listed code except 102 calls resetHideTimer() before acting. Unlisted codes return
    // without calling it.
    switch (msg.what)
    {
    default:
      return;
    case 105:
      this.videoLayout.resetHideTimer();
      this.videoLayout.stateManager.setFull(false);
      this.videoLayout.videoView.toNormalScreen();
      return;
    case 104:
      this.videoLayout.resetHideTimer();
      this.videoLayout.stateManager.setFull(true);
      this.videoLayout.videoView.toFullScreen();
      return;
    case 107:
      this.videoLayout.resetHideTimer();
      this.videoLayout.videoView.forward(10000);
      return;
    case 106:
      this.videoLayout.resetHideTimer();
      this.videoLayout.videoView.rewind(10000);
      return;
    case 103:
      this.videoLayout.resetHideTimer();
      this.videoLayout.videoView.seekTo(msg.arg1);
      return;
    case 102:
      // Code 102 alone skips resetHideTimer(). arg1 goes straight to setVolume.
      this.videoLayout.videoView.setVolume(msg.arg1);
      return;
    // Code 101 drops out of the switch to the resetHideTimer() call below.
    case 101:
    }
    this.videoLayout.resetHideTimer();
  }
}
