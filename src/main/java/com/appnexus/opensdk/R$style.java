/*
 * Integer resource IDs of the two themes, AppBaseTheme and AppTheme.
 */
package com.appnexus.opensdk;

public final class R$style {
	public static final int AppBaseTheme = 0x7f060000;
	public static final int AppTheme = 0x7f060001;
}
