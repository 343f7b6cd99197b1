/*
 * Holds the integer resource ID of the progress drawable.
 */
package com.appnexus.opensdk;

public final class R$drawable {
	public static final int progress = 0x7f0200b6;
}
