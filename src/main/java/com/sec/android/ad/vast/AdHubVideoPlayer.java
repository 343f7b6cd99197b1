package com.sec.android.ad.vast;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.webkit.WebView;

import com.sec.android.ad.AdActivity;
import com.sec.android.ad.AdException;
import com.sec.android.ad.data.AdData;
import com.sec.android.ad.state.AdState;
import com.sec.android.ad.state.AdStateHolder;
import com.sec.android.ad.util.AdLayoutUtils;
import com.sec.android.ad.util.Logger;

/**
 * @ingroup adhub-api-internal
 * @brief Loads and plays video ads.
 */
public class AdHubVideoPlayer {
  private final VideoLayout videoLayout;
  private final Context     context;
  private PlayerHandler     handler;
  private AdData            adParams;
  private VastSession       vastSession;
  VideoPlayerListener       listener;

  /**
   * Static, so it is shared by every player; while one ordinary load is running, other instances
   * refuse to start one.
   */
  static final AdStateHolder adState = new AdStateHolder(AdState.AD_IDLE);
  
  /**
   * @brief AdHubVideoPlayer is constructor
   *
   * @param context
   * @param inventoryId
   */
  public AdHubVideoPlayer(Context context, String inventoryId) {
      this.context = context;
      this.videoLayout = new VideoLayout(context);
      this.handler = new PlayerHandler(this);
      videoLayout.setNotificationListener(this.handler);
      
      initParams(context, inventoryId);
  }

  /**
   * Initialize ad parameters and the VAST session.
   *
   * @param ctx
   * @param inventoryId
   */
  private void initParams(Context ctx, String inventoryId) {
    adParams = new AdData();
    adParams.setInventoryId(inventoryId);
    adParams.setContext(ctx);

    // user agent
    WebView webview = new WebView(ctx);
    adParams.setUserAgent(webview.getSettings().getUserAgentString());

    // screen size
    final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    // Height comes first, e.g. "1920x1080".
    adParams.setScreenSize(String.valueOf(metrics.heightPixels) + "x" + String.valueOf(metrics.widthPixels));
    
    // make Session
    vastSession = new VastSession();
  }

  
  /**
   * start VideoActivity
   */
  private void showVideoActivity(int mode, String vmap_url) {
    Logger.logDebug(false, "[AdHubVideoPlayer] showVideoActivity");
    videoLayout.setup(vastSession, adParams, vmap_url);
    AdActivity.setChildVideoView(videoLayout);
    final Intent intent = new Intent(context, AdActivity.class);
    intent.putExtra("mode", 1002);
    intent.putExtra("subMode", mode );
    // NEW_TASK is required when the context is not an Activity.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_NO_ANIMATION);
    context.startActivity(intent);
  }

  /**
   * check permission
   * @return true if the permission is granted
   */
  private boolean checkPermission() {
    if (!AdLayoutUtils.hasPermission(context)) {
      if (listener != null) {
        // Uses the failure message of PlayerHandler; arg1 stays 0, so the listener gets
        // onLoadFailed and the state returns to AD_READY.
        Message msg = Message.obtain();
        msg.what = 9;
        AdException ex = new AdException(null, "please check your permission");
        msg.obj = ex;
        handler.sendMessage(msg);
      } else {
        Log.e("SamsungAdHub", "please check your permission");
      }
      return false;
    }
    return true;
  }

  /**
   * Check Inventory-ID
   * @return true if the inventory id is not blank
   */
  private boolean checkInventoryId() {
    String inventoryId = adParams.getInventoryId();
    // A blank or whitespace-only id is rejected.
    if (inventoryId == null || "".equalsIgnoreCase(inventoryId.trim())) {
      Log.e("SamsungAdHub", "Invalid InventoryId");
      return false;
    }
    return true;
  }

  
  /**
   * @brief load video.
   * @param videoUrl - video content; a "cktvo" prefix plays the rest as a linked video.
   * @param vmap_url - optional. passed on to the video view.
   */
  public void loadVideo(String videoUrl, String vmap_url) {
    
    if (!checkPermission() || !checkInventoryId()) {
      return;
    }
    // A null vmap_url is passed on as an empty string.
    if(vmap_url == null) vmap_url = "";
    
    int mode;
    // a "cktvo" prefix marks a linked video
    if (videoUrl.startsWith("cktvo")) {
      mode = 1000;
      videoUrl = videoUrl.substring(videoUrl.indexOf("cktvo") + "cktvo".length());
      videoLayout.setVideoContent(videoUrl);
    } else {
      // A second ordinary load while one is running is dropped with only a log entry and no
      // listener callback.
      if(adState.isRunning()) {
        Log.e("SamsungAdHub","Ad Process was started already");
        return;
      }
      mode = 16;
      adState.setState(AdState.AD_LOADING);
      videoLayout.setVideoContent(videoUrl);
    }
    showVideoActivity(mode, vmap_url);
  }

  /**
   * @brief set the listener that receives the ad events.
   * @param listener
   */
  public void setListener(VideoPlayerListener listener) {
    this.listener = listener;
  }

}
