/*
 * Attribute ID arrays for two view types, with index constants giving each attribute's position in
 * its array, matching the order of a TypedArray read with that array.
 */
package com.appnexus.opensdk;

public final class R$styleable {
	public static final int[] BannerAdView = {
		0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005,
		0x7f010006, 0x7f010007, 0x7f010008
	};
	public static final int BannerAdView_placement_id = 0;
	public static final int BannerAdView_test = 1;
	public static final int BannerAdView_adWidth = 2;
	public static final int BannerAdView_adHeight = 3;
	public static final int BannerAdView_should_reload_on_resume = 4;
	public static final int BannerAdView_auto_refresh_interval = 5;
	public static final int BannerAdView_auto_refresh = 6;
	public static final int BannerAdView_opens_native_browser = 7;
	public static final int BannerAdView_expands_to_fit_screen_width = 8;
	public static final int[] InterstitialAdView = {
		0x7f010000, 0x7f010001, 0x7f010007, 0x7f010009
	};
	/**
	 * These indexes are positions in InterstitialAdView only; opens_native_browser is 7 in
	 * BannerAdView but 2 here.
	 */
	public static final int InterstitialAdView_placement_id = 0;
	public static final int InterstitialAdView_test = 1;
	public static final int InterstitialAdView_opens_native_browser = 2;
	public static final int InterstitialAdView_color = 3;
}
