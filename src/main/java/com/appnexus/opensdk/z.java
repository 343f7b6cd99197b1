package com.appnexus.opensdk;

import android.os.Handler;
import android.os.Message;

public class z extends Handler
{
  final s a;

  public z(s paramS)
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
      this.a.d();
      this.a.s.e(false);
      this.a.g.b();
      return;
    case 104:
      this.a.d();
      this.a.s.e(true);
      this.a.g.a();
      return;
    case 107:
      this.a.d();
      this.a.g.c(10000);
      return;
    case 106:
      this.a.d();
      this.a.g.b(10000);
      return;
    case 103:
      this.a.d();
      this.a.g.seekTo(msg.arg1);
      return;
    case 102:
      // Code 102 alone skips d(). arg1 goes straight to setVolume.
      this.a.g.setVolume(msg.arg1);
      return;
    // Code 101 drops out of the switch to the d() call below.
    case 101:
    }
    this.a.d();
  }
}
