/*
 * Applies playback progress to the bottom progress bar on this handler's thread. Each message's
 * arg1 becomes the progress and its arg2 the secondary progress.
 */
package com.sec.android.ad.vast;

import android.os.Handler;
import android.os.Message;

class ProgressHandler extends Handler {
    final VideoLayoutListener listener;

    ProgressHandler(VideoLayoutListener listener) {
        super();
        this.listener = listener;

    }

    @Override
    public void handleMessage(Message msg) {
        int currentTime = msg.arg1;
        int totalTime = msg.arg2;
        // Modes 17 and 1000 never create a bottom layout, so those messages change nothing.
        if (listener.videoLayout.bottomLayout != null) {
            listener.videoLayout.bottomLayout.getBottomProgressbar().setProgress(currentTime);
            listener.videoLayout.bottomLayout.getBottomProgressbar().setSecondaryProgress(totalTime);
        }
    }

}
