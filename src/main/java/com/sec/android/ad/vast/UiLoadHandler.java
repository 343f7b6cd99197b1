package com.sec.android.ad.vast;

import android.os.Message;

class UiLoadHandler extends com.sec.android.ad.container.AdHandler
{
  final VideoLayout a;

  UiLoadHandler(VideoLayout paramS)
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
      if (this.a.stateManager.isDestroyed())
      {
        if (this.a.videoView != null)
          this.a.videoView.release();
        com.sec.android.ad.util.AdLog.info(false, "destroyed.. return....");
        return;
      }
      this.a.showVideo();
      return;
    case 9:
    	  com.sec.android.ad.util.AdLog.debug(false, "[VideoLayout] UI_LOAD_FAILED");
    	  // The looper recycles msg once this returns, so a copy is passed on rather than the
    	  // original.
    	  Message parent = Message.obtain();
    	  parent.copyFrom(msg);
    	  this.a.sendToListener(parent);
         
    	  // Only an arg2 of 0 goes further. Codes 16 and 18 call h(); every other code calls
    	  // e_3.a(true, false).
    	  if(msg.arg2 == 0)
          {
    		  
    		 if(this.a.videoView.mode == 16 
    				  || this.a.videoView.mode == 18){
    			 this.a.showVideo();
                
    		 }
    		 else{
       	  this.a.videoListener.onCloseWindow(true, false);
    		 }
    		 
          }
    	return;
    case 7:
      com.sec.android.ad.util.AdLog.debug(false, "[VideoLayout] UI_LOAD_FINISHED");
      Message parent1 = Message.obtain();
      parent1.copyFrom(msg);
      this.a.sendToListener(parent1);

    }
  }
}
