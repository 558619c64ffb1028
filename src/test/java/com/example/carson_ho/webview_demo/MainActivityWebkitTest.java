/*
 * Tests MainActivityWebkit and its X5 subclass MainActivity. Consent is asked once and remembered,
 * and the ADManager is set up after it. Both screens load Constants.url with JavaScript on, and
 * both pause and resume their page around a reward video. Pages are found through Start.views.
 */
package com.example.carson_ho.webview_demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.webkit.WebView;

import com.example.carson_ho.webview_demo.sdk.ADManager;
import com.example.carson_ho.webview_demo.sdk.Constants;
import com.njcy.fkdwdcj.vivo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityWebkitTest {
    private static WebView page(Activity activity) {
        // On the X5 screen this returns the system WebView inside X5's wrapper, which is the view
        // that receives the URL and the pause and resume calls.
        return Start.views(activity.getWindow().getDecorView(), WebView.class).get(0);
    }

    @Test
    public void firstStartAsksConsentThenSetsUpTheAdsAndLaterStartsDoNotAsk() {
        // Cleared so that the null check below can only see a manager built by this activity.
        Constants.adManager = null;
        MainActivityWebkit activity = Robolectric.buildActivity(MainActivityWebkit.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent instanceof Yssm && consent.isShowing());
        assertNull(Constants.adManager);

        // Confirming stores yssm and runs initAd through the dialog's callback.
        consent.findViewById(R.id.confirm).performClick();
        assertFalse(consent.isShowing());
        assertTrue(activity.getSharedPreferences("person", 0).getBoolean("yssm", false));
        ADManager first = Constants.adManager;
        // With consent now stored, this second screen shows no dialog, so the count stays 1.
        // initAd runs straight from onCreate and replaces the manager.
        Robolectric.buildActivity(MainActivityWebkit.class).setup();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertNotSame(first, Constants.adManager);
    }

    /**
     * Both screens load the game, and a reward video pauses and then resumes the live one's page
     * (RewardVideoActivity sends to screens that it creates itself, chosen by banben).
     */
    @Test
    public void bothScreensLoadTheGameAndTheRewardVideoPausesAndResumesIt() {
        // Stores consent first so that neither screen shows the dialog and each builds its
        // ADManager in onCreate.
        RuntimeEnvironment.getApplication().getSharedPreferences("person", 0).edit().putBoolean("yssm", true).commit();
        for (Class<? extends MainActivityWebkit> screen : List.of(MainActivityWebkit.class, MainActivity.class)) {
            WebView page = page(Robolectric.buildActivity(screen).setup().get());
            assertEquals(Constants.url, shadowOf(page).getLastLoadedUrl());
            assertTrue(page.getSettings().getJavaScriptEnabled());
            Constants.adManager.showReward();
            // After 500 ms of looper time the page has been paused but not yet resumed. The resume
            // comes within the next 3 s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertTrue(shadowOf(page).wasOnPauseCalled());
            assertFalse(shadowOf(page).wasOnResumeCalled());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
            assertTrue(shadowOf(page).wasOnResumeCalled());
        }
    }
}
