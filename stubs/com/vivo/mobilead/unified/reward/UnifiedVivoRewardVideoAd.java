// Stand-in for the vivo ad SDK.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * Loading never fails, and showAd always plays through to the reward after VIDEO_MS, where a real
 * viewer may close early without one.
 */
public class UnifiedVivoRewardVideoAd {
    /** How long the stand-in's video plays. */
    static final long VIDEO_MS = 3000;
    private final UnifiedVivoRewardVideoAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams adParams, UnifiedVivoRewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        listener.onAdReady();
    }

    /** Plays the video through: shown, started, completed, reward verified, closed. */
    public void showAd(Activity activity) {
        listener.onAdShow();
        mediaListener.onVideoStart();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                mediaListener.onVideoCompletion();
                listener.onRewardVerify();
                listener.onAdClose();
            }
        }, VIDEO_MS);
    }
}
