/*
 * Holds the integer resource ID of the in-app browser layout.
 */
package com.appnexus.opensdk;

public final class R$layout {
	public static final int activity_in_app_browser = 0x7f030000;
}
