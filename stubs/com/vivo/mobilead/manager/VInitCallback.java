package com.vivo.mobilead.manager;

/** Stand-in for the vivo ad SDK. */
public interface VInitCallback {
    void onSuccess();
}
