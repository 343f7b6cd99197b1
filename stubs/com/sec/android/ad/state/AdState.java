// Stand-in for the AdHub SDK's ad states (not the real SDK).
package com.sec.android.ad.state;

public enum AdState {
	AD_IDLE, AD_LOADING, AD_READY
}
