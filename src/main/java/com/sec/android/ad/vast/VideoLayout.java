/*
 * Hosts video ad playback in a frame layout. The video view sits in an inner relative layout, and
 * setMode adds mode-specific layouts on top: an ad layout, a bottom control bar and an overlay.
 * setup must come before setMode for mode 18, because the overlay reads the session's ad size.
 * setMode must come before loadAd and showAd, since both branch on videoView.mode. loadPlayList
 * turns the VAST session into a PlayQueue that the video view shares. loadContent then moves one
 * queue item into the view and sets contentType, which later steers key handling, control
 * visibility and the Message codes sent to the notification handler.
 */
package com.sec.android.ad.vast;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.sec.android.ad.AdException;
import com.sec.android.ad.ScreenBroadcastReceiver;
import com.sec.android.ad.container.AdContainer;
import com.sec.android.ad.data.AdData;
import com.sec.android.ad.state.ScreenListener;
import com.sec.android.ad.state.StateManager;
import com.sec.android.ad.state.VideoStatus;
import com.sec.android.ad.util.AdLog;
import com.sec.android.ad.vast.view.AdLayout;
import com.sec.android.ad.vast.view.AdVideoView;
import com.sec.android.ad.vast.view.BottomLayout;
import com.sec.android.ad.vast.view.LoadingLayout;
import com.sec.android.ad.vast.view.OverlayLayout;
import com.sec.android.ad.vast.view.VideoListener;

/**
 * Frame layout that holds the video view together with the ad, overlay and bottom layouts.
 */
public class VideoLayout extends FrameLayout implements AdContainer {
    /**
     * Holds the controls for content type 1001. It is built lazily in modes 16, 17 and 1000 and
     * stays null in mode 18.
     */
    public AdLayout adLayout;

    /**
     * It is given this layout's own PlayQueue and VideoListener, so queue items and playback
     * events flow through shared objects.
     */
    AdVideoView videoView;

    LoadingLayout loadingLayout;

    /**
     * Built only in modes 16 and 18, and used for content types 18 and 1002.
     */
    BottomLayout bottomLayout;

    /**
     * Built only in mode 18, and shown only while banner content (type 18) plays.
     */
    OverlayLayout overlay;

    /**
     * Holds the loading, controls, skip, overlay and progress flags that both this class and
     * VideoLayoutListener read and write.
     */
    final StateManager stateManager;

    VastSession playList;

    /**
     * Comes from the queue item loaded last, and VideoLayoutListener passes it to VastTracking.
     */
    TrackingData trackingData;

    /**
     * Holds the type of the queue item loaded last (1001, 18 or 1002), or 0 before the first load
     * and after detach. Most UI branches test it.
     */
    int contentType = 0;

    private AdData adData;

    public String videoContent;

    private String subtitle;

    /**
     * Copied from the ad video's width field in loadPlayList. The skip countdown shows skipTime
     * minus the elapsed whole seconds.
     */
    int skipTime = 0;

    /**
     * The listener starts playback only while this equals 3.
     */
    int currentScreen = 3;

    Handler activityHandler;

    private Handler notificationHandler;

    private ScreenBroadcastReceiver screenReceiver = null;

    private boolean receiverRegistered = false;

    /**
     * After resetHideTimer, this receives message 0 three seconds later and hides the controls.
     */
    Handler hideHandler = new VideoLayoutHandler(this);

    private UiLoadHandler workerListener = new UiLoadHandler(this);

    /**
     * Starts true and follows onPause/onResume. The listener reads it to decide whether a resume
     * really starts the player.
     */
    boolean paused = true;

    VideoListener videoListener = new VideoLayoutListener(this);

    /**
     * Serializes showing and hiding the controls with moving the overlay, since both change
     * overlay offset and control state.
     */
    private final Object playerLock;

    /**
     * Guards showRequested so that only one caller of showVideo sees the flag unset.
     */
    private final Object loadLock;

    ScreenListener screenListener = new ScreenStateListener(this);

    private final PlayQueue playQueue;

    private final Handler layoutHandler;

    /**
     * Set by the first showVideo call; a later call does the actual load.
     */
    private boolean showRequested = false;

    private String overlayText;

    /**
     * A number of seconds taken from the banner's nonLinear showTime. The overlay stays up until
     * playback passes it.
     */
    int triggerTime = 0;

    private String clickThroughUrl;

    public VideoLayout(Context context) {
        super(context);

        AdLog.debug(false, "[VideoLayout] create videoLayout");
        playerLock = new Object();
        loadLock = new Object();

        // The frame fills its parent relative layout and is centered in it.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        setLayoutParams(layoutParams);
        setBackgroundColor(Color.BLACK);

        OnTouchListener touchListener = new VideoTouchListener(this);
        setOnTouchListener(touchListener);

        // The queue must exist before the video view is configured, because the view receives this
        // same instance.
        playQueue = new PlayQueue();
        videoView = new AdVideoView(context);
        videoView.setVideoListener(videoListener);
        videoView.playQueue = playQueue;

        // Add videoView to outer layout, to set h/w in its own
        RelativeLayout relativeLayout = new RelativeLayout(context);
        relativeLayout.addView(videoView);
        addView(relativeLayout);

        // Starts hidden.
        loadingLayout = new LoadingLayout(context, videoListener);
        loadingLayout.setVisibility(View.GONE);
        addView(loadingLayout);

        stateManager = new StateManager();

        // Handed to the ad and bottom layouts so they can post playback commands back to this
        // layout.
        layoutHandler = new PlaybackHandler(this);
    }

    /**
     * Creates the overlay layout shown over banner content
     */
    private void createOverlay(Context context) {
        // Sized from the video view's current size and from playList, so setup must already have
        // supplied the session.
        if (overlay == null) {
            AdLog.debug(false, "[VideoLayout] initOverlay");
            overlay = new OverlayLayout(context, videoView.getWidth(),
                    videoView.getHeight(), playList.getAdSize(), workerListener);
        }
    }

    /**
     * Creates the layout shown while a linear ad plays
     */
    private void createAdLayout(Context context) {
        if (adLayout == null) {
            AdLog.debug(false, "[VideoLayout] initAdLayout");
            // Controls count as shown from the moment the layout exists.
            stateManager.setControlsShown(true);
            int videoWidth = videoView.getVideoWidth();
            int videoHeight = videoView.getVideoHeight();
            // Before a video is prepared its intrinsic size can be 0. In that case the view's own
            // size is used, e.g. an intrinsic size of 0x0 with a 1080x608 view gives a 1080x608 ad
            // layout.
            if (videoWidth == 0 || videoHeight == 0) {
                videoWidth = videoView.getWidth();
                videoHeight = videoView.getHeight();
            }
            adLayout = new AdLayout(context, videoListener, videoWidth,
                    videoHeight);
            adLayout.setVideoLayoutHandler(layoutHandler);
            // Mode 1000 shows no skip countdown.
            if (videoView.mode == 1000) {
                adLayout.clearSkipText();
            }

        }
    }

    /**
     * Creates the bottom control layout
     */
    private void createBottomLayout(Context context) {
        if (bottomLayout == null) {
            bottomLayout = new BottomLayout(getContext(), videoListener,
                    stateManager, subtitle);
            bottomLayout.setVideoLayoutHandler(layoutHandler);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            bottomLayout.setLayoutParams(layoutParams);
            // Starts with the player's current volume so the bar matches before any key press.
            bottomLayout.setVolume(videoView.getVolume());
        }
    }

    /**
     * Moves the overlay above the bottom layout while the controls are shown
     */
    void updateOverlayPosition(boolean paused) {
        // Both layouts exist only in mode 18, so every other mode returns without change.
        if (bottomLayout != null && overlay != null) {
            int bottomLayoutHeight = bottomLayout.getBottomLayoutHeight();
            // When the controls are hidden, or when the caller passes true (as hideControls does),
            // the overlay gets an offset of -1 instead of a height.
            if (paused || !stateManager.isControlsShown()) {
                overlay.setBottomOffset(-1);
                return;
            }
            // Subtracts the free space below the video. For example, a 150 px bar with topOffset
            // 100 gives an offset of 50; a bar no taller than topOffset leaves the current offset
            // unchanged.
            bottomLayoutHeight = bottomLayoutHeight - topOffset;
            if (bottomLayoutHeight > 0) {
                overlay.setBottomOffset(bottomLayoutHeight);
            }
        }
    }

    /**
     * Runs on every attach. The flag allows only one registration at a time, and
     * onDetachedFromWindow clears it again.
     */
    private void registerScreenReceiver() {
        screenReceiver = new ScreenBroadcastReceiver(screenListener);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        intentFilter.addAction(Intent.ACTION_USER_PRESENT);

        if (!receiverRegistered) {
            receiverRegistered = true;
            getContext().registerReceiver(screenReceiver, intentFilter);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int action = event.getAction();
        int keyCode = event.getKeyCode();

        // Only key-down volume presses are consumed. Key-up events and all other keys go to the
        // default dispatch.
        if (action == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_VOLUME_UP:
                    videoView.adjustVolume(AudioManager.ADJUST_RAISE);
                    // Updates the volume shown on whichever control layout belongs to the current
                    // content type. It also restarts the auto-hide timer, so the controls stay up
                    // for 3 seconds after the change.
                    if (contentType == 1001) {
                        if (adLayout != null) {
                            adLayout.setVolume(videoView.getVolume());
                            resetHideTimer();
                        }
                    } else if (contentType == 18
                                || contentType == 1002) {
                        if (bottomLayout != null) {
                            bottomLayout.setVolume(videoView.getVolume());
                            resetHideTimer();
                        }
                    }
                    return true;
                case KeyEvent.KEYCODE_VOLUME_DOWN:
                    videoView.adjustVolume(AudioManager.ADJUST_LOWER);
                    if (contentType == 1001) {
                        if (adLayout != null) {
                            adLayout.setVolume(videoView.getVolume());
                            resetHideTimer();
                        }
                    } else if (contentType == 18
                                || contentType == 1002) {
                        if (bottomLayout != null) {
                            bottomLayout.setVolume(videoView.getVolume());
                            resetHideTimer();
                        }
                    }
                    return true;
                default:
                    break;
            }
        }

        return super.dispatchKeyEvent(event);
    }

    /**
     * Shows the playback controls
     */
    final void showControls() {
        synchronized (playerLock) {
            // While loading, nothing is shown and the hide timer is left as it is.
            if (stateManager.isLoading() == true) {
                return;
            }

            if (1001 == contentType) {
                adLayout.showControls();
            } else if (contentType == 18
                        || contentType == 1002) {
                bottomLayout.stopAnimations();
                // Moves the bar to the current position before it appears.
                bottomLayout.getBottomProgressbar().setProgress(
                        videoView.getCurrentPosition());
                bottomLayout.showControls();
            }
            // Every show schedules an automatic hide 3000 ms later.
            resetHideTimer();
            stateManager.setControlsShown(true);
        }
    }

    /**
     * Hides the playback controls
     */
    final void hideControls() {
        synchronized (playerLock) {
            if (1001 == contentType) {
                if (adLayout != null) {
                    adLayout.stopAnimations();
                    adLayout.hideControls();
                }
            } else if (contentType == 18
                    || contentType == 1002) {
                // In mode 18 the overlay drops back to offset -1 as the bar goes away.
                if (18 == videoView.mode) {
                    updateOverlayPosition(true);
                }
                if (bottomLayout != null) {
                    bottomLayout.stopAnimations();
                    bottomLayout.hideControls();
                }
            }

            // Cancels any pending auto-hide so it cannot fire again after a manual hide.
            hideHandler.removeMessages(0);
            stateManager.setControlsShown(false);
        }
    }

    /**
     * Removing first keeps at most one pending hide. Repeated calls therefore push the hide to
     * 3000 ms after the last call.
     */
    final void resetHideTimer() {
        hideHandler.removeMessages(0);
        hideHandler.sendEmptyMessageDelayed(0, 3000);
    }

    /**
     * Fills the play queue from the session and reports whether it suits the current mode. It
     * returns false on an item type the mode rejects, or in mode 17 when the session has no items.
     * showVideo reports that as "Invalid xml".
     */
    private boolean loadPlayList() {
        AdLog.debug(false, "[VideoLayout] loadPlayList");
        boolean addAd = true;
        while (playList.hasNext() == true) {
            AdItem adItem = playList.nextItem();
            if (adItem == null) {
                break;
            }
            if (adItem.video != null) {
                // The skip values come from the item read last, so with several video items the
                // last one wins.
                skipTime = adItem.video.width;
                videoView.skipTime = skipTime;
                videoView.option = adItem.video.extras.option;
                // A video item without media adds nothing to the queue, but its skip values and
                // type check still apply.
                if (adItem.video.assets.media != null) {
                    playQueue.add(playQueue.createItem(1001, adItem.video.assets.media, adItem.video.extras, null));
                }
                if (isValidForMode(1001) == false) {
                    return false;
                }
            } else if (adItem.banner != null) {
                // Banner items play the main videoContent and carry the banner for the overlay.
                playQueue.add(playQueue.createItem(18, videoContent, null, adItem.banner));
                if (isValidForMode(18) == false) {
                    return false;
                }
            }
        }
        // Mode 16 always appends the main content after the ads.
        if (videoView.mode == 16) {
            playQueue.add(playQueue.createItem(1002, videoContent, null, null));
        }

        // When the session has no items, mode 18 falls back to the main content alone and mode 17
        // fails.
        if (!playList.hasItems()) {
            if (videoView.mode == 18) {
                playQueue.add(playQueue.createItem(1002, videoContent, null, null));
            } else if (videoView.mode == 17) {
                addAd = false;
            }
        }

        return addAd;
    }

    /**
     * Modes 16, 17 and 1000 accept only type 1001, and mode 18 accepts only type 18; any other
     * mode accepts everything. For example, a banner (18) in mode 16 gives false.
     */
    private boolean isValidForMode(int type) {
        boolean result = true;
        switch (videoView.mode) {
            case 16:
            case 17:
            case 1000:
                if (type != 1001) {
                    result = false;
                }
                break;
            case 18:
                if (type != 18) {
                    result = false;
                }
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * load proper content onto videoview
     */
    final boolean loadContent() {
        // An empty URL means nothing playable. It stays empty when the queue is exhausted, the
        // type is none of the three, or reading the item throws. In that case onSkip moves on and
        // false is returned.
        String videoUrl = "";
        try {
            if (playQueue.hasNext() == true) {
                QueueItem queueItem = playQueue.next();
                if (queueItem == null) {
                    // A null item returns false directly, without calling onSkip.
                    return false;
                }
                contentType = queueItem.getType();
                trackingData = queueItem.getTrackingData();
                switch (contentType) {
                    case 1001:
                        videoUrl = queueItem.getMediaFile().url;
                        break;
                    case 18:
                        videoUrl = videoContent;
                        BannerAd banner = queueItem.getBannerAd();
                        // Banner data is copied into fields because the overlay receives it only
                        // after the URI is set below.
                        overlayText = banner.nonLinear.resource.text;
                        triggerTime = banner.nonLinear.showTime;
                        clickThroughUrl = banner.nonLinear.clickThrough;
                        break;
                    case 1002:
                        videoUrl = videoContent;
                        break;
                }
            }
        } catch(Exception e) {
            AdLog.info(false, "loadcontent error");
        }
        if ("".equalsIgnoreCase(videoUrl)) {
            videoListener.onSkip();
        } else {
            videoView.setVideoURI(Uri.parse(videoUrl));
            // The overlay exists for type 18 because such items are only queued in mode 18. The ad
            // layout exists for type 1001 because those modes create it.
            if (contentType == 18) {
                overlay.setOverlayText(overlayText);
                overlay.setClickThrough(clickThroughUrl);
            } else if (contentType == 1001) {
                adLayout.setTextSkip(skipTime);
            }
            return true;
        }
        return false;
    }

    /**
     * Records the mode on the video view, then adds that mode's layouts as children, so they stack
     * above the video in the order added.
     */
    private void setVideoMode(int mode) {
        videoView.mode = mode;
        switch (mode) {
            case 16:
                createAdLayout(getContext());
                createBottomLayout(getContext());
                addView(adLayout);
                addView(bottomLayout);
                break;
            case 17:
            case 1000:
                createAdLayout(getContext());
                addView(adLayout);
                break;
            case 18:
                createOverlay(getContext());
                createBottomLayout(getContext());
                addView(overlay);
                addView(bottomLayout);
                break;
        }
    }

    protected void setVideoContent(String url) {
        videoContent = url;
    }

    /**
     * A null subtitle becomes an empty string so the bottom layout always receives a string.
     */
    public void setup(VastSession playlist, AdData unit, String subtitle) {
        playList = playlist;
        adData = unit;
        if (subtitle == null) {
            this.subtitle = "";
        } else {
            this.subtitle = subtitle;
        }
    }

    void sendToListener(Message msg) {
        if (notificationHandler != null) {
            notificationHandler.sendMessage(msg);
        }
    }

    /**
     * Sends what=9, with the current content type in arg1 and an AdException carrying the message
     * in obj. Nothing is sent when no notification handler is set.
     */
    void notifyError(String errorMsg) {
        if (notificationHandler != null) {
            Message message = Message.obtain();
            message.arg1 = contentType;
            message.what = 9;
            AdException exception = new AdException(null, errorMsg);
            message.obj = exception;
            notificationHandler.sendMessage(message);
        }
    }

    /**
     * Sends the given code with the current content type in arg1. Nothing is sent when no
     * notification handler is set.
     */
    void notifyState(int what) {
        if (notificationHandler != null) {
            Message message = Message.obtain();
            message.arg1 = contentType;
            message.what = what;
            notificationHandler.sendMessage(message);
        }
    }

    public void setNotificationListener(Handler h) {
        notificationHandler = h;
    }

    int topOffset;

    /**
     * Half of the vertical screen space left free by the video
     */
    private void updateTopOffset(int videoWidth, int videoHeight) {
        // Based on the screen height, not the view's height. For example, a 1920 px screen with a
        // 1080 px video gives 420.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int heightScreen = dm.heightPixels;
        topOffset = (heightScreen - videoHeight) / 2;
    }

    protected int getCurrentScreen() {
        return currentScreen;
    }

    /**
     * The mode 1000 path plays videoContent directly as content type 1001, without the play queue.
     * It shows the activity's progress indicator until playback really starts.
     */
    private void showClickToVideo() {
        AdLog.debug(false, "[VideoLayout] showClickToVideo()");
        videoListener.onShowProgressbar(true);
        contentType = 1001;
        stateManager.setStatus(VideoStatus.VIDEO_LOADING);
        videoView.setVideoURI(Uri.parse(videoContent));
    }

    final void showVideo() {
        AdLog.debug(false, "[VideoLayout] showVideo");
        synchronized (loadLock) {
            // The first call only records the request. The next call resets the queue, rebuilds it
            // from the session and starts the first item. If the playlist does not fit the mode,
            // it instead reports "Invalid xml" and closes.
            if (showRequested == true) {
                playQueue.reset();
                if (!loadPlayList()) {
                    notifyError("Invalid xml");
                    videoListener.onCloseWindow(true, true);
                } else {
                    videoView.playNext(true);
                }
            } else {
                showRequested = true;
            }
        }
    }

    final void onVideoSizeChanged(int width, int height) {
        // Only banner content with an overlay reacts. The overlay's linear part is set to the
        // video size and centered.
        if (contentType == 18 && overlay != null) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            overlay.getAdLinear().setLayoutParams(params);
            overlay.resize(playList.getAdSize(), width,
                    height);
            // Same lock as hideControls and showControls, which also move the overlay.
            synchronized(playerLock) {
                updateTopOffset(width, height);
                updateOverlayPosition(false);
            }
        }
    }

    @Override
    public void setMode(int type) {
        setVideoMode(type);
    }

    @Override
    public void loadAd() {
        // Mode 1000 loads nothing in the background; showClickToVideo plays videoContent
        // directly.
        if (videoView.mode != 1000) {
            // The worker loads off the UI thread and reports through workerListener. As a daemon
            // thread it does not keep the JVM alive.
            Thread worker = new Thread(new NetworkBackgroundWorker(1,
                    videoView.mode, playList, adData, workerListener));
            worker.setDaemon(true);
            worker.start();
        }
    }

    @Override
    public void showAd() {
        AdLog.debug(false, "[VideoLayout] showAd");
        if (videoView.mode == 1000) {
            showClickToVideo();
        } else {
            // Shows the activity's progress indicator before the queue is built and played.
            videoListener.onShowProgressbar(true);
            showVideo();
        }
    }

    @Override
    public void onClosed() {
        AdLog.debug(false, "[VideoLayout] onClosed destroyed");
        // Sends state 11 with the current content type. Marking the state destroyed makes later
        // onPrepared and onRealStart callbacks release the player instead of starting it.
        notifyState(11);
        stateManager.setStatus(VideoStatus.VIDEO_DESTROYED);
    }

    @Override
    protected void onAttachedToWindow() {
        AdLog.debug(false, "[VideoLayout] onAttachedToWindow");
        super.onAttachedToWindow();
        registerScreenReceiver();
    }

    @Override
    protected void onDetachedFromWindow() {
        AdLog.debug(false, "[VideoLayout] onDetachedFromWindow destryed");
        stateManager.setStatus(VideoStatus.VIDEO_DESTROYED);
        // If unregistering throws IllegalArgumentException, the method returns right after the
        // superclass call, and the state reset and view removal below are skipped.
        if (receiverRegistered == true) {
            try {
                receiverRegistered = false;
                getContext().unregisterReceiver(screenReceiver);
            } catch(IllegalArgumentException e) {
                super.onDetachedFromWindow();
                return;
            }
        }
        // Clears per-ad state so a later attach starts fresh. showRequested is reset under
        // loadLock so that showVideo again needs two calls.
        trackingData = null;
        subtitle = "";
        triggerTime = 0;
        skipTime = 0;
        overlayText = "";
        clickThroughUrl = "";
        stateManager.reset();
        synchronized (loadLock) {
            showRequested = false;
        }
        contentType = 0;

        // Child layouts are removed but their references kept, so the create methods reuse these
        // instances later.
        if (adLayout != null) {
            adLayout.setVisibility(View.GONE);
            removeView(adLayout);
        }

        if (overlay != null) {
            overlay.setVisibility(View.GONE);
            removeView(overlay);
        }

        if (bottomLayout != null) {
            bottomLayout.setVisibility(View.GONE);
            removeView(bottomLayout);
        }
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void setActivityHandler(Handler handler) {
        activityHandler = handler;
    }

    @Override
    public void obtainMainView(View view) {
        // View is not used in Video Layout
        AdLog.debug(false, "[VideoLayout] obtainMainView()");
    }

    @Override
    public boolean onBackKeyDown(int keyCode) {
        // The method always returns false.
        boolean selfTreated = false;
        AdLog.debug(false, "[VideoLayout] onBackKeyDown()");
        // For ad content, a back press during loading also sends state 31. Mode 17 then closes the
        // window, while the other modes skip to the next queue item.
        if (contentType == 1001) {
            if (stateManager.isLoading() == true) {
                notifyState(31);
            }
            if (videoView.mode == 17) {
                videoListener.onCloseWindow(true, false);
            } else {
                videoListener.onSkip();
            }
        } else {
            videoListener.onSkip();
        }
        return selfTreated;
    }

    /**
     * The status is set before start so that state checks made during start already see playing.
     */
    final void startVideo() {
        stateManager.setStatus(VideoStatus.VIDEO_PLAYING);
        videoView.start();
    }

    @Override
    public void onResume() {
        AdLog.info(false, "[VideoLayout] onResume : " + contentType);
        paused = false;
        // Refreshes the volume on the active control layout. Only ad content is resumed here, and
        // only when the player state is active.
        if (contentType == 1002 || contentType == 18) {
            if (bottomLayout != null && videoView != null) {
                bottomLayout.setVolume(videoView.getVolume());
            }
        } else if (contentType == 1001) {
            if (adLayout != null && videoView != null) {
                adLayout.setVolume(videoView.getVolume());
                if (videoView.playState.isActive()) {
                    videoListener.onResumeVideo(true);
                }
            }
        }
    }

    @Override
    public void onPause() {
        AdLog.info(false, "[VideoLayout] onPause : " + contentType);
        paused = true;
        // Pauses only an active player, but the paused flag is set in every case so later starts
        // stay paused.
        if (videoView.playState.isActive()) {
            videoListener.onPauseVideo();
        }
    }

}
