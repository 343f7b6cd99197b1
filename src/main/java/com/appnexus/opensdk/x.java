package com.appnexus.opensdk;

import android.view.MotionEvent;
import android.view.View;

class x
  implements View.OnTouchListener
{
  final s a;

  x(s paramS)
  {
    this.a = paramS;
  }

  /**
   * Returns false on every path, so the touch is never consumed and the view still gets its own
   * handling.
   */
  public boolean onTouch(View view, MotionEvent event)
  {
    if ((this.a.s.b()) || (this.a.s.c()))
    {
      if (this.a.s.f())
      {
        this.a.c();
        // Only code 18 also calls access$1200. It passes true after c() and false after b().
        if(this.a.g.c == 18){
        	s.access$1200(this.a, true);
        	}
        
      }
      else
      {
        this.a.b();
        if(this.a.g.c == 18){
        	s.access$1200(this.a, false);
        	}
       
      }
    }
    return false;
  }
}
