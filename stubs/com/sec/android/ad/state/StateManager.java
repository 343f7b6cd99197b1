// Stand-in for the AdHub SDK's StateManager: holds the player status and the flags that
// VideoLayout and its listeners set and read.
package com.sec.android.ad.state;

public class StateManager {
    private VideoStatus status;
    private boolean controlsShown;
    private boolean overlayShown;
    private boolean progressShown;
    private boolean skipShown;
    private boolean full;

    public void setStatus(VideoStatus status) {
        this.status = status;
    }

    public boolean isLoading() {
        return status == VideoStatus.VIDEO_LOADING;
    }

    public boolean isPlaying() {
        return status == VideoStatus.VIDEO_PLAYING;
    }

    public boolean isPaused() {
        return status == VideoStatus.VIDEO_PAUSED;
    }

    public boolean isDestroyed() {
        return status == VideoStatus.VIDEO_DESTROYED;
    }

    public boolean isControlsShown() {
        return controlsShown;
    }

    public void setControlsShown(boolean shown) {
        controlsShown = shown;
    }

    public boolean isOverlayShown() {
        return overlayShown;
    }

    public void setOverlayShown(boolean shown) {
        overlayShown = shown;
    }

    public boolean isProgressShown() {
        return progressShown;
    }

    public void setProgressShown(boolean shown) {
        progressShown = shown;
    }

    public boolean isSkipShown() {
        return skipShown;
    }

    public void setSkipShown(boolean shown) {
        skipShown = shown;
    }

    public boolean isFull() {
        return full;
    }

    public void setFull(boolean full) {
        this.full = full;
    }

    /**
     * Clears the flags. The status stays, so a layout marked destroyed stays destroyed.
     */
    public void reset() {
        controlsShown = false;
        overlayShown = false;
        progressShown = false;
        skipShown = false;
        full = false;
    }
}
