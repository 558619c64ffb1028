/*
 * Prompt dialog whose whole background, when tapped, runs the static authCallback and dismisses
 * itself; ADManager sets that callback just before each show.
 */
package com.example.carson_ho.webview_demo.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.njcy.fkdwdcj.vivo.R;

public class Reward_activity extends Dialog {
    /**
     * Static, so every dialog shares one callback and the last assignment wins; it must be set
     * before the background is tapped, or the click throws NullPointerException.
     */
    public static authCallback authCallback;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public Reward_activity(Activity activity ) {
        super(activity, R.style.app_dialog);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_reward);
        initView();

    }

    public void initView(){
        View bg = this.findViewById(R.id.background);
        bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("广告：","视频套路背景被点击，播放激励视频");
                authCallback.callback();
                Reward_activity.this.dismiss();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        Window mWindow = getWindow();
        WindowManager.LayoutParams layoutParams = mWindow.getAttributes();
        mWindow.setFeatureInt(Window.FEATURE_NO_TITLE,R.layout.activity_reward);
        // Unlike the consent dialog, this window wraps its content instead of filling the screen;
        // attributes are applied after super.show().
        layoutParams.width =WindowManager.LayoutParams.WRAP_CONTENT ;
        layoutParams.height =WindowManager.LayoutParams.WRAP_CONTENT;
        mWindow.setAttributes(layoutParams);

    }

    public interface authCallback {
        void callback();
    }
}
