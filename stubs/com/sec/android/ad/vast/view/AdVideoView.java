// Stand-in for the AdHub SDK's AdVideoView: a VideoView that plays the PlayQueue and passes the
// player's prepared, completion and error events, and about once a second while it plays its
// progress, on to its VideoListener.
package com.sec.android.ad.vast.view;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.sec.android.ad.vast.PlayQueue;

public class AdVideoView extends VideoView implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    public PlayQueue playQueue;
    public PlayState playState = PlayState.IDLE;
    public int mode;
    public int skipTime;
    public String option;
    private VideoListener listener;
    private final AudioManager audioManager;
    private int videoWidth;
    private int videoHeight;

    /** Reports the played and the total time, in ms and in whole seconds, while the video plays. */
    private final Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            if (isPlaying()) {
                int current = getCurrentPosition();
                int total = getDuration();
                listener.onProgressUpdate(current, current / 1000, total, total / 1000);
                postDelayed(this, 1000);
            }
        }
    };

    public AdVideoView(Context context) {
        super(context);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        setOnPreparedListener(this);
        setOnCompletionListener(this);
        setOnErrorListener(this);
    }

    public void setVideoListener(VideoListener listener) {
        this.listener = listener;
    }

    /**
     * Has VideoLayout load the next queued item, or reports the end: a close the user asked for
     * when byUser, else an automatic one.
     */
    public void playNext(boolean byUser) {
        if (playQueue.hasNext()) {
            listener.onReload();
        } else {
            listener.onCloseWindow(byUser, !byUser);
        }
    }

    /**
     * A prepared video is ready to start; VideoLayout starts it, or keeps it paused, in
     * onRealStart.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        playState = PlayState.ACTIVE;
        videoWidth = mp.getVideoWidth();
        videoHeight = mp.getVideoHeight();
        listener.onPrepared();
        listener.onRealStart();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        listener.onCompleted();
        playNext(false);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        playState = PlayState.IDLE;
        listener.onError("media error " + what + ", " + extra);
        return true;
    }

    @Override
    public void start() {
        super.start();
        removeCallbacks(progressTicker);
        postDelayed(progressTicker, 1000);
    }

    public void release() {
        stopPlayback();
        playState = PlayState.IDLE;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public int getVolume() {
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public void setVolume(int volume) {
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
    }

    public void adjustVolume(int direction) {
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, direction, 0);
    }

    public void forward(int ms) {
        seekTo(Math.min(getCurrentPosition() + ms, getDuration()));
    }

    public void rewind(int ms) {
        seekTo(Math.max(getCurrentPosition() - ms, 0));
    }

    public void toFullScreen() {
        setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
    }

    public void toNormalScreen() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        setLayoutParams(params);
    }
}
