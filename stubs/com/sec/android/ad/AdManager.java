// Stand-in for the AdHub SDK's ad manager (not the real SDK): keeps the ad on show and the
// inventory id that video ads are loaded with.
package com.sec.android.ad;

import com.sec.android.ad.data.AdInfo;

class AdManager {
	private final String videoData;
	private AdInfo currentAd;

	AdManager(String videoData) {
		this.videoData = videoData;
	}

	AdInfo getCurrentAd() {
		return currentAd;
	}

	void setAd(AdInfo ad) {
		currentAd = ad;
	}

	String getVideoData() {
		return videoData;
	}
}
