// Stand-in for the vivo ad SDK.
package com.vivo.mobilead.unified.icon;

public interface UnifiedVivoFloatIconAdListener {
    void onAdReady();

    void onAdShow();
}
