/*
 * Forwards every click it receives to the ad view's handleClick.
 */
package com.sec.android.ad;

import android.view.View;

class AdHubViewClickListener implements View.OnClickListener {
	final AdHubView view;
	AdHubViewClickListener(AdHubView view) {
		this.view = view;
	}
    @Override
	public void onClick(View v) {
		this.view.handleClick();
	}
}
