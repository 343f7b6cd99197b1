// Stand-in for the AdHub SDK's server regions (not the real SDK). It names no host: the base URL
// of a region is the value of a system property, e.g. -Dadhub.global.url=http://localhost:PORT/ad
package com.sec.android.ad.config;

public enum ServerRegion {
	GLOBAL_PRD("adhub.global.url");

	private final String property;

	ServerRegion(String property) {
		this.property = property;
	}

	public String getBaseUrl() {
		return System.getProperty(property);
	}
}
