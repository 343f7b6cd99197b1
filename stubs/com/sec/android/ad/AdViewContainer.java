// Stand-in for the AdHub SDK's ad view container (not the real SDK): keeps what it is given and
// shows no ad content.
package com.sec.android.ad;

import android.content.Context;
import android.os.Handler;

import com.sec.android.ad.data.AdInfo;

class AdViewContainer {
	private AdInfo ad;
	private AdInfo micrositeAd;
	private Handler handler;
	private int width;
	private int height;
	private int maxHeight;
	private String content;
	private String mainText;
	private String subText;
	private Object properties;
	private AdHubView host;
	private boolean paused;
	private int displayDuration;

	void setupMicrosite(Context context, Handler handler, int width, int height, int maxHeight, int minHeight, String content) {
		setupVideoMicrosite(context, handler, width, height);
		this.maxHeight = maxHeight;
		this.content = content;
	}

	void setupVideoMicrosite(Context context, Handler handler, int width, int height) {
		this.handler = handler;
		this.width = width;
		this.height = height;
	}

	void setupInterstitialMicrosite(Context context, Handler handler, int width, int height) {
		setupVideoMicrosite(context, handler, width, height);
	}

	void setAd(AdInfo ad) {
		this.ad = ad;
	}

	void showMicrosite(AdInfo ad) {
		micrositeAd = ad;
	}

	void buildBannerView(Context context, int height, String mainText, String subText, Object properties) {
		this.height = height;
		this.mainText = mainText;
		this.subText = subText;
		this.properties = properties;
	}

	void buildContentView(Context context, int height, String content, Object properties) {
		this.height = height;
		this.content = content;
		this.properties = properties;
	}

	void prepareView() {
	}

	void attachTo(AdHubView host) {
		this.host = host;
	}

	void clear() {
		content = null;
		mainText = null;
		subText = null;
		properties = null;
		host = null;
	}

	void pause() {
		paused = true;
	}

	void resume() {
		paused = false;
	}

	void onUserPresent() {
		paused = false;
	}

	int getDisplayDuration() {
		return displayDuration;
	}
}
