/*
 * Loads a vivo interstitial video for the given activity and shows it from the listener as soon as
 * the SDK reports it ready. Callers run initAD once to build the AdParams from
 * Constants.InterstitiaID, then loadVieoAd for each showing.
 */
package com.example.carson_ho.webview_demo.sdk;

import android.app.Activity;
import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

/**
 * Wraps the vivo interstitial video unit: the video shows as soon as it has loaded.
 */
public class InterstitiaActivity {
    String TAG = "VIVO广告";
    private UnifiedVivoInterstitialAd vivoInterstitialAd;
    private AdParams adParams;
    private Activity activity;

    public InterstitiaActivity(Activity activity) {
        this.activity = activity;
    }

    public void initAD() {
        adParams = new AdParams.Builder(Constants.InterstitiaID).build();
    }

    private UnifiedVivoInterstitialAdListener interstitialAdListener = new UnifiedVivoInterstitialAdListener() {
        @Override
        public void onAdReady() {
            Log.d(TAG, "interstitial onAdReady");
            // Reads the field that loadVieoAd assigns before loading starts, so the ready callback
            // shows the ad object of the latest load.
            vivoInterstitialAd.showVideoAd(activity);
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "interstitial onAdShow");
        }
    };

    /**
     * initAD must run first so adParams is set.
     */
    public void loadVieoAd() {
        // Each call builds a new ad object and drops the reference to the previous one.
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, adParams, interstitialAdListener);
        vivoInterstitialAd.loadVideoAd();
    }
}
