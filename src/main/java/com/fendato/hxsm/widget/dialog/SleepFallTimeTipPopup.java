/*
 * Bottom sheet for picking a time with a TimePicker seeded from the SleepSettingInfo returned by
 * getSleepGoToBed. That setting is read from MMKVConstant once in the constructor, so a value
 * stored after construction is not shown. Save passes the picker's current time string to
 * clickSave, the no-remind button calls clickNoMoreRemind, and close only dismisses. Every button
 * dismisses afterwards, and the listener is optional because each call checks it for null.
 */
package com.fendato.hxsm.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.fendato.hxsm.R;
import com.fendato.hxsm.model.entity.sleep.SleepSettingInfo;
import com.fendato.hxsm.utils.mmkv.MMKVConstant;
import com.fendato.hxsm.widget.TimePicker;
import com.lxj.xpopup.core.BottomPopupView;

import aspect.ClickAspect;

@SuppressLint("ViewConstructor")
public class SleepFallTimeTipPopup extends BottomPopupView {

    public interface ClickListener {
        void clickSave(String time);

        void clickNoMoreRemind();
    }

    ClickListener mListener;
    /**
     * Read once at construction; its time seeds the picker in onCreate.
     */
    private SleepSettingInfo sleepSettingInfo;

    public SleepFallTimeTipPopup(@NonNull Context context) {
        super(context);
        sleepSettingInfo = MMKVConstant.Companion.getInstance().getSleepGoToBed();
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_sheet_fall_time_tip;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView pic = findViewById(R.id.iv_content);
        Glide.with(this).load(R.drawable.sleep_measurement_pop_bg).into(pic);
        TimePicker timePicker = findViewById(R.id.time_picker);
        // The picker starts at the stored time, and the user's change is read back only when save
        // is tapped.
        timePicker.initValue(sleepSettingInfo.getTime());
        timePicker.setTextSize(22f, 32f);
        timePicker.setViewHeight(125f);
        timePicker.setPointMargin(12f, 12f);

        RelativeLayout saveBtn = findViewById(R.id.rv_save);
        saveBtn.setOnClickListener(v -> {
            ClickAspect.onViewClicked(v);
            if (mListener != null) {
                // Passes whatever getCurrentTime returns at the moment of the tap; nothing is
                // stored here.
                mListener.clickSave(timePicker.getCurrentTime());
            }
            dismiss();
        });

        TextView noRemindBtn = findViewById(R.id.tv_no_remind);
        noRemindBtn.setOnClickListener(v -> {
            ClickAspect.onViewClicked(v);
            if (mListener != null) {
                mListener.clickNoMoreRemind();
            }
            dismiss();
        });

        ImageView closeBtn = findViewById(R.id.iv_close);
        closeBtn.setOnClickListener(v -> {
            ClickAspect.onViewClicked(v);
            dismiss();
        });


    }


    public SleepFallTimeTipPopup setListener(ClickListener mListener) {
        this.mListener = mListener;
        return this;
    }

}
