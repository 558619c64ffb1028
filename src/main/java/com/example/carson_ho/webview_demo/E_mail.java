/*
 * Shows the email layout as a screen whose close button finishes it; there is no other state.
 */
package com.example.carson_ho.webview_demo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.njcy.fkdwdcj.vivo.R;

public class E_mail extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.email);
        initView();
    }

    public void initView(){
        // The layout must contain auth_close_btn, or close_btn is null and the next line throws.
        View close_btn = findViewById(R.id.auth_close_btn);
        close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { finish(); }
        });
    }
}
