// Stand-in for the AdHub SDK's URL helpers (not the real SDK).
package com.sec.android.ad.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class UrlEncoder {
	/** UTF-8 form encoding of a query value; null gives "". */
	public static String encode(String value) {
		if (value == null) {
			return "";
		}
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Drops the white space around a URL (as XML text has it) and escapes the spaces inside. */
	public static String normalizeUrl(String url) {
		return url.trim().replace(" ", "%20");
	}
}
