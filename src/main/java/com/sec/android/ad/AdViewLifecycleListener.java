/*
 * Declares two parameterless callbacks, onAdShown and onAdHidden, for implementers.
 */
package com.sec.android.ad;

public interface AdViewLifecycleListener {
	public void onAdShown();
	public void onAdHidden();
}
