package com.vivo.mobilead.unified.nativead;

/** Stand-in for the vivo ad SDK. */
public interface UnifiedVivoNativeExpressAdListener {
    void onAdReady(VivoNativeExpressView nativeExpressView);
}
