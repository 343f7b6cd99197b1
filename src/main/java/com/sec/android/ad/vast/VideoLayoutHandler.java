/*
 * Hides the layout's controls on any message. VideoLayout posts message 0 here three seconds after
 * each resetHideTimer call.
 */
package com.sec.android.ad.vast;

import android.os.Handler;
import android.os.Message;

class VideoLayoutHandler extends Handler {
    final VideoLayout layout;

    VideoLayoutHandler(VideoLayout videolayout) {
        super();
        this.layout = videolayout;
    }

    @Override
    public void handleMessage(Message msg) {
        layout.hideControls();
    }
}
