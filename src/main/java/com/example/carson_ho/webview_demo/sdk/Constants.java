/*
 * Process-wide static state for the ad code: ad position IDs, the start page url, the label name,
 * ADManager's timers and the isReward flag.
 */
package com.example.carson_ho.webview_demo.sdk;

import java.util.Timer;

public class Constants {
    /**
     * Must be set before any reward ad shows, since RewardVideoActivity's listener calls it
     * without a null check.
     */
    public static ADManager adManager ;
    public static String APP_ID = "YOUR_APP_ID";
    public static String MediaID = "YOUR_MEDIA_ID";
    public static String splashId = "YOUR_SPLASH_POSITION_ID";
    public static String BannerID = "YOUR_BANNER_POSITION_ID";
    public static String RewardID = "YOUR_REWARD_POSITION_ID";
    public static String InterstitiaID = "YOUR_INTERSTITIAL_POSITION_ID";
    public static String ImageID = "YOUR_INTERSTITIAL_POSITION_ID";
    public static String NativeID = "YOUR_NATIVE_POSITION_ID";
    public static String IconID = "YOUR_ICON_POSITION_ID";
    public static boolean iconFlag = true;
    public static String url= "file:///android_asset/web1/index.html";
    public static String biaoqian = "symnq_fkdwdcj_101_vivo_apk_20220117";
    /**
     * The label server: LabelUtil fetches a label's switches from labelServer + label.
     */
    public static String labelServer = "YOUR_LABEL_SERVER_URL";
    /**
     * ADManager uses t1 for the label check, t3 and t4 for native ads, and t5 and t6 for the
     * reward prompt.
     */
    public static Timer t1,t2,t3,t4,t5,t6 = null;
    public  static boolean isReward = false;
}
