package com.appnexus.opensdk;

import android.app.KeyguardManager;

/**
 * Screen and user-presence callbacks. Each records a state code in F before deciding whether to
 * act on e_3.
 */
class w
  implements com.sec.android.ad.c.d
{
  final s a;

  w(s paramS)
  {
    this.a = paramS;
  }

  public void a()
  {
    com.sec.android.ad.e.e.a(false, "[VideoLayout] OnUserPresent");
    this.a.F = 3;
    if ((this.a.e_3 == null) || (!this.a.g.i.a()))
      return;
    if (1001 == this.a.q)
    {
      this.a.e_3.b(true);
      return;
    }
    if ((1002 == this.a.q) || (18 == this.a.q))
    {
      this.a.e_3.j();
    }
  }

  public void b()
  {
    com.sec.android.ad.e.e.a(false, "[VideoLayout] onScreenOn");
    // If the keyguard is still up, screen-on only records state 1. The e_3 calls are left to a(),
    // which handles user-present.
    if (!((KeyguardManager)this.a.getContext().getSystemService("keyguard")).inKeyguardRestrictedInputMode())
    {
      this.a.F = 3;
      if ((this.a.e_3 == null) || (!this.a.g.i.a()))
        return;
      if (1001 == this.a.q)
      {
        this.a.e_3.b(true);
        return;
      }
      if ((1002 == this.a.q) || (18 == this.a.q))
      {
        this.a.e_3.j();
      }
      return;
    }
    this.a.F = 1;
  }

  public void c()
  {
    com.sec.android.ad.e.e.a(false, "[VideoLayout] onScreenOff");
    this.a.F = 2;
    // Unlike the other two callbacks, a q of 0 skips j() here. Any non-zero q calls it.
    if ((this.a.e_3 == null) || (!this.a.g.i.a()) || (this.a.q == 0))
      return;
    this.a.e_3.j();
  }
}
