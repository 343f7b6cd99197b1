/*
 * Integer IDs of the three raw resources anjam, mraid and sdkjs.
 */
package com.appnexus.opensdk;

public final class R$raw {
	public static final int anjam = 0x7f040000;
	public static final int mraid = 0x7f040001;
	public static final int sdkjs = 0x7f040002;
}
