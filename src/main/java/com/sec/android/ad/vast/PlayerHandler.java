/*
 * Turns messages posted to the player's handler into VideoPlayerListener callbacks. Each handled
 * code (7 loaded, 9 failed, 11 closed, 31 refused) first sets the shared static adState, which
 * loadVideo checks before starting a non-linked video, to AD_READY. Only then is the listener
 * called, and only if one is set.
 */
package com.sec.android.ad.vast;

import android.os.Message;

import com.sec.android.ad.AdException;
import com.sec.android.ad.container.AdHandler;
import com.sec.android.ad.state.AdState;
import com.sec.android.ad.util.Logger;

/**
* @ingroup adhub-api-internal
* @internal
*
*/
class PlayerHandler extends AdHandler {

  final AdHubVideoPlayer player;

  PlayerHandler(AdHubVideoPlayer player) {
    super();
    this.player = player;
  }

  @Override
  public void handleMessage(Message msg) {
    // The base handler processes the message first; codes not listed below are left to it alone.
    super.handleMessage(msg);
    switch(msg.what) {
    case 7:
      Logger.logDebug(false,"[AdHubVideoPlayer] UI_LOAD_FINISHED");
      AdHubVideoPlayer.adState.setState(AdState.AD_READY);
      if(player.listener != null) {
        // An arg1 of 1001 selects the fullscreen callback, and any other value selects the regular
        // one.
        if(msg.arg1 == 1001) {
          player.listener.onAdLoadedFullscreen();
        } else {
          player.listener.onAdLoaded();
        }
      }
      break;
    case 9:
      Logger.logDebug(false,"[AdHubVideoPlayer] UI_LOAD_FAILED");
      AdHubVideoPlayer.adState.setState(AdState.AD_READY);
      if(player.listener != null) {
        Exception ex = (Exception) msg.obj;
        // A failure posted without an exception still reaches the listener as an AdException with
        // the message "unknown error".
        if(ex == null) ex = new AdException(null,"unknown error");
        if(msg.arg1 == 1001) {
          player.listener.onFullscreenLoadFailed(ex);
        } else {
          player.listener.onLoadFailed(ex);
        }
      }
      break;
    case 11:
      Logger.logDebug(false,"[AdHubVideoPlayer] UI_CLOSED");
      AdHubVideoPlayer.adState.setState(AdState.AD_READY);
      if(player.listener != null) player.listener.onClosed();
      break;
    case 31:
      Logger.logDebug(false,"[AdHubVideoPlayer] UI_REFUSEDBYUSER");
      AdHubVideoPlayer.adState.setState(AdState.AD_READY);
      if(player.listener != null) player.listener.onRefusedByUser();
      break;
    default:
      break;
    }
  }
  
}
