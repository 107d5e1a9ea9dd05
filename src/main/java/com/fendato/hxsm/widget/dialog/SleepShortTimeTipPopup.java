/*
 * Centered popup that writes 30 into its time label and closes itself two seconds after init.
 */
package com.fendato.hxsm.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fendato.hxsm.R;
import com.lxj.xpopup.core.CenterPopupView;

@SuppressLint("ViewConstructor")
public class SleepShortTimeTipPopup extends CenterPopupView {


    public SleepShortTimeTipPopup(@NonNull Context context) {
        super(context);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.toast_short_sleep_time_tips;
    }

    @Override
    protected void init() {
        super.init();
        TextView timeText = findViewById(R.id.tv_toast_time);
        timeText.setText(String.valueOf(30));
        // Handler() binds to the looper of the thread running init, and the 2000 ms delay
        // dismisses the popup whether or not the user acts.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 2000);
    }

}
