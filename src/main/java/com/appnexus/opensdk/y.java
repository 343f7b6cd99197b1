package com.appnexus.opensdk;

import android.os.Message;

class y extends com.sec.android.ad.container.q
{
  final s a;

  y(s paramS)
  {
    this.a = paramS;
  }

  public void handleMessage(Message msg)
  {
    super.handleMessage(msg);
    // Codes 5, 6, 8 and any unlisted code stop after the superclass has handled the message.
    switch (msg.what)
    {
    case 5:
    case 6:
    case 8:
    default:
      return;
    case 4:
      // When s.d() holds, g.c() runs if g is set, and h() is skipped.
      if (this.a.s.d())
      {
        if (this.a.g != null)
          this.a.g.c();
        com.sec.android.ad.e.e.c(false, "destroyed.. return....");
        return;
      }
      this.a.h();
      return;
    case 9:
    	  com.sec.android.ad.e.e.a(false, "[VideoLayout] UI_LOAD_FAILED");
    	  // The looper recycles msg once this returns, so a copy is passed on rather than the
    	  // original.
    	  Message parent = Message.obtain();
    	  parent.copyFrom(msg);
    	  s.access$1700(this.a, parent);
         
    	  // Only an arg2 of 0 goes further. Codes 16 and 18 call h(); every other code calls
    	  // e_3.a(true, false).
    	  if(msg.arg2 == 0)
          {
    		  
    		 if(this.a.g.c == 16 
    				  || this.a.g.c == 18){
    			 this.a.h();
                
    		 }
    		 else{
       	  this.a.e_3.a(true, false);
    		 }
    		 
          }
    	return;
    case 7:
      com.sec.android.ad.e.e.a(false, "[VideoLayout] UI_LOAD_FINISHED");
      Message parent1 = Message.obtain();
      parent1.copyFrom(msg);
      s.access$1700(this.a, parent1);

    }
  }
}
