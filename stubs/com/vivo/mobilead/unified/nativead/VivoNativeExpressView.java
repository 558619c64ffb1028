// Stand-in for the vivo ad SDK.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** The placeholder ad view that every unit of the stand-in hands or shows: the word 广告 on amber. */
public class VivoNativeExpressView extends TextView {
    public VivoNativeExpressView(Context context) {
        super(context);
        setText("广告");
        setTextSize(24);
        setTextColor(Color.BLACK);
        setBackgroundColor(0xFFFFC107);
        setGravity(Gravity.CENTER);
        setPadding(24, 24, 24, 24);
    }
}
