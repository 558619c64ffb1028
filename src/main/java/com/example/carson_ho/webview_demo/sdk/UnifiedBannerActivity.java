/*
 * Loads a vivo banner for the given activity. Once the SDK hands over its view, the banner is laid
 * over the activity's content along the bottom edge. The view is kept so that closeBanner can take
 * it off again. Callers run initAdParams once, then loadAd for each banner, and at most one banner
 * view is attached at a time.
 */
package com.example.carson_ho.webview_demo.sdk;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;

/**
 * Wraps the vivo banner unit: the banner shows along the bottom of the activity.
 */
public class UnifiedBannerActivity {
    String TAG = "VIVO广告";
    private UnifiedVivoBannerAd vivoBannerAd;
    private AdParams adParams;
    private Activity activity;
    private View adView;

    public UnifiedBannerActivity(Activity activity) {
        this.activity = activity;
    }

    public void initAdParams() {
        adParams = new AdParams.Builder(Constants.BannerID).build();
    }

    private UnifiedVivoBannerAdListener bannerAdListener = new UnifiedVivoBannerAdListener() {
        @Override
        public void onAdReady(View view) {
            Log.d(TAG, "banner onAdReady");
            // Removes the previous banner first, so two loads in a row leave one banner on screen
            // rather than two.
            closeBanner();
            adView = view;
            activity.addContentView(view, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    };

    /**
     * initAdParams must run first so adParams is set.
     */
    public void loadAd() {
        vivoBannerAd = new UnifiedVivoBannerAd(activity, adParams, bannerAdListener);
        vivoBannerAd.loadAd();
    }

    public void closeBanner() {
        if (adView != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
            // Cleared so that a second closeBanner, or one made before any banner arrived, does
            // nothing.
            adView = null;
        }
    }
}
