/*
 * Reacts to video view and control events for one VideoLayout, reading and writing its
 * package-visible fields directly. Most callbacks branch on contentType. Type 1001 drives the ad
 * layout. Types 18 and 1002 drive the bottom bar and loading layout, and type 18 also drives the
 * overlay. Flags in the shared StateManager make the show and hide calls take effect only once per
 * change. Progress-indicator and close requests go to the layout's activity handler as messages
 * 21, 22 and 11.
 */
package com.sec.android.ad.vast;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.sec.android.ad.state.VideoStatus;
import com.sec.android.ad.util.AdLog;
import com.sec.android.ad.vast.view.VideoListener;

class VideoLayoutListener implements VideoListener {
    final VideoLayout videoLayout;

    /**
     * Hands progress values to ProgressHandler as message 0, with the current time in arg1 and the
     * total time in arg2.
     */
    Handler progressHandler;

    VideoLayoutListener(VideoLayout videoLayout) {
        this.videoLayout = videoLayout;
        progressHandler = new ProgressHandler(this);
    }

    @Override
    public void onReload() {
        // Marks loading, then loads the next queue item into the video view.
        videoLayout.stateManager.setStatus(VideoStatus.VIDEO_LOADING);
        videoLayout.loadContent();
    }

    @Override
    public void onShowOverlay() {
        // The overlay is shown only while hidden, for banner content, and once it reports ready.
        // When it is not ready the flag stays false, so a later progress tick tries again.
        if (videoLayout.stateManager.isOverlayShown() == false) {
            if (videoLayout.contentType == 18) {
                AdLog.debug(false, "[VideoLayout] onShowOverlay()");
                if (videoLayout.overlay != null && videoLayout.overlay.isReady() == true) {
                    videoLayout.overlay.setVisibility(View.VISIBLE);
                    videoLayout.overlay.setBannerVisibility(View.VISIBLE);
                    videoLayout.stateManager.setOverlayShown(true);
                }
            }
        }
    }

    @Override
    public void onHideOverlay() {
        if (videoLayout.stateManager.isOverlayShown() == true) {
            if (videoLayout.contentType == 18) {
                if (videoLayout.overlay != null && videoLayout.overlay.isReady() == true) {
                    AdLog.info(false, "[VideoLayout] onHideOverlay()");
                    // Only the banner part is hidden; the overlay view itself keeps its
                    // visibility.
                    videoLayout.overlay.setBannerVisibility(View.GONE);
                    videoLayout.stateManager.setOverlayShown(false);
                }
            }
        }
    }

    @Override
    public void onShowSkip() {
        // The flag keeps the skip button from being shown again for the same ad.
        if (videoLayout.stateManager.isSkipShown() == true) {
            return;
        }

        if (videoLayout.contentType == 1001) {
            if (videoLayout.adLayout != null) {
                AdLog.debug(false, "Show Skip btn");
                videoLayout.adLayout.showSkipButton();
                videoLayout.stateManager.setSkipShown(true);
            }
        }
    }

    @Override
    public void onSizeChanged(int width, int height) {
        AdLog.debug(false, "[VideoLayout] Listener - onSizeChanged w: " + width
                + " h: " + height);
        videoLayout.onVideoSizeChanged(width, height);
    }

    @Override
    public void onPrepared() {
        AdLog.debug(false, "[VideoLayout] onPrepared");
        // If the layout was destroyed while the player prepared, the player is released instead of
        // being laid out.
        if (videoLayout.stateManager.isDestroyed() == true) {
            if (videoLayout.videoView != null) {
                videoLayout.videoView.release();
            }
        } else {
            videoLayout.onVideoSizeChanged(videoLayout.videoView.getWidth(),
                    videoLayout.videoView.getHeight());
            if (videoLayout.contentType == 18
                || videoLayout.contentType == 1002) {
                if (videoLayout.bottomLayout != null) {
                    // The maximum is the duration in milliseconds, matching the millisecond
                    // positions that onProgressUpdate sends.
                    videoLayout.bottomLayout.getBottomProgressbar().setMax(
                            videoLayout.videoView.getDuration());
                }
            }
        }
    }

    @Override
    public void onRealStart() {
        AdLog.debug(false, "[VidoeLayout] onRealStart()");
        if (videoLayout.stateManager.isDestroyed() == true) {
            if (videoLayout.videoView != null) {
                videoLayout.videoView.release();
            }
        } else {
            // Playback has begun, so the progress indicator goes away and the controls start
            // hidden.
            onHideProgressbar();
            videoLayout.stateManager.setControlsShown(false);
            if (videoLayout.contentType == 1001) {
                videoLayout.adLayout.setVisibility(View.VISIBLE);
                videoLayout.adLayout.hideControls();
                // Mode 1000 shows the skip button at once. Other modes clear the flag so the
                // countdown can reveal it for this ad.
                if (videoLayout.videoView.mode == 1000) {
                    onShowSkip();
                } else {
                    videoLayout.stateManager.setSkipShown(false);
                }
                videoLayout.adLayout.setVolume(videoLayout.videoView.getVolume());
                videoLayout.adLayout.bringToFront();
                videoLayout.adLayout.requestFocus();
            } else if (videoLayout.contentType == 18
                       || videoLayout.contentType == 1002) {
                videoLayout.bottomLayout.setVisibility(View.VISIBLE);
                videoLayout.bottomLayout.hideControls();
                videoLayout.bottomLayout.setPlaying();
                videoLayout.loadingLayout.setPlaying();
                videoLayout.bottomLayout
                        .setVolume(videoLayout.videoView.getVolume());
            }
            // The player starts only if the host is not paused; otherwise the same call pauses it.
            if (videoLayout.paused == false) {
                onResumeVideo(true);
            } else {
                onResumeVideo(false);
            }
            videoLayout.notifyState(7);
        }
    }

    @Override
    public void onCompleted() {
        AdLog.debug(false, "[VideoLayout] onCompleted");
        // Ad content only hides its layout. Main content is marked paused and its bar set to full.
        if (videoLayout.contentType == 1001) {
            if (videoLayout.adLayout != null) {
                videoLayout.adLayout.setVisibility(View.GONE);
            }
        } else {
            videoLayout.stateManager.setStatus(VideoStatus.VIDEO_PAUSED);
            videoLayout.loadingLayout.setPaused();
            if (videoLayout.bottomLayout != null) {
                videoLayout.bottomLayout.getBottomProgressbar().setProgress(
                        videoLayout.videoView.getDuration());
                videoLayout.bottomLayout.setPaused();
            }
        }
    }

    @Override
    public void onTracking(int tracking) {
        // Main content and mode 1000 fire no tracking. Ad content fires events 0 to 4 against the
        // current item's tracking data, ignoring errors.
        if (videoLayout.contentType == 1002
            || videoLayout.videoView.mode == 1000) {
            return;
        } else if (videoLayout.contentType == 1001) {
            if (0 <= tracking && tracking <= 4) {
                try {
                    VastTracking.runTracking(tracking, videoLayout.trackingData);
                } catch(Exception e) {
                }
            }
        }

        // Event 11 fires for every impression URL in the session's subUrls list, for both banner
        // and ad content.
        if (tracking == 11) {
            AdLog.debug(false, "========== Impression ================================");
            for (int i = 0; i < videoLayout.playList.adUnit.subUrls.size(); i++) {
                AdLog.debug(false, "VastTracking.runTracking :: url(" + i + ") = " + videoLayout.playList.adUnit.subUrls.get(i));
                VastTracking.runTracking(tracking, videoLayout.playList.adUnit.subUrls.get(i));
            }
        }
        if (tracking == 12) {
            try {
                VastTracking.runTracking(tracking, videoLayout.trackingData);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onCloseWindow(boolean clicked, boolean auto) {
        AdLog.debug(false, "[VideoLayout] onCloseWindow()");
        // Ad content always asks the activity to close with message 11; other content does so only
        // when clicked is true.
        if (videoLayout.contentType == 1001) {
            videoLayout.activityHandler.sendEmptyMessage(11);
        } else {
            if (clicked == true) {
                videoLayout.activityHandler.sendEmptyMessage(11);
            }
        }
    }

    @Override
    public void onSkip() {
        AdLog.debug(false, "[VideoLayout] onSkip()");
        // Hides the current control layout before the video view moves to the next queue item.
        if (videoLayout.contentType == 1001) {
            if (videoLayout.adLayout != null) {
                videoLayout.adLayout.setVisibility(View.GONE);
            }
        } else if (videoLayout.contentType == 18
                    || videoLayout.contentType == 1002) {
            if (videoLayout.bottomLayout != null) {
                videoLayout.bottomLayout.setVisibility(View.GONE);
            }
        }
        videoLayout.videoView.playNext(true);
    }

    @Override
    public void onShowProgressbar(boolean showAfter) {
        AdLog.debug(false, "[VideoLayout] onShowProgressbar");
        if (videoLayout.stateManager.isProgressShown() == true) {
            AdLog.info(false, "[VideoLayout] onShowProgressbar showing...return.");
            return;
        }
        // With showAfter, message 21 carries arg1 100; otherwise a bare 21 is sent. The flag
        // blocks repeats until onHideProgressbar runs.
        if (showAfter == true) {
            Message m = Message.obtain();
            m.what = 21;
            m.arg1 = 100;
            videoLayout.activityHandler.sendMessage(m);
        } else {
            videoLayout.activityHandler
                    .sendEmptyMessage(21);
        }
        videoLayout.stateManager.setProgressShown(true);
    }

    public void onHideProgressbar() {
        AdLog.debug(false, "[VideoLayout] onHideProgressbar");
        // Sends 22 only when the indicator is marked shown, so unmatched hides send nothing.
        if (videoLayout.stateManager.isProgressShown() == false) {
            AdLog.debug(false, "[VideoLayout] onHideProgressbar hidden...return");
            return;
        }
        videoLayout.activityHandler.sendEmptyMessage(22);
        videoLayout.stateManager.setProgressShown(false);
    }

    @Override
    public void onProgressUpdate(int curTime, int curSec, int totalTime, int totalSec) {
        // For ad content, times are shown in seconds. For example, skipTime 5 at curTime 2300 ms
        // shows a skip text of 3; from 5000 ms the text clears.
        if (videoLayout.contentType == 1001) {
            if (videoLayout.adLayout != null) {
                videoLayout.adLayout.updateTime(curTime / 1000, videoLayout.videoView.getDuration() / 1000);
                if (1000 == videoLayout.videoView.mode) {
                    videoLayout.adLayout.clearSkipText();
                } else {
                    int currentTime = curTime / 1000;
                    if (videoLayout.skipTime > currentTime) {
                        videoLayout.adLayout.setTextSkip(videoLayout.skipTime - currentTime);
                    } else {
                        videoLayout.adLayout.clearSkipText();
                    }
                }
            }
        } else if (1002 == videoLayout.contentType
                    || 18 == videoLayout.contentType) {
            if (videoLayout.bottomLayout != null) {
                // Bar progress goes through progressHandler, while the time labels are set
                // directly.
                Message message = Message.obtain();
                message.what = 0;
                message.arg1 = curTime;
                message.arg2 = totalTime;
                progressHandler.sendMessage(message);
                videoLayout.bottomLayout.updateTime(curTime / 1000, videoLayout.videoView.getDuration() / 1000);
            }
            // The overlay is up from just after 500 ms until playback passes triggerTime seconds.
            // For example, with triggerTime 10 it shows from 501 ms and hides from 11000 ms, when
            // curTime/1000 reaches 11.
            if (videoLayout.contentType == 18) {
                if (curTime / 1000 > videoLayout.triggerTime) {
                    videoLayout.videoListener.onHideOverlay();
                } else {
                    if (curTime > 500) {
                        videoLayout.videoListener.onShowOverlay();
                    }
                }
            }
        }
    }

    @Override
    public void onPauseVideo() {
        AdLog.debug(false, "[VideoLayout] onPauseVideo()");
        // Marks paused before pausing the player. For main content it also switches the loading
        // layout and bar to their paused look.
        videoLayout.stateManager.setStatus(VideoStatus.VIDEO_PAUSED);
        onHideProgressbar();
        videoLayout.videoView.pause();
        if (1002 == videoLayout.contentType
                || 18 == videoLayout.contentType) {
            videoLayout.loadingLayout.setPaused();
            if (videoLayout.bottomLayout != null) {
                videoLayout.bottomLayout.setPaused();
            }
        }
    }

    @Override
    public void onResumeVideo(boolean bForceStart) {
        AdLog.debug(false, "[VideoLayout] onResumeVideo : bForceStart : " + bForceStart);
        onHideProgressbar();
        if (1002 == videoLayout.contentType
                || 18 == videoLayout.contentType) {
            // Main content plays only when forced, the host is not paused and currentScreen is 3;
            // every other combination pauses.
            if (bForceStart == true) {
                if (videoLayout.paused == false) {
                    if (videoLayout.getCurrentScreen() != 3) {
                        videoLayout.stateManager.setStatus(VideoStatus.VIDEO_PAUSED);
                        videoLayout.loadingLayout.setPaused();
                        videoLayout.bottomLayout.setPaused();
                        videoLayout.videoView.pause();
                    } else {
                        videoLayout.stateManager.setStatus(VideoStatus.VIDEO_PLAYING);
                        videoLayout.loadingLayout.setPlaying();
                        videoLayout.bottomLayout.setPlaying();
                        videoLayout.startVideo();
                    }
                } else {
                    videoLayout.stateManager.setStatus(VideoStatus.VIDEO_PAUSED);
                    videoLayout.loadingLayout.setPaused();
                    videoLayout.bottomLayout.setPaused();
                    videoLayout.videoView.pause();
                }
            } else {
                videoLayout.stateManager.setStatus(VideoStatus.VIDEO_PAUSED);
                videoLayout.loadingLayout.setPaused();
                videoLayout.bottomLayout.setPaused();
                videoLayout.videoView.pause();
            }
        } else if (1001 == videoLayout.contentType) {
            // Ad content ignores bForceStart and plays whenever the host is not paused and
            // currentScreen is 3.
            if (videoLayout.paused == false
                    && videoLayout.getCurrentScreen() == 3) {
                videoLayout.stateManager.setStatus(VideoStatus.VIDEO_PLAYING);
                videoLayout.startVideo();
            } else {
                videoLayout.stateManager.setStatus(VideoStatus.VIDEO_PAUSED);
                videoLayout.videoView.pause();
            }
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {

        if (videoLayout.stateManager != null) {
            AdLog.debug(false, "[VideoLayout] onVideoSizeChanged isfull: "
                    + videoLayout.stateManager.isFull() + " isLoading: "
                    + videoLayout.stateManager.isLoading());

            if (!videoLayout.stateManager.isFull()) {
                videoLayout.stateManager.isLoading();
            }
        }
    }

    @Override
    public void onError(String msg) {
        // Closes first, then reports the message as error 9 with the current content type.
        onCloseWindow(true, true);
        videoLayout.notifyError(msg);
    }

}
