/*
 * Checks under Robolectric that the E_mail screen shows its close button once set up, and that
 * tapping the button finishes the activity.
 */
package com.example.carson_ho.webview_demo;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.njcy.fkdwdcj.vivo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class E_mailTest {
    @Test
    public void contactScreenShowsItsLayoutAndFinishesOnClose() {
        // setup runs create, start and resume, so the layout is attached and visible.
        E_mail activity = Robolectric.buildActivity(E_mail.class).setup().get();
        View close = activity.findViewById(R.id.auth_close_btn);
        assertTrue(close.isShown());
        close.performClick();
        assertTrue(activity.isFinishing());
    }
}
