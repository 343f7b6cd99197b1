package com.sec.android.ad.vast;

import android.os.Handler;
import android.os.Message;

public class PlaybackHandler extends Handler
{
  final VideoLayout a;

  public PlaybackHandler(VideoLayout paramS)
  {
    this.a = paramS;
  }

  public void handleMessage(Message msg)
  {
    // Every listed code except 102 calls d() before acting. Unlisted codes return without calling
    // it.
    switch (msg.what)
    {
    default:
      return;
    case 105:
      this.a.resetHideTimer();
      this.a.stateManager.setFull(false);
      this.a.videoView.toNormalScreen();
      return;
    case 104:
      this.a.resetHideTimer();
      this.a.stateManager.setFull(true);
      this.a.videoView.toFullScreen();
      return;
    case 107:
      this.a.resetHideTimer();
      this.a.videoView.forward(10000);
      return;
    case 106:
      this.a.resetHideTimer();
      this.a.videoView.rewind(10000);
      return;
    case 103:
      this.a.resetHideTimer();
      this.a.videoView.seekTo(msg.arg1);
      return;
    case 102:
      // Code 102 alone skips d(). arg1 goes straight to setVolume.
      this.a.videoView.setVolume(msg.arg1);
      return;
    // Code 101 drops out of the switch to the d() call below.
    case 101:
    }
    this.a.resetHideTimer();
  }
}
