/*
 * Full-screen consent dialog that neither the back key nor a touch outside can dismiss. Confirming
 * stores yssm=true in the "person" preferences, closes the dialog and calls authCallback with
 * true. Refusing closes it and ends the process with System.exit(0), so this class never passes
 * false to the callback.
 */
package com.example.carson_ho.webview_demo;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.njcy.fkdwdcj.vivo.R;

public class Yssm extends Dialog {
    private Context mContext;
    String TAG = "adsdk-open-";
    private authCallback authCallback;
    SharedPreferences person;
    /**
     * The dialog_yssm layout must hold the confirm and refuse views, or initView throws on the
     * null view.
     */
    public Yssm(Context context,authCallback authCallback) {
        super(context, R.style.App_Dialog);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.mContext = context;
        setContentView(R.layout.dialog_yssm);
        person = mContext.getSharedPreferences("person",0);
        this.authCallback = authCallback;
        initView();
    }

    public void initView(){
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        View confirm = this.findViewById(R.id.confirm);
        View refuse = this.findViewById(R.id.refuse);
        refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Yssm.this.dismiss();
                System.exit(0);
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor edit = person.edit();
                edit.putBoolean("yssm",true);
                // commit writes synchronously, so the flag is stored before the callback runs.
                edit.commit();
                Yssm.this.dismiss();
                authCallback.callback(true);

            }
        });
    }

    @Override
    public void show() {
        super.show();/**设置宽度全屏，要设置在show的后面**/
        Window mWindow = getWindow();
        WindowManager.LayoutParams layoutParams = mWindow.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        mWindow.setAttributes(layoutParams);
    }

    public interface authCallback {
        void callback(boolean isSure);
    }
}
