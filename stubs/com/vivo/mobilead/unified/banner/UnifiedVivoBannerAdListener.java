package com.vivo.mobilead.unified.banner;

import android.view.View;

/** Stand-in for the vivo ad SDK. */
public interface UnifiedVivoBannerAdListener {
    void onAdReady(View adView);
}
