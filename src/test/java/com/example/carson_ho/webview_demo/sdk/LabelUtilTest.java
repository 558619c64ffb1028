/*
 * Walks LabelUtil through three fetches: one failing with nothing stored, one succeeding, and one
 * failing after the success. Between fetches it checks both lookups, including keys that the
 * server leaves out.
 */
package com.example.carson_ho.webview_demo.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LabelUtilTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final LabelUtil labels = LabelUtil.getInstance();

    @Test
    public void switchesAreFetchedKeptAndDefaultedWhenAbsentOrUnreachable() throws Exception {
        HttpServer server = LabelServer.start("{\"cp\": true, \"cptlsj\": 5}");
        // Stopped at once, so labelServer points at a closed port and this fetch fails with
        // nothing stored yet.
        server.stop(0);
        labels.init(context, Constants.biaoqian);
        // 500 ms lets the failing fetch finish before the lookups run.
        Thread.sleep(500);
        assertFalse(labels.labelValue(context, "cp"));
        assertEquals(30, labels.labelValue(context, "cptlsj", 30));

        server = LabelServer.start("{\"cp\": true, \"cptlsj\": 5}");
        labels.init(context, Constants.biaoqian);
        // Polls up to 50 times at 100 ms for the background fetch to store the switches.
        for (int i = 0; i < 50 && !labels.labelValue(context, "cp"); i++) {
            Thread.sleep(100);
        }
        assertTrue(labels.labelValue(context, "cp"));
        assertEquals(5, labels.labelValue(context, "cptlsj", 30));
        // Keys the server omits, here sp and cpsj, give their defaults: false and 10.
        assertFalse(labels.labelValue(context, "sp"));
        assertEquals(10, labels.labelValue(context, "cpsj", 10));

        server.stop(0);
        labels.init(context, Constants.biaoqian);
        Thread.sleep(500);
        // The server is gone again, so this fetch fails and the switches stored by the last
        // success stay.
        assertTrue("kept from the last fetch", labels.labelValue(context, "cp"));
    }
}
