// Stand-in for the AdHub SDK's network facts (not the real SDK): keeps the values it is given.
package com.sec.android.ad.data;

public class NetworkInfo {
	private final String timeZone;
	private final String countryCode;
	private final String languageCode;
	private String mcc;
	private final String mnc;

	public NetworkInfo(String timeZone, String countryCode, String languageCode, String mcc, String mnc) {
		this.timeZone = timeZone;
		this.countryCode = countryCode;
		this.languageCode = languageCode;
		this.mcc = mcc;
		this.mnc = mnc;
	}

	public String getTimeZone() {
		return timeZone;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public String getLanguageCode() {
		return languageCode;
	}

	public String getMcc() {
		return mcc;
	}

	public void setMcc(String mcc) {
		this.mcc = mcc;
	}

	public String getMnc() {
		return mnc;
	}
}
