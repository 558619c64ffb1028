/*
 * Each test starts MainActivityWebkit against LabelServer with chosen switches, then drives the
 * ADManager the screen built. It does so either through real-time looper runs that let the
 * Constants timers fire, or by calling the reward listener taken from RewardVideoActivity by
 * reflection. Ads are counted as VivoNativeExpressView instances under the activity's decor view.
 */
package com.example.carson_ho.webview_demo.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.example.carson_ho.webview_demo.MainActivityWebkit;
import com.example.carson_ho.webview_demo.Start;
import com.njcy.fkdwdcj.vivo.R;
import com.sun.net.httpserver.HttpServer;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Timer;

/**
 * The ads through the game screen's ADManager, with the labels from a test label server.
 */
@RunWith(RobolectricTestRunner.class)
public class ADManagerTest {
    private HttpServer server;
    private Activity activity;

    /**
     * Runs both before and after each test, because the timers and the reward flag are statics in
     * Constants. A test neither inherits timers from the one before nor leaves any running.
     */
    @Before
    @After
    public void stopTimers() {
        for (Timer timer : new Timer[]{Constants.t1, Constants.t3, Constants.t4, Constants.t5, Constants.t6}) {
            if (timer != null) {
                timer.cancel();
            }
        }
        // t2 is not in this list.
        Constants.t1 = Constants.t3 = Constants.t4 = Constants.t5 = Constants.t6 = null;
        Constants.isReward = false;
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * Starts the game screen with consent given, so that it sets up its ADManager, and lets the
     * label check of its first second run.
     */
    private void start(String switches) throws Exception {
        server = LabelServer.start(switches);
        RuntimeEnvironment.getApplication().getSharedPreferences("person", 0).edit().putBoolean("yssm", true).commit();
        activity = Robolectric.buildActivity(MainActivityWebkit.class).setup().get();
        // The 1500 ms of real time let the label fetch finish before the screen's label check
        // reads the switches.
        run(1500);
    }

    /**
     * Runs the main looper in real time, as the timers' threads post to it.
     */
    private static void run(long ms) throws InterruptedException {
        // Steps of 100 ms; run(1500), for example, makes 15 sleeps and 15 idles, so timer threads
        // posting to the looper see their posts run.
        for (long t = 0; t < ms; t += 100) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private List<VivoNativeExpressView> ads() {
        return Start.views(activity.getWindow().getDecorView(), VivoNativeExpressView.class);
    }

    /**
     * The listener is private, so reflection is what lets the tests fire the SDK's close and
     * failure callbacks directly.
     */
    private UnifiedVivoRewardVideoAdListener rewardListener() throws Exception {
        Field field = RewardVideoActivity.class.getDeclaredField("rewardVideoAdListener");
        field.setAccessible(true);
        return (UnifiedVivoRewardVideoAdListener) field.get(Constants.adManager.rewardVideoActivity);
    }

    @Test
    public void timedNativeAdAndPromptWhoseTapPlaysTheRewardVideoAndRewards() throws Exception {
        start("{\"cp\": true, \"sp\": true, \"cptlsj\": 1, \"cpsj\": 10, \"sptlsj\": 1, \"spsj\": 10}");
        // With these switches, by this point, about 3 s after start, a native ad and the
        // Reward_activity prompt are both showing.
        run(1500);
        assertEquals(1, ads().size());
        Reward_activity prompt = (Reward_activity) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());

        // Tapping the prompt sets isReward and removes the native ad. After 3.5 s more of looper
        // time the flag is clear again and the reward toast has shown.
        prompt.findViewById(R.id.background).performClick();
        assertTrue(Constants.isReward);
        assertEquals("the prompt closes the native ad", 0, ads().size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertFalse(Constants.isReward);
        assertEquals("获得道具奖励~~~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closeWithoutTheRewardAsksToWatchFullyAndShowsTheNativeAdWhenCpIsOn() throws Exception {
        start("{\"cp\": true}");
        // A close with no reward event shows the watch-fully toast, and because cp is true it also
        // shows one native ad.
        rewardListener().onAdClose();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请完整看完视频广告获取奖励~", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ads().size());
    }

    @Test
    public void failureRestartsThePromptTimer() throws Exception {
        // cptlsj and sptlsj of 60 keep the regular timers from firing during the test, so a prompt
        // within 1.5 s can only come from the failure path with spsj 1.
        start("{\"cp\": true, \"sp\": true, \"cptlsj\": 60, \"sptlsj\": 60, \"spsj\": 1}");
        Constants.isReward = true;
        rewardListener().onAdFailed(new VivoAdError(-1, "no fill"));
        assertFalse(Constants.isReward);
        run(1500);
        assertTrue(ShadowDialog.getLatestDialog() instanceof Reward_activity);
    }

    @Test
    public void bannerNativeInterstitialAndIconShowOnTheActivity() throws Exception {
        // No switches, so every label takes its default and the timed ads stay out of the counts
        // below.
        start("{}");
        ADManager ads = Constants.adManager;
        ads.initBanner();
        ads.showBanner();
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) ads().get(0).getLayoutParams()).gravity);
        ads.closeBanner();
        assertEquals(0, ads().size());

        ads.showNative();
        assertEquals(1, ads().size());
        ads.closeNative();
        assertEquals(0, ads().size());

        ads.initInters();
        ads.showInters();
        ads.showIcon();
        // The interstitial and the icon each add one view, giving 2.
        assertEquals(2, ads().size());
    }
}
