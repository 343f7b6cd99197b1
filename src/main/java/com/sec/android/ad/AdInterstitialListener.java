package com.sec.android.ad;

/**
 * Called from AdInterstitialHandler after the state is set to AD_READY; the exception given to
 * onAdLoadFailed is never null.
 */
public interface AdInterstitialListener {

	/**
	 * Called when an interstitial is successfully loaded.
	 * @param interstitial AdHubInterstitial this event is for.
	 */
	public void onAdLoaded(AdHubInterstitial interstitial);

	/**
	 * Called when an interstitial fails to load.
	 * @param interstitial AdHubInterstitial this event is for.
	 * @param exception Exception indicating the error condition.
	 */
	public void onAdLoadFailed(AdHubInterstitial interstitial, Exception exception);
	
	/**
	 * Called when an interstitial is closed.
	 * @param interstitial AdHubInterstitial this event is for.
	 */
	public void onAdClosed(AdHubInterstitial interstitial);
}
