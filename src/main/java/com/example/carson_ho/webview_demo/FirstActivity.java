/*
 * Splash screen that shows the logos images in turn, then opens the main web screen once the
 * images are done and MainApplication.x5Load is true. A background thread polls those two flags.
 * It then records banben in the "person" preferences and starts MainActivityWebkit from API 23 up,
 * or MainActivity below it.
 */
package com.example.carson_ho.webview_demo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.njcy.fkdwdcj.vivo.R;

public class FirstActivity extends Activity {
    ImageView iv;
    int[] logos;
    /**
     * delays[i] is how many milliseconds logos[i] stays on screen, so both arrays need the same
     * length.
     */
    long[]delays;
    int ind;
    public static Activity activity;
    Context context;
    TextView tishi;
    ViewGroup vg;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = FirstActivity.this;
        context = this;

        logos = new int[]{
                R.drawable.jkgg
        };
        delays = new long[]{ 3000};
        iv =new ImageView(this);
        iv.setBackgroundResource(logos[ind]);
        setContentView(iv);
        final SharedPreferences person = context.getSharedPreferences("person", 0);
        final SharedPreferences.Editor edit = person.edit();
        postDelay();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Checking every 100 ms lets the switch wait for whichever finishes last; with one
                // 3000 ms logo it comes no earlier than 3 s after onCreate.
                while (!(MainApplication.x5Load && logosEnd)) {
                    try {
                        Thread.sleep(100);
                    } catch (Exception e) { }
                }
                Intent intent ;
                if (Build.VERSION.SDK_INT >= 23) {
                    edit.putBoolean("banben", true);
                    edit.commit();
                    Log.d("ryw","高版本==============");
                    intent = new Intent(FirstActivity.this, MainActivityWebkit.class);
                }else {
                    edit.putBoolean("banben", false);
                    Log.d("ryw","use x5 kit低版本6.0以下 来这里 =================");
                    edit.commit();
                    intent = new Intent(FirstActivity.this, MainActivity.class);
                }
                startActivity(intent);
                finish();
            }
        }).start();
    }
    /**
     * Marked volatile because postDelay's task writes it on the main thread and the polling thread
     * reads it.
     */
    public volatile boolean logosEnd = false;
    /**
     * Each call schedules one step: after delays[ind] ms, ind advances and either the next image
     * shows and the step repeats, or logosEnd is set. With one logo, the first step sets ind to 1
     * and ends.
     */
    public void postDelay(){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ind ++;
                if (ind>=logos.length){
                    logosEnd = true;
                }else {
                    iv.setBackgroundResource(logos[ind]);
                    postDelay();
                }
            }
        },delays[ind]);
    }
}
