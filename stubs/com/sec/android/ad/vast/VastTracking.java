// Stand-in for the AdHub SDK's VastTracking: sends a tracking URL with an HTTP GET on its own
// thread. TrackingData holds no URLs here (see TrackingData), so only URL strings are sent.
package com.sec.android.ad.vast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import com.sec.android.ad.util.AdLog;

public class VastTracking {
    public static void runTracking(int event, Object target) {
        if (!(target instanceof String)) {
            return;
        }
        final String url = (String) target;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.getResponseCode();
                    connection.disconnect();
                } catch (IOException e) {
                    AdLog.info(false, "tracking failed: " + url);
                }
            }
        }).start();
    }
}
