package com.sec.android.ad;

/**
 * onViewAdFailed always gets a non-null exception; a missing inventory size also reports failure.
 */
public interface AdHubViewListener {

	/**
	 * Called when an ad is received.
	 * @param view AdHubView this event is for.
	 */
	public void onViewAdLoaded(AdHubView view);

	/**
	 * Called when an ad fails to load.
	 * @param view AdHubView this event is for.
	 * @param exception Exception indicating the error condition.
	 */
	public void onViewAdFailed(AdHubView view, Exception exception);
}
