// Stand-in helper of the AdHub SDK's AdLayout and BottomLayout: their volume seek bar, from 0 to
// the music stream's maximum volume. A touch that starts moving it sends the VideoLayout's
// handler 101 (the controls stay up); each change the user makes sends 102 with the chosen volume.
package com.sec.android.ad.vast.view;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.widget.SeekBar;

public class VolumeBar extends SeekBar implements SeekBar.OnSeekBarChangeListener {
    Handler videoLayoutHandler;

    VolumeBar(Context context) {
        super(context);
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        setOnSeekBarChangeListener(this);
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        if (fromUser) {
            videoLayoutHandler.sendMessage(Message.obtain(videoLayoutHandler, 102, progress, 0));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
        videoLayoutHandler.sendEmptyMessage(101);
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
    }
}
