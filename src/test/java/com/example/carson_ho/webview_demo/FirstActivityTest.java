/*
 * Tests the splash screen. Under the real MainApplication it waits for X5 to report and checks
 * that nothing starts while the logo is up. It then advances the main looper 3 seconds and expects
 * MainActivityWebkit to start, with banben stored true in the "person" preferences. The second
 * test uses TestMainApplication, which never raises x5Load. It sets the flag by hand to show that
 * the splash holds past the logo until the flag is up.
 */
package com.example.carson_ho.webview_demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.njcy.fkdwdcj.vivo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The splash test runs on the real MainApplication: TBS calls back once a JVM.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class FirstActivityTest {
    @Test
    public void splashOpensTheGameScreenOnceX5HasReportedAndTheLogoIsOver() throws Exception {
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(R.drawable.jkgg, shadowOf(activity.iv.getBackground()).getCreatedFromResId());
        // Polls up to 100 times at 100 ms, about 10 s of real time. It idles the main looper
        // between sleeps so that work posted there can run.
        for (int i = 0; i < 100 && !MainApplication.x5Load; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Real time passes while the paused looper's clock stays put, so the logo's time on the
        // looper has not run out yet.
        Thread.sleep(300);
        assertNull("the logo still shows", shadowOf(app).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        Intent next = null;
        for (int i = 0; i < 50 && next == null; i++) {
            Thread.sleep(100);
            next = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(MainActivityWebkit.class.getName(), next.getComponent().getClassName());
        assertTrue(app.getSharedPreferences("person", 0).getBoolean("banben", false));
    }

    @Test
    @Config(application = TestMainApplication.class)
    public void splashStaysUntilX5HasLoaded() throws Exception {
        // Reset, because the static flag can still be true from an earlier test in this JVM.
        MainApplication.x5Load = false;
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        Thread.sleep(300);
        assertFalse(activity.isFinishing());
        MainApplication.x5Load = true;
        // This loop never idles the main looper, so the splash must notice the flag and finish
        // from work that runs outside the looper. The wait is at most 5 s.
        for (int i = 0; i < 50 && !activity.isFinishing(); i++) {
            Thread.sleep(100);
        }
        assertTrue(activity.isFinishing());
    }
}
