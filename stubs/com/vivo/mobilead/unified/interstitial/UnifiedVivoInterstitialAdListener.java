package com.vivo.mobilead.unified.interstitial;

/** Stand-in for the vivo ad SDK. */
public interface UnifiedVivoInterstitialAdListener {
    void onAdReady();

    void onAdShow();
}
