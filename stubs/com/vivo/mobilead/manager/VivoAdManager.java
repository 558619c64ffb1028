// Stand-in for the vivo ad SDK.
package com.vivo.mobilead.manager;

import android.app.Application;

import com.vivo.mobilead.model.VAdConfig;

public class VivoAdManager {
    private static final VivoAdManager instance = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return instance;
    }

    /** Nothing to reach here, so init succeeds at once. */
    public void init(Application application, VAdConfig config, VInitCallback callback) {
        callback.onSuccess();
    }
}
