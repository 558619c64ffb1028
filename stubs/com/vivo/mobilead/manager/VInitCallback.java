// Stand-in for the vivo ad SDK.
package com.vivo.mobilead.manager;

public interface VInitCallback {
    void onSuccess();
}
