// Stand-in for the AdHub SDK's banner sizes (not the real SDK): width and height in dp.
package com.sec.android.ad.data;

public enum AdSize {
	BANNER_320x50(320, 50), TABLET_728x90(728, 90);

	private final int width;
	private final int height;

	AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
