/*
 * Shows the game page from loadPage at once, then sets up ads through initAd. That happens
 * straight away when the "person" preferences hold yssm true, and otherwise once the Yssm dialog
 * calls back. Other code pauses or resumes the page by sending any message to pauseGame or
 * resumeGame. Both handlers call pausePage, which reaches the page through the static field.
 * MainActivity overrides all three hooks to use X5 instead.
 */
package com.example.carson_ho.webview_demo;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;

import com.example.carson_ho.webview_demo.sdk.ADManager;
import com.example.carson_ho.webview_demo.sdk.Constants;

/**
 * Game screen on the system WebView. Shows the consent dialog until it is accepted, then sets up
 * the ads.
 */
public class MainActivityWebkit extends Activity {
    /**
     * Static, so that the handlers of any instance reach the live screen's page.
     */
    private static WebView webView;
    /**
     * Bound to the main looper, so a message sent from any thread runs pausePage on the UI thread.
     * What the message holds is ignored.
     */
    public Handler pauseGame = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            pausePage(true);
        }
    };
    public Handler resumeGame = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            pausePage(false);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(loadPage());
        if (getSharedPreferences("person", 0).getBoolean("yssm", false)) {
            initAd();
        } else {
            // The dialog shows over the page that is already loaded. initAd runs whichever value
            // isSure has.
            new Yssm(this, new Yssm.authCallback() {
                @Override
                public void callback(boolean isSure) {
                    initAd();
                }
            }).show();
        }
    }

    protected View loadPage() {
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(Constants.url);
        return webView;
    }

    protected void pausePage(boolean pause) {
        if (pause) {
            webView.onPause();
        } else {
            webView.onResume();
        }
    }

    /**
     * banben tells RewardVideoActivity whose handlers pause the game: true for this screen.
     */
    protected void initAd() {
        Constants.adManager = new ADManager(this, this, true);
    }
}
