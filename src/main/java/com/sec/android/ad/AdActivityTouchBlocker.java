/*
 * Consumes every touch by returning true, so touches on the view it is attached to go no further.
 */
package com.sec.android.ad;

import android.view.MotionEvent;
import android.view.View;

class AdActivityTouchBlocker implements View.OnTouchListener {
	final AdActivity activity;
	AdActivityTouchBlocker(AdActivity adActivity) {
		this.activity = adActivity;
	}
    @Override
	public boolean onTouch( View v, MotionEvent event ) {
		return true;
	}
}
