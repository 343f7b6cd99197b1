// Stand-in for the AdHub SDK's VideoStatus: the states of the video ad player.
package com.sec.android.ad.state;

public enum VideoStatus {
    VIDEO_LOADING, VIDEO_PLAYING, VIDEO_PAUSED, VIDEO_DESTROYED
}
