/*
 * Loads a vivo native express ad for the given activity. When its view is ready, it is laid
 * centered over the content at its own size, after the view of any earlier load is removed. Unlike
 * the other wrappers, this one needs no init step. loadAd builds fresh AdParams from
 * Constants.NativeID on each call and keeps no ad object, only the view on screen.
 */
package com.example.carson_ho.webview_demo.sdk;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

/**
 * Wraps the vivo native express unit: each load replaces the ad shown over the game.
 */
public class UnifiedNativeExpressActivity {
    String TAG = "VIVO广告";
    private Activity activity;
    private VivoNativeExpressView nativeExpressView;

    public UnifiedNativeExpressActivity(Activity activity) {
        this.activity = activity;
    }

    private UnifiedVivoNativeExpressAdListener expressListener = new UnifiedVivoNativeExpressAdListener() {
        @Override
        public void onAdReady(VivoNativeExpressView view) {
            Log.d(TAG, "native onAdReady");
            closeAD();
            nativeExpressView = view;
            activity.addContentView(view, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    };

    public void loadAd() {
        new UnifiedVivoNativeExpressAd(activity, new AdParams.Builder(Constants.NativeID).build(), expressListener).loadAd();
    }

    public void closeAD() {
        // Null-checked, so closing with nothing shown, or closing twice, does nothing.
        if (nativeExpressView != null) {
            ((ViewGroup) nativeExpressView.getParent()).removeView(nativeExpressView);
            nativeExpressView = null;
        }
    }
}
