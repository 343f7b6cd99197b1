/*
 * Turns interstitial messages into listener callbacks after the base AdHandler has handled them:
 * what 7 reports loaded, 9 reports a load failure and 11 reports closed. Each case first sets the
 * interstitial's state to AD_READY, then calls the listener if one is set, then logs. The
 * interstitial field must be assigned before any message arrives.
 */
package com.sec.android.ad;

import android.os.Message;
import android.util.Log;

import com.sec.android.ad.container.AdHandler;
import com.sec.android.ad.state.AdState;
import com.sec.android.ad.util.Logger;

class AdInterstitialHandler extends AdHandler
{
    AdHubInterstitial interstitial;

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        switch (msg.what) {
            case 7: {
                Logger.log(false, "[IA] UI_LOAD_FINISHED");
                interstitial.status.setState(AdState.AD_READY);
                if(interstitial.listener != null) {
                    interstitial.listener.onAdLoaded(interstitial);
                }
                Log.d("SamsungAdHub", "interstitialAd received");
                break;
            }

            case 9: {
                Logger.log(false, "[IA] UI_LOAD_FAILED");
                interstitial.status.setState(AdState.AD_READY);
                Exception error = (Exception)msg.obj;
                // A failure without an exception gets an "unknown error" one, which the log line
                // below also relies on.
                if (error == null) {
                    error = new AdException(null, "unknown error");
                }
                if(interstitial.listener != null) {
                    interstitial.listener.onAdLoadFailed(interstitial, error);
                }
                Log.d("SamsungAdHub", "interstitialAd failed: " + error.toString());
                break;
            }

            case 11: {
                Logger.log(false, "[IA] UI_CLOSED");
                interstitial.status.setState(AdState.AD_READY);
                if (interstitial.listener != null) {
                    interstitial.listener.onAdClosed(interstitial);
                }
                Log.d("SamsungAdHub", "interstitialAd closed");
                break;
            }
        }
    }
}
