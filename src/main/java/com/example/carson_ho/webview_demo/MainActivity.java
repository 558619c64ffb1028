/*
 * Runs MainActivityWebkit's consent-then-ads flow on X5's WebView. The parent's onCreate and its
 * handlers call the three overrides here, so the page, its pausing and the ADManager all belong to
 * this screen.
 */
package com.example.carson_ho.webview_demo;

import android.view.View;

import com.example.carson_ho.webview_demo.sdk.ADManager;
import com.example.carson_ho.webview_demo.sdk.Constants;
import com.tencent.smtt.sdk.WebView;

/**
 * The same game screen on Tencent's X5 WebView, for API levels below 23.
 */
public class MainActivity extends MainActivityWebkit {
    /**
     * A separate static from the parent's private field. It is static so that handlers on any
     * instance reach the live X5 page.
     */
    private static WebView webView;

    @Override
    protected View loadPage() {
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(Constants.url);
        return webView;
    }

    @Override
    protected void pausePage(boolean pause) {
        if (pause) {
            webView.onPause();
        } else {
            webView.onResume();
        }
    }

    @Override
    protected void initAd() {
        // This screen passes false; the parent passes true. Otherwise ad setup is the same on both
        // screens.
        Constants.adManager = new ADManager(this, this, false);
    }
}
