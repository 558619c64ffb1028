/*
 * Wraps the ad helper classes and the timers that pop ads on a schedule set by remote label
 * switches. The constructor builds every helper for one activity, starts the label check and
 * prepares the reward ad and the float icon. A second later the label task reads "cp", "icon" and
 * "sp" and the timing values. setTimer then shows the native ad every sj seconds after tlsj
 * seconds, and offers the reward prompt after sptlsj seconds. The timers are static fields of
 * Constants, so all ADManager instances share them.
 */
package com.example.carson_ho.webview_demo.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.example.carson_ho.webview_demo.MainApplication;

import java.util.Timer;
import java.util.TimerTask;

public class ADManager {
    UnifiedBannerActivity unifiedBannerActivity;
    UnifiedFloatIconActivity unifiedFloatIconActivity;
    UnifiedNativeExpressActivity unifiedNativeExpressActivity;
    RewardVideoActivity rewardVideoActivity;
    InterstitiaActivity interstitiaActivity;
    int cshTime;
    /**
     * Timing values in seconds, read in initLabel with defaults sj=10, tlsj=30, spsj=10,
     * sptlsj=30; setTimer multiplies them by 1000 for Timer.
     */
    int sj;
    int tlsj;
    int spsj;
    int sptlsj;
    private boolean banben;
    private Context mContext;
    private Activity mActivity;

    public ADManager(Activity activity, Context context,boolean banben) {
        this.mActivity = activity;
        this.mContext = context;
        this.banben = banben;
        rewardVideoActivity = new RewardVideoActivity(activity,banben);
        unifiedBannerActivity = new UnifiedBannerActivity(activity);
        unifiedFloatIconActivity = new UnifiedFloatIconActivity(activity);
        unifiedNativeExpressActivity = new UnifiedNativeExpressActivity(activity);
        interstitiaActivity = new InterstitiaActivity(activity);
        initLabel();
        // initReward must run before any showReward, since rewardAdShow uses the AdParams that
        // initAD builds.
        initReward();
        initIcon();
    }

    //初始化激励视频
    public void initReward() {
        rewardVideoActivity.initAD();
    }

    //显示激励视频
    public void showReward() {
        rewardVideoActivity.rewardAdShow();
    }

    //初始化全屏插页
    public void initInters() {
        interstitiaActivity.initAD();
    }

    //显示全屏插页
    public void showInters() {
        interstitiaActivity.loadVieoAd();
    }

    //初始化banner
    public void initBanner() {
        unifiedBannerActivity.initAdParams();
    }

    //显示banner
    public void showBanner() {
        unifiedBannerActivity.loadAd();
    }
    //关闭banner
    public void closeBanner() {
        unifiedBannerActivity.closeBanner();
    }

    //显示插屏
    public void showNative() {
        unifiedNativeExpressActivity.loadAd();
    }

    //初始化FloatIcon
    public void initIcon() {
        unifiedFloatIconActivity.initAdParams();
    }

    //显示FloatIcon
    public void showIcon() {
        unifiedFloatIconActivity.loadAd();
    }

    //关闭插屏
    public void closeNative(){
        unifiedNativeExpressActivity.closeAD();
    }
    /**
     * The null check on Constants.t1 makes the label check run once per process; later instances
     * init LabelUtil but schedule nothing new.
     */
    public void initLabel() {
        Log.e("计时器", "初始化标签");
        LabelUtil.getInstance().init(MainApplication.application, Constants.biaoqian);
        if (Constants.t1 == null) {
            Constants.t1 = new Timer();
            // One-shot task 1000 ms later on the Timer's own thread, so UI work is posted with
            // runOnUiThread.
            Constants.t1.schedule(new TimerTask() {
                @Override
                public void run() {
                    boolean cp = LabelUtil.getInstance().labelValue(mContext, "cp");
                    boolean csh = LabelUtil.getInstance().labelValue(mContext, "csh");
                    if (cp) {
                        // Any exception while reading timings or scheduling is swallowed, so the
                        // icon check below still runs.
                        try {
                            tlsj = LabelUtil.getInstance().labelValue(mContext,"cptlsj",30);
                            sj = LabelUtil.getInstance().labelValue(mContext,"cpsj",10);
                            sptlsj = LabelUtil.getInstance().labelValue(mContext,"sptlsj",30);
                            spsj = LabelUtil.getInstance().labelValue(mContext,"spsj",10);
                            Log.e("套路时间", "套路：" + "       " + tlsj + "        间隔时间：   " + sj + "          视频套路    " + sptlsj + "          视频间隔：" + "       "+spsj);
                            setTimer();
                        } catch (Exception e) {
                        }
                    }
                    boolean icon = LabelUtil.getInstance().labelValue(mContext, "icon");
                    if (icon) {
                        mActivity.runOnUiThread (new Runnable() {
                            @Override
                            public void run() {
                                showIcon();
                            }
                        });
                    }

                }
            }, 1000);
        }
    }

    /**
     * Cancels any earlier t3 and t5 before making new ones, so repeated calls do not stack
     * schedules. t3 fires once after tlsj seconds and starts t4, which shows the native ad at once
     * and then every sj seconds; with defaults that is at 30 s, 40 s, 50 s and so on.
     */
    public void setTimer() {
        Log.e("广告","设置到点弹的计时器");
        if (Constants.t3 != null) {
            Constants.t3.cancel();
        }
        if (Constants.t5 != null) {
            Constants.t5.cancel();
        }
        Constants.t3 = new Timer();
        Constants.t5 = new Timer();

        Constants.t3.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    Log.e("广告","设置插屏的到点弹");
                    if (Constants.t4 != null) {
                        Constants.t4.cancel();
                    }
                    Constants.t4 = new Timer();
                    Constants.t4.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Log.e("广告","调插屏");
                                    showNative();
                                }
                            });
                        }
                    }, 0, sj*1000);
                } catch (Exception e) {
                }
            }
        }, tlsj*1000);
        // The reward prompt is scheduled only when "sp" is on; t5 was created above either way but
        // stays empty otherwise.
        if (LabelUtil.getInstance().labelValue(mContext, "sp")) {
            Constants.t5.schedule(new TimerTask() {
                @Override
                public void run() {
                    try {
                        Log.e("广告","设置激励视频的到点弹");
                        if (Constants.t6 != null) {
                            Constants.t6.cancel();
                        }
                        Constants.t6 = new Timer();
                        // Delay 0, then every spsj seconds, but the first run calls
                        // cancelTimer_t6, so t6 fires once per setup.
                        Constants.t6.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        cancelTimer_t6();
                                        // isReward is true while a reward video is showing or once
                                        // the prompt was accepted, so no second prompt opens over
                                        // it.
                                        if(!Constants.isReward){
                                            Log.e("广告","到时间了");
                                            // The dialog reads this static callback when tapped,
                                            // so it is set before show; accepting marks isReward,
                                            // closes the native ad and loads the reward video.
                                            Reward_activity.authCallback = new Reward_activity.authCallback() {
                                                @Override
                                                public void callback() {
                                                    Constants.isReward = true;
                                                    closeNative();
                                                    showReward();
                                                }
                                            };
                                            new Reward_activity (mActivity).show();
                                        }

                                    }
                                });
                            }
                        }, 0, spsj * 1000);
                    } catch (Exception e) {
                    }
                }
            }, sptlsj*1000);
        }
    }

    /**
     * Leaves a fresh, unscheduled Timer in place of the cancelled one, so Constants.t6 is not null
     * afterwards.
     */
    public void cancelTimer_t6() {
        if (Constants.t6 != null) {
            Constants.t6.cancel();
        }
        Constants.t6 = new Timer();
    }
    /**
     * Used after a reward video closes or fails: the first prompt comes spsj seconds later, not at
     * once, and like the t6 task in setTimer it cancels itself on its first run.
     */
    public void setTimer_t6() {
        Constants.t6 = new Timer();
        Constants.t6.schedule(new TimerTask() {
            @Override
            public void run() {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        cancelTimer_t6();
                        Log.e("广告","到时间了");
                        if(!Constants.isReward){
                            Reward_activity.authCallback = new Reward_activity.authCallback() {
                                @Override
                                public void callback() {
                                    Constants.isReward = true;
                                    closeNative();
                                    showReward();
                                }
                            };
                            new Reward_activity (mActivity).show();
                        }
                    }
                });
            }
        }, spsj * 1000,spsj * 1000);
    }
}
