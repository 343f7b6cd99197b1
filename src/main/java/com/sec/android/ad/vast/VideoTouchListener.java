package com.sec.android.ad.vast;

import android.view.MotionEvent;
import android.view.View;

class VideoTouchListener
  implements View.OnTouchListener
{
  final VideoLayout a;

  VideoTouchListener(VideoLayout paramS)
  {
    this.a = paramS;
  }

  /**
   * Returns false on every path, so the touch is never consumed and the view still gets its own
   * handling.
   */
  public boolean onTouch(View view, MotionEvent event)
  {
    if ((this.a.stateManager.isPlaying()) || (this.a.stateManager.isPaused()))
    {
      if (this.a.stateManager.isControlsShown())
      {
        this.a.hideControls();
        // Only code 18 also calls access$1200. It passes true after c() and false after b().
        if(this.a.videoView.mode == 18){
        	this.a.updateOverlayPosition(true);
        	}
        
      }
      else
      {
        this.a.showControls();
        if(this.a.videoView.mode == 18){
        	this.a.updateOverlayPosition(false);
        	}
       
      }
    }
    return false;
  }
}
