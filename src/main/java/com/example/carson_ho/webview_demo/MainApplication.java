/*
 * Runs once per process, before any activity. It keeps the application in a static field, starts
 * the vivo ad SDK with Constants.MediaID (its callback only logs success), and then starts the X5
 * environment. When X5 reports its view init, onViewInitFinished raises x5Load. The flag is
 * volatile so that a thread polling it sees the change. initX5 is protected so that
 * TestMainApplication can skip X5 entirely.
 */
package com.example.carson_ho.webview_demo;

import android.app.Application;
import android.util.Log;

import com.example.carson_ho.webview_demo.sdk.Constants;
import com.tencent.smtt.sdk.QbSdk;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;

/**
 * Starts the vivo ad SDK and the X5 environment; the splash waits on x5Load.
 */
public class MainApplication extends Application {
    public static Application application;
    /**
     * Set once X5 has reported its view init, whether the X5 core loaded or not.
     */
    public static volatile boolean x5Load = false;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        VivoAdManager.getInstance().init(this, new VAdConfig.Builder().setMediaId(Constants.MediaID).build(), new VInitCallback() {
            @Override
            public void onSuccess() {
                Log.d("VIVO广告", "init success");
            }
        });
        initX5();
    }

    protected void initX5() {
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean loaded) {
                Log.d("x5", "onViewInitFinished: " + loaded);
                x5Load = true;
            }
        });
    }
}
