/*
 * Loads a vivo float icon for the given activity and shows it from the listener as soon as the SDK
 * reports it ready. Nothing here removes it. Callers run initAdParams once to build the AdParams
 * from Constants.IconID, then loadAd for each icon.
 */
package com.example.carson_ho.webview_demo.sdk;

import android.app.Activity;
import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;

/**
 * Wraps the vivo float icon unit: the icon shows as soon as it has loaded.
 */
public class UnifiedFloatIconActivity {
    String TAG = "VIVO广告";
    private UnifiedVivoFloatIconAd vivoFloatIconAd;
    private AdParams adParams;
    private Activity activity;

    public UnifiedFloatIconActivity(Activity activity) {
        this.activity = activity;
    }

    public void initAdParams() {
        adParams = new AdParams.Builder(Constants.IconID).build();
    }

    private UnifiedVivoFloatIconAdListener floatIconAdListener = new UnifiedVivoFloatIconAdListener() {
        @Override
        public void onAdReady() {
            Log.d(TAG, "icon onAdReady");
            // Uses the field that loadAd assigns before loading starts, so the newest ad object is
            // the one shown.
            vivoFloatIconAd.showAd(activity);
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "icon onAdShow");
        }
    };

    public void loadAd() {
        vivoFloatIconAd = new UnifiedVivoFloatIconAd(activity, adParams, floatIconAdListener);
        vivoFloatIconAd.loadAd();
    }
}
