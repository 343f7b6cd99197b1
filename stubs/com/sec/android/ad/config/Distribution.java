// Stand-in for the AdHub SDK's distribution type (not the real SDK): keeps the type it is given.
package com.sec.android.ad.config;

public class Distribution {
	private final int type;

	public Distribution(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}
}
