package com.vivo.mobilead.unified.icon;

/** Stand-in for the vivo ad SDK. */
public interface UnifiedVivoFloatIconAdListener {
    void onAdReady();

    void onAdShow();
}
