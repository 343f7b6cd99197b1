/*
 * Drives the ad view's message loop on a handler. What 7 builds and shows the ad, 9 reports a load
 * failure, and 8 notifies the listener. What 10 stores options and calls handleClick, 4 runs
 * performClickAction, 1 and 3 show a microsite, and 21 and 22 toggle progress. Showing and failing
 * both end by setting AD_READY and, unless the view is halted or canceled, scheduling action 1
 * under refreshLock. Options stored by what 10 are read later by performClickAction when it
 * launches an interstitial microsite. Listener callbacks go through notifyListener, which can turn
 * a success into a failure when inventory size is lacking.
 */
package com.sec.android.ad;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.sec.android.ad.config.AdConfig;
import com.sec.android.ad.container.AdHandler;
import com.sec.android.ad.state.AdState;
import com.sec.android.ad.util.AdLayoutUtils;
import com.sec.android.ad.util.Logger;
import com.sec.android.ad.vast.AdHubVideoPlayer;

class AdHubMessageHandler extends AdHandler {
	final AdHubView view;

	AdHubMessageHandler( AdHubView view ) {
		this.view = view;
	}

	@Override
	public void handleMessage( Message msg ) {
		// Message codes not listed fall out of the switch and are ignored.
		switch( msg.what ) {
		case 1:
			// A stopped view ignores the request entirely, so no microsite is set up or shown.
			if((this.view.status.isStopped())) {
				break;
			}
			if(this.view.ad.getAdType() == 7 ) {
				// Type 7 records the current orientation on the view because the maximum height
				// passed to the microsite setup depends on it.
				if(view.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
					this.view.orientation = Configuration.ORIENTATION_LANDSCAPE;
				} else {
					this.view.orientation = Configuration.ORIENTATION_PORTRAIT;
				}
				int maxHeight = AdLayoutUtils.getMaxHeight(this.view.getContext(), this.view.orientation);
				this.view.container.setupMicrosite(this.view.getContext(), this.view.messageHandler, this.view.adWidth, this.view.adHeight, maxHeight, this.view.adHeight, this.view.ad.getContent());
				this.view.container.setAd(this.view.ad);
			} else if(this.view.ad.getAdType() == 91 || this.view.ad.getAdType() == 92) {
				this.view.container.setupVideoMicrosite(this.view.getContext(), this.view.messageHandler, this.view.adWidth, this.view.adHeight);
				this.view.container.setAd(this.view.ad);
			} else if(this.view.ad.getAdType() == 94) {
				this.view.container.setupInterstitialMicrosite(this.view.getContext(), this.view.messageHandler, this.view.adWidth, this.view.adHeight);
				this.view.container.setAd(this.view.ad);
			}
			// Reached for every ad type; types other than 7, 91, 92 and 94 get here with no setup
			// step.
			this.view.container.showMicrosite(this.view.ad);
			break;
		case 3:
			if(!this.view.status.isStopped()) {
				this.view.container.showMicrosite(this.view.ad);
			}
			break;
		case 10:
			Bundle params = msg.getData();
			// Missing keys fall back to defaults: useCustomClose false, width and height 0. These
			// values stay on the view for performClickAction to pass to an interstitial activity.
			boolean useCustomClose = params.getBoolean("useCustomClose", false);
			if(useCustomClose){
				this.view.useCustomClose = true;
			}else {
				this.view.useCustomClose = false;
			}
			this.view.customWidth = params.getInt("width", 0);
			this.view.customHeight = params.getInt("height", 0);
			this.view.handleClick();
			break;
		case 7:
			showAd(msg);
			break;
		case 8:
			notifyListener(msg);
			break;
		case 4:
			// Any failure in the click action schedules action 1 instead; in both outcomes the
			// progress indicator is hidden and the state returns to AD_READY.
			try {
				performClickAction();
			} catch (Exception e) {
				this.view.scheduleAction(1);
			}
			this.view.setProgressVisibility(View.INVISIBLE);
			this.view.status.setState(AdState.AD_READY);
			break;
		case 9:
			reportLoadFailure(msg);
			break;
		case 21:
			this.view.setProgressVisibility(View.VISIBLE);
			break;
		case 22:
			this.view.setProgressVisibility(View.INVISIBLE);
			break;
		}
	}

	/**
	 * Replaces the display with view.ad. It tells the listener of success, clears the container
	 * and child views, and builds a banner or content view by ad type. It then publishes the ad to
	 * adManager under adLock, schedules the next action, marks the view ready and starts an
	 * impression thread.
	 */
	private void showAd(Message msg) {
		int delay = 0;
		
		this.view.setProgressVisibility(View.INVISIBLE);
		// The success notice is passed straight to notifyListener, not posted, so the listener
		// hears of it before the new view is built.
		Message messageObj = Message.obtain();
		messageObj.what = 8;
		messageObj.arg1 = 1;
		notifyListener(messageObj);
		this.view.container.clear();
		this.view.removeAllViews();
		// Types outside both groups build nothing, yet the emptied view is still made visible
		// below.
		switch (this.view.ad.getAdType()) {
		case 1:
		case 6:
			this.view.container.buildBannerView(this.view.getContext(), this.view.adHeight, this.view.ad.getMainContent(), this.view.ad.getSubContent(), this.view.ad.getProperties());
			this.view.container.prepareView();
			this.view.container.attachTo(this.view);
			break;
		case 2:
		case 7:
		case 8:
		case 91:
		case 92:
		case 94:
			this.view.container.buildContentView(this.view.getContext(), this.view.adHeight, this.view.ad.getContent(), this.view.ad.getProperties());
			this.view.container.prepareView();
			this.view.container.attachTo(this.view);
			break;
		default: break;
		}
		this.view.setVisibility(View.VISIBLE);
		synchronized (this.view.adLock) {
			this.view.adManager.setAd(this.view.ad);
		}
		// Refresh is scheduled only while the view is neither halted nor canceled.
		if(!(this.view.status.isHalted() || this.view.status.isCanceled())) {
			synchronized (this.view.refreshLock) {
				if (this.view.ad.getAdType() == 7) {
					// Type 7 waits for the longer of the display duration and the refresh rate,
					// e.g. duration 15000 and rate 30000 give a delay of 30000; other types
					// schedule action 1 at once.
					delay = this.view.container.getDisplayDuration();
					int refreshRate = this.view.getRefreshRate();
					if (refreshRate > delay) {
						delay = refreshRate;
					}
					this.view.scheduleActionDelayed(1, delay);
				} else {
					this.view.scheduleAction(1);
				}
			}
		}
		this.view.status.setState(AdState.AD_READY);
		// One ImpressionRunnable is created lazily and reused, but each shown ad starts a new
		// daemon thread for it at the view's thread priority.
		if (this.view.impressionRunnable == null) {
			this.view.impressionRunnable = new AdHubView.ImpressionRunnable(this.view);
		}
		Thread impressionThread = new Thread(this.view.impressionRunnable);
		impressionThread.setPriority(this.view.threadPriority);
		impressionThread.setDaemon(true);
		impressionThread.start();
	}

	/**
	 * Hides progress and, only when a listener exists, posts a what 8, arg1 2 message through
	 * view.messageHandler, so the failure is delivered later rather than within this call; a null
	 * error becomes "unknown error".
	 */
	private void reportLoadFailure(Message msg) {
		this.view.setProgressVisibility(View.INVISIBLE);

		if (this.view.listener != null) {
			Message messageObj = Message.obtain();
			messageObj.what = 8;
			messageObj.arg1 = 2;
			if (msg.obj == null) {
				messageObj.obj = new AdException(null, "unknown error");
			} else {
				messageObj.obj = msg.obj;
			}
			this.view.messageHandler.sendMessage(messageObj);
		}
		// As after a success, action 1 is scheduled unless halted or canceled, then the view is
		// marked ready.
		if(!(this.view.status.isHalted() || this.view.status.isCanceled())) {
			synchronized (this.view.refreshLock) {
				this.view.scheduleAction(1);
			}
		}
		this.view.status.setState(AdState.AD_READY);
	}

	/**
	 * Returns false when there is no active network; a network still connecting counts as
	 * connected.
	 */
	public boolean isNetworkConnected() {
		ConnectivityManager connectivityManager=(ConnectivityManager)this.view.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		return connectivityManager.getActiveNetworkInfo()!=null&&connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting();
	}

	/**
	 * Acts on the current ad's action type. Any exception inside is rethrown as an AdException
	 * with a null prefix and the original's toString as message, which makes case 4 schedule
	 * action 1. A null or empty action value schedules action 1 without reporting a click.
	 */
	private void performClickAction() throws AdException {
		Logger.logWithTag(false,"jb", "start click action : "+ this.view.adManager.getCurrentAd().getActionType());
		try {
			String actionValue = this.view.adManager.getCurrentAd().getActionValue();
			switch (this.view.adManager.getCurrentAd().getActionType()) {
			case 1:
			case 6:
				StringBuffer url = new StringBuffer();
				url.append(this.view.buildClickUrl(this.view.adManager));
				this.view.reportClick();

				// Under distribution type 1102 the click is still reported but no browser is
				// opened.
				if (AdConfig.distribution.getType() != 1102) {

					Logger.log(false, "clickURL for web: " + url);
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.toString()));
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
					view.getContext().startActivity(intent);
				}
				break;

			case 2:
				// The null test must come first; an empty value is treated the same as a missing
				// one.
				if(actionValue == null || "".equalsIgnoreCase(actionValue)) {
					this.view.scheduleAction(1);
					break;
				}
				this.view.reportClick();
				Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse(actionValue));
				dial.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				this.view.getContext().startActivity(dial);
				break;
			case 3:
				if(actionValue == null || "".equalsIgnoreCase(actionValue)) {
					this.view.scheduleAction(1);
					break;
				}
				this.view.reportClick();
				// Values with this prefix go out as a data-only intent, leaving the system to pick
				// the handler.
				if(actionValue.startsWith("samsungapps:")) {
					try {
						Intent appsintent = new Intent();
						appsintent.setData(Uri.parse(actionValue));
						appsintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
						this.view.getContext().startActivity(appsintent);
					}catch(ActivityNotFoundException e){
						// No app store client installed; fall back to the store web page
						Intent appsstoreintent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.samsungapps.com"));
						appsstoreintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
						this.view.getContext().startActivity(appsstoreintent);
					}

				}else {
					Intent marketintent = new Intent(Intent.ACTION_VIEW, Uri.parse(actionValue));
					marketintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
					this.view.getContext().startActivity(marketintent);
				}
				break;

			case 5:
				Logger.logWithTag(false,"jb", "taking microsite");
				StringBuffer clickURL = new StringBuffer();
				// The click URL is built here only for the log line below.
				clickURL.append(this.view.buildClickUrl(this.view.adManager));

				// Without a network nothing is launched and no click is reported, though the URL
				// is still logged.
				if(isNetworkConnected()) {
					this.view.reportClick();
					Intent micro = new Intent(this.view.appContext, AdActivity.class);
					// Type 94 uses mode 1004 and carries the close and size options stored by a
					// what 10 message; other types use mode 1003.
					if(this.view.adManager.getCurrentAd().getAdType() == 94){
						micro.putExtra("mode", 1004);
						micro.putExtra("useCustomClose", this.view.useCustomClose);
						micro.putExtra("width", this.view.customWidth);
						micro.putExtra("height", this.view.customHeight);
					} else {
						micro.putExtra("mode", 1003);
					}
					micro.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					// The ad, options and controller reach AdActivity through static setters, all
					// set before the activity is started.
					AdActivity.setAd(this.view.ad);
					AdActivity.setOptions(this.view.adOptions);
					AdActivity.setController(this.view.connection.getController());
					this.view.appContext.startActivity(micro);
				}
				Logger.log(false, "clickURL: " + clickURL);
				break;

			case 8:
				Logger.logWithTag(false,"jb", "taking video play");
				if(actionValue == null || "".equalsIgnoreCase(actionValue)) {
					this.view.scheduleAction(1);
					break;
				}
				this.view.reportClick();
				new AdHubVideoPlayer(this.view.getContext(), this.view.adManager.getVideoData()).loadVideo("cktvo" + actionValue, "");
				break;

			// Unknown action types only schedule action 1.
			default:
				this.view.scheduleAction(1);
				break;
			}
		} catch (Exception e) {
			throw new AdException(null, e.toString());
		}
	}

	/**
	 * Reports arg1 to the listener, with obj as the error: 1 means loaded, 2 means failed, and any
	 * other value does nothing. A lacking inventory size overrides any result into a failure with
	 * its own message. With no listener, that case is only logged.
	 */
	private void notifyListener(Message msg) {
		int result = msg.arg1;
		Exception error = (Exception)msg.obj;
		if (this.view.listener != null) {
			if(this.view.status.lacksInventorySize()) {
				result = 2;
				error = new AdException(null,
						"cannot display because of the lack of Inventory Size");
			}
			switch (result) {
			case 1:
				Log.d("SamsungAdHub", "ad received");
				this.view.listener.onViewAdLoaded(this.view);;
				break;
			case 2:
				// A failure without an error object gets a generic AdException, so the listener
				// never receives null.
				if (error == null) {
					error = new AdException(null, "Unknown Exception");
				}
				Log.d("SamsungAdHub", "ad failed: " + error.toString());
				this.view.listener.onViewAdFailed(this.view, error);
				break;
			}
		} else if(this.view.status.lacksInventorySize()) {
			Log.e("SamsungAdHub", "cannot display because of the lack of Inventory Size");
		}
	}

}
