/*
 * Skips X5 entirely, so x5Load is never raised here and tests set it by hand.
 */
package com.example.carson_ho.webview_demo;

/**
 * Robolectric's application for the tests: TBS calls back only on the first X5 init in a JVM, so
 * only the splash test and the start use the real MainApplication.
 */
public class TestMainApplication extends MainApplication {
    @Override
    protected void initX5() {
    }
}
