/*
 * Loads and shows a vivo reward video and reacts to its lifecycle. initAD builds the AdParams, and
 * each rewardAdShow makes a new ad object that shows itself on onAdReady. While the video is up,
 * isReward is set and ADManager's prompt timer is stopped. On close or failure the flag clears and
 * the timer restarts if "sp" is on. daoju lets onAdClose tell a finished view from an early close.
 */
package com.example.carson_ho.webview_demo.sdk;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.example.carson_ho.webview_demo.MainActivity;
import com.example.carson_ho.webview_demo.MainActivityWebkit;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

public class RewardVideoActivity {
    String TAG = "VIVO广告";
    private UnifiedVivoRewardVideoAd vivoRewardVideoAd;
    private AdParams adParams;
    private Activity activity;

    private boolean banben;
    /**
     * Set by onRewardVerify and reset on close, so each reward message is shown once.
     */
    private boolean daoju = false;
    UnifiedNativeExpressActivity unifiedNativeExpressActivity;
    /**
     * banben picks whose pauseGame and resumeGame handlers receive messages: mainActivityWebkit
     * for the Webkit screen, mainActivity otherwise.
     */
    MainActivityWebkit mainActivityWebkit = new MainActivityWebkit();
    /**
     * These instances are made with new, not launched as screens; only their pauseGame and
     * resumeGame fields are used here.
     */
    MainActivity mainActivity = new MainActivity();
    public RewardVideoActivity(Activity activity,boolean banben){
        this.activity = activity;
        this.banben = banben;
        // A native-ad helper separate from ADManager's, used only by showNative after a video
        // closes early.
        unifiedNativeExpressActivity = new UnifiedNativeExpressActivity(activity);
    }
    public void initAD() {
        AdParams.Builder builder = new AdParams.Builder(Constants.RewardID);
        BackUrlInfo backUrlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst");
        builder.setBackUrlInfo(backUrlInfo);
        builder.setSplashOrientation(2);
        adParams = builder.build();
    }

    private UnifiedVivoRewardVideoAdListener rewardVideoAdListener = new UnifiedVivoRewardVideoAdListener() {
        @Override
        public void onAdShow() {
            // Set on show so ADManager's timers open no prompt during playback; cancelTimer_t6
            // also stops the pending one, and pauseGame is messaged after 300 ms.
            Constants.isReward = true;
            Log.d(TAG, "onAdShow");
         Constants.adManager.cancelTimer_t6();
            if (banben){
                mainActivityWebkit.pauseGame.sendEmptyMessageDelayed(1,300);
            }else {
                mainActivity.pauseGame.sendEmptyMessageDelayed(1,300);
            }
        }

        @Override
        public void onAdReady() {
            Log.d(TAG, "onAdReady");
            // Showing from onAdReady means rewardAdShow both loads and displays; there is no
            // separate show step.
            vivoRewardVideoAd.showAd(activity);
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "激励视频onAdClose");
            Constants.isReward = false;
            // Restarts the prompt cycle only when "sp" is on, the same check ADManager.setTimer
            // uses.
            if (LabelUtil.getInstance().labelValue(activity, "sp")) {
                Constants.adManager.setTimer_t6();
            }
            if (banben){
                mainActivityWebkit.resumeGame.sendEmptyMessageDelayed(1, 300);
            }else {
                mainActivity.resumeGame.sendEmptyMessageDelayed(1, 300);
            }
            // daoju true means onRewardVerify fired for this video, so the reward message shows;
            // otherwise a native ad follows when "cp" is on, plus a prompt to watch fully.
            if (daoju) {
                daoju = false;
                Toast.makeText(activity, "获得道具奖励~~~", Toast.LENGTH_SHORT).show();
            } else {
                if (LabelUtil.getInstance().labelValue(activity, "cp")) {
                    showNative();
                }
                Toast.makeText(activity, "请完整看完视频广告获取奖励~", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.d(TAG, "onAdFailed: " + vivoAdError.toString());
            Constants.isReward = false;
            // As in onAdClose, the prompt timer restarts only when "sp" is on.
            if (LabelUtil.getInstance().labelValue(activity, "sp")) {
                Constants.adManager.setTimer_t6();
            }
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }

        @Override
        public void onRewardVerify() {
            Log.d(TAG, "onRewardVerify");
            daoju = true;
        }
    };

    protected void rewardAdShow() {
        Log.d(TAG, "准备加载激励视频");
        // A new ad object per call, so each showing loads fresh; initAD must have run first or
        // adParams is null.
        vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(activity, adParams, rewardVideoAdListener);
        vivoRewardVideoAd.setMediaListener(mediaListener);
        vivoRewardVideoAd.loadAd();
    }

    /**
     * Only logs video events; reward state is driven by the ad listener above.
     */
    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.d(TAG, "onVideoStart");
        }

        @Override
        public void onVideoPause() {
            Log.d(TAG, "onVideoPause");
        }

        @Override
        public void onVideoPlay() {
            Log.d(TAG, "onVideoPlay");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.d(TAG, "onVideoError: " + vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.d(TAG, "onVideoCompletion");
        }

        @Override
        public void onVideoCached() {
            Log.d(TAG, "onVideoCached");
        }
    };

    public void showNative() {
        unifiedNativeExpressActivity.loadAd();
    }
}
