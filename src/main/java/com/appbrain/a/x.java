package com.appbrain.a;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Static class that resizes URLs that point to images
 */
public final class x {
  /**
   * Resizes a URL that points to an image by adding code to the end to request
   * the image in the size we want.
   * 
   * @param url the url to resize
   * @param maxLen the maximum width or height
   * @param mode if the maximum length applies to the full size, the width or
   *          the height of the image
   * @return a URL that points to the same image, but resized
   */
  public static String a(String url, int maxLen, y mode) {
    // Only URLs whose host ends in "ggpht.com" are rewritten. Any other URL, including an empty or
    // null one, is returned unchanged.
    Uri originalUri = null;
    if (!TextUtils.isEmpty(url)) {
      Uri uri = Uri.parse(url);
      String host = uri.getHost();
      if (host != null && host.endsWith("ggpht.com")) {
        originalUri = uri;
      }
    }
    if (originalUri != null) {
      String path = originalUri.getPath();
      // Drops an existing trailing size suffix so that a second one is not stacked on. For example
      // "/img=s512" becomes "/img".
      path = path.replaceFirst("=s[0-9]+$", "");
      originalUri = originalUri.buildUpon().path(path).build();
      // Requests are capped at 1600. For example maxLen 2000 with WIDTH gives "=w1600".
      if (maxLen > 1600) {
        maxLen = 1600;
      }
      // A zero or negative length returns the URL with its old suffix removed and no new one
      // added.
      if (maxLen > 0) {
        return originalUri.toString() + "=" + mode.a()  + maxLen;
      } else {
        return originalUri.toString();
      }
    }
    return url;
  }
}
