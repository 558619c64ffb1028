/*
 * Each pass of the loop does the following: it builds the activity named by the last started
 * intent, reports a dialog the first time it is seen showing and taps the listed ids in it, and
 * reports any new toast and any change in the ad view count. It then sleeps 100 ms and advances
 * the main looper by the real time that passed. Started intents are collected only after the
 * looper has run, so an activity the app starts during one pass is built at the top of the next.
 * activity always holds the newest screen, and earlier ones are never finished.
 */
package com.example.carson_ho.webview_demo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.example.carson_ho.webview_demo.sdk.Constants;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's start, Robolectric being its host: under the real MainApplication it launches the
 * manifest's launcher activity, runs the main looper in real time for -Dseconds (20 by default),
 * starts each activity that the app asks for and prints each screen, dialog, toast and count of ad
 * views (the vivo stand-in's) as it shows.
 * -Dtaps names the view ids that the user taps when a dialog holding them shows; -Dlabels is the
 * label server. A plain mvn test does not run it: README has the command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class Start {
    @Test
    public void start() throws Exception {
        // Set before the app's first label fetch, so with no -Dlabels the app asks a server on
        // this machine's port 8000.
        Constants.labelServer = System.getProperty("labels", "http://127.0.0.1:8000/");
        List<String> taps = Arrays.asList(System.getProperty("taps", "").split(","));
        Application app = RuntimeEnvironment.getApplication();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        Dialog shown = null;
        int toasts = 0;
        int ads = 0;
        long last = System.currentTimeMillis();
        // For example, -Dseconds=5 ends the loop about 5000 ms after the first tick, and the
        // default gives 20000 ms.
        long end = last + 1000 * Long.getLong("seconds", 20);
        while (last < end) {
            if (next != null) {
                // Built with the intent itself so its extras reach the activity. setup brings the
                // activity to resumed.
                activity = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                List<WebView> page = views(activity.getWindow().getDecorView(), WebView.class);
                System.out.println("screen: " + activity.getClass().getSimpleName()
                        + (page.isEmpty() ? "" : " " + shadowOf(page.get(0)).getLastLoadedUrl()));
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Comparing with shown reports each dialog once. The isShowing check skips dialogs
            // that were already dismissed.
            if (dialog != null && dialog != shown && dialog.isShowing()) {
                shown = dialog;
                System.out.println("dialog: " + dialog.getClass().getSimpleName());
                for (String tap : taps) {
                    // getIdentifier turns the tap name into an id in the app's package. A name
                    // with no such view in this dialog gives null and is skipped.
                    View view = dialog.findViewById(app.getResources().getIdentifier(tap, "id", app.getPackageName()));
                    if (view != null) {
                        System.out.println("tap: " + tap);
                        view.performClick();
                    }
                }
            }
            // Only the newest toast's text is printed, so two toasts within one pass print one
            // line.
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            // Counts the ad views under the newest activity's decor view. A line is printed only
            // when the count changes, for example from 0 to 1 when an ad appears.
            int shownAds = activity == null ? 0 : views(activity.getWindow().getDecorView(), VivoNativeExpressView.class).size();
            if (shownAds != ads) {
                ads = shownAds;
                System.out.println("ad views: " + ads);
            }
            Thread.sleep(100);
            long now = System.currentTimeMillis();
            // Advancing by the elapsed real time, about 100 ms plus the pass's own work, keeps the
            // looper clock near the wall clock. Delayed posts therefore fire close to real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            last = now;
            next = shadowOf(app).getNextStartedActivity();
        }
    }

    /**
     * The views of the given type under root, root first (X5's WebView wraps a system one).
     */
    public static <T> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        // Walks depth-first, so a wrapper's inner views follow it in the list. A view that is not
        // a ViewGroup ends the walk there.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found.addAll(views(((ViewGroup) root).getChildAt(i), type));
        }
        return found;
    }
}
