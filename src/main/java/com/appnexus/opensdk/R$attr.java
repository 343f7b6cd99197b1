/*
 * Integer resource IDs of custom attributes; R$styleable lists the same values in arrays and gives
 * each attribute's index within them.
 */
package com.appnexus.opensdk;

public final class R$attr {
	public static final int adHeight = 0x7f010003;
	public static final int adWidth = 0x7f010002;
	public static final int auto_refresh = 0x7f010006;
	public static final int auto_refresh_interval = 0x7f010005;
	public static final int color = 0x7f010009;
	public static final int expands_to_fit_screen_width = 0x7f010008;
	public static final int opens_native_browser = 0x7f010007;
	public static final int placement_id = 0x7f010000;
	public static final int should_reload_on_resume = 0x7f010004;
	public static final int test = 0x7f010001;
}
