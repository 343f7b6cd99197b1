/*
 * Integer view IDs for finding the web view, the progress bar and the back, forward, refresh and
 * open-browser controls.
 */
package com.appnexus.opensdk;

public final class R$id {
	public static final int ll = 0x7f0a0016;
	public static final int web_view = 0x7f0a0015;
	public static final int progress_bar = 0x7f0a0014;
	public static final int browser_back = 0x7f0a0018;
	public static final int browser_forward = 0x7f0a0019;
	public static final int browser_refresh = 0x7f0a001a;
	public static final int open_browser = 0x7f0a0017;
}
