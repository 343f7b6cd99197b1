/*
 * Maps pause, resume and user-present events onto the ad view. Each updates the paused flag, then,
 * if isAdVisible holds, changes refresh and forwards the event to the container for ad types 6 and
 * 7 only.
 */
package com.sec.android.ad;

import android.app.KeyguardManager;
import android.content.Context;
import android.view.View;

import com.sec.android.ad.state.AdVisibilityListener;

class AdHubViewVisibilityListener implements AdVisibilityListener {

	final AdHubView view;

	AdHubViewVisibilityListener(AdHubView view) {
		this.view = view;
	}

	@Override
	public void onAdPause() {
		this.view.status.setPaused(true);
		// The paused flag is set before this test and isAdVisible reads it when focus is required,
		// so the order affects the outcome.
		if(this.isAdVisible()){
			this.view.pauseRefresh();
			// With no manager or current ad, only refresh is affected.
			if (this.view.adManager == null || this.view.adManager.getCurrentAd() == null) {
				return;
			}
			switch (this.view.adManager.getCurrentAd().getAdType()) {
			case 6:
			case 7:
				this.view.container.pause();
				break;
			default: return;
			}
		}
	}

	@Override
	public void onAdResume() {
		this.view.status.setPaused(false);
		if(this.isAdVisible()){
			this.view.resumeRefresh();
			if (this.view.adManager == null || this.view.adManager.getCurrentAd() == null) {
				return;
			}
			switch (this.view.adManager.getCurrentAd().getAdType()) {
			case 6:
			case 7:
				this.view.container.resume();
				break;
			default: return;
			}
		}
	}

	@Override
	public void onAdUserPresent() {
		KeyguardManager keyguardManager = (KeyguardManager)this.view.appContext.getSystemService(Context.KEYGUARD_SERVICE);
		this.view.status.setPaused(false);
		if(this.isAdVisible()){
			// Refresh resumes only when the keyguard no longer restricts input.
			if(!keyguardManager.inKeyguardRestrictedInputMode()) {
				this.view.resumeRefresh();
				if (this.view.adManager == null || this.view.adManager.getCurrentAd() == null) {
					return;
				}
				switch (this.view.adManager.getCurrentAd().getAdType()) {
				case 6:
				case 7:
					this.view.container.onUserPresent();
					break;
				default: return;
				}
			}
		}
	}

	/**
	 * Requires not halted, window visible, and, when focus is required, focused and not paused.
	 */
	public boolean isAdVisible() {
		return !this.view.status.isHalted()
				&& this.view.getWindowVisibility() == View.VISIBLE
		    	&& (!this.view.requiresFocus() || (this.view.status.isFocused() && !this.view.status.isPaused()));
	}
}
