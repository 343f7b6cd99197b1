// Stand-in for the AdHub SDK's request parameters (not the real SDK): keeps what it is given; the
// context given to setContext supplies the device id, platform version and network facts.
package com.sec.android.ad.data;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.sec.android.ad.d.UserProfile;

import java.util.Locale;
import java.util.TimeZone;

public class AdData {
	private String inventoryId;
	private String userAgent;
	private String screen;
	private String deviceId;
	private String platformVersion;
	private NetworkInfo networkInfo;
	private String gps;
	private String geoCode;
	private UserProfile userProfile;

	public void setContext(Context context) {
		deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		platformVersion = Build.VERSION.RELEASE;
		// The network operator is MCC (3 digits) followed by MNC; it is empty without a network.
		TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		String operator = telephony == null ? null : telephony.getNetworkOperator();
		boolean hasOperator = operator != null && operator.length() > 3;
		Locale locale = Locale.getDefault();
		networkInfo = new NetworkInfo(TimeZone.getDefault().getID(), locale.getCountry(), locale.getLanguage(),
				hasOperator ? operator.substring(0, 3) : null, hasOperator ? operator.substring(3) : null);
	}

	/** The inventory id; it is the id sent with each ad request. */
	public String getId() {
		return inventoryId;
	}

	public String getInventoryId() {
		return inventoryId;
	}

	public void setInventoryId(String inventoryId) {
		this.inventoryId = inventoryId;
	}

	public String getUserAgent() {
		return userAgent;
	}

	public void setUserAgent(String userAgent) {
		this.userAgent = userAgent;
	}

	public String getScreen() {
		return screen;
	}

	public void setScreenSize(String screen) {
		this.screen = screen;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getPlatformVersion() {
		return platformVersion;
	}

	public NetworkInfo getNetworkInfo() {
		return networkInfo;
	}

	public String getGps() {
		return gps;
	}

	public String getGeoCode() {
		return geoCode;
	}

	public UserProfile getUserProfile() {
		return userProfile;
	}
}
