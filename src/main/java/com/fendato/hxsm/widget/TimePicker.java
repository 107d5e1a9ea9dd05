/*
 * Picks an hour and minute from two NumberPicker wheels, whose values are indices into
 * TimeUtils.hours and TimeUtils.fiveMinuteSteps. initView inflates the layout and sets up both
 * wheels. When either wheel changes, its listener reads the other wheel's current index and
 * reports the combined "hour:minute" string to the registered OnValueChangeListener.
 * getCurrentTime builds the same string on demand, and initValue maps such a string back to
 * indices. The remaining setters convert dp and sp values to adjust margins, text sizes and
 * heights.
 */
package com.fendato.hxsm.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fendato.hxsm.R;
import com.fendato.hxsm.utils.DensityUtils;
import com.fendato.hxsm.utils.TimeUtils;
import com.shawnlin.numberpicker.NumberPicker;

/**
 * @ClassName TimePicker
 * @Description 选择时间
 */
public class TimePicker extends RelativeLayout {
    private TextView mTvPoint;

    private NumberPicker mNumberPickerHour;
    private NumberPicker mNumberPickerminute;

    private OnValueChangeListener mListener;

    public interface OnValueChangeListener {
        void onValueChange(String value);
    }

    public TimePicker(Context context) {
        super(context);
        initView();
    }

    public TimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TimePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View.inflate(getContext(), R.layout.layout_time_picker_view, this);
        mNumberPickerHour = findViewById(R.id.number_picker_hour);
        mNumberPickerminute = findViewById(R.id.number_picker_minute);
        mTvPoint = findViewById(R.id.tv_number_picker_point);

        // The range runs from 0 to length - 1, so each wheel value is a valid index into its
        // displayed array; the listeners and getCurrentTime rely on this.
        mNumberPickerHour.setMinValue(0);
        mNumberPickerHour.setMaxValue(TimeUtils.hours.length - 1);
        mNumberPickerHour.setDisplayedValues(TimeUtils.hours);
        mNumberPickerHour.setValue(0);
        mNumberPickerHour.setTypeface(Typeface.DEFAULT);
        mNumberPickerHour.setSelectedTypeface(Typeface.DEFAULT_BOLD);

        // newVal is the new hour index; the minute is read from the other wheel, so the callback
        // always carries both parts.
        mNumberPickerHour.setOnValueChangedListener((picker, oldVal, newVal) -> {
            String hour = TimeUtils.hours[newVal];
            String minute = TimeUtils.fiveMinuteSteps[mNumberPickerminute.getValue()];
            if (mListener != null) {
                mListener.onValueChange(hour + ":" + minute);
            }
        });

        mNumberPickerminute.setMinValue(0);
        mNumberPickerminute.setMaxValue(TimeUtils.fiveMinuteSteps.length - 1);
        mNumberPickerminute.setDisplayedValues(TimeUtils.fiveMinuteSteps);
        mNumberPickerminute.setValue(0);
        mNumberPickerminute.setTypeface(Typeface.DEFAULT);
        mNumberPickerminute.setSelectedTypeface(Typeface.DEFAULT_BOLD);

        mNumberPickerminute.setOnValueChangedListener((picker, oldVal, newVal) -> {
            String hour = TimeUtils.hours[mNumberPickerHour.getValue()];
            String minute = TimeUtils.fiveMinuteSteps[newVal];
            if (mListener != null) {
                mListener.onValueChange(hour + ":" + minute);
            }
        });
    }

    /**
     * 获取当前时间
     */
    public String getCurrentTime() {
        String hour = TimeUtils.hours[mNumberPickerHour.getValue()];
        String minute = TimeUtils.fiveMinuteSteps[mNumberPickerminute.getValue()];
        return hour + ":" + minute;
    }

    /**
     * Expects "hour:minute" with each part spelled exactly like an array entry. Null or empty
     * input, or input without a colon, changes nothing, and a part with no matching entry leaves
     * its wheel unchanged. E.g. if "07" is in hours and "30" in fiveMinuteSteps, "07:30" selects
     * both wheels.
     */
    public void initValue(String initTime) {
        if (TextUtils.isEmpty(initTime)) return;
        String[] times = initTime.split(":");
        if (times.length < 2) return;
        String hour = times[0];
        String minute = times[1];

        for (int i = 0; i < TimeUtils.hours.length; i++) {
            if (TextUtils.equals(hour, TimeUtils.hours[i])) {
                mNumberPickerHour.setValue(i);
                break;
            }
        }

        for (int i = 0; i < TimeUtils.fiveMinuteSteps.length; i++) {
            if (TextUtils.equals(minute, TimeUtils.fiveMinuteSteps[i])) {
                mNumberPickerminute.setValue(i);
                break;
            }
        }
    }

    /**
     * 选择时间监听器
     */
    public void setListener(OnValueChangeListener listener) {
        this.mListener = listener;
    }

    /**
     * 设置冒号两侧的间隔
     *
     * @param leftMargin  dp
     * @param rightMargin dp
     */
    public void setPointMargin(float leftMargin, float rightMargin) {
        ViewGroup.LayoutParams params = mTvPoint.getLayoutParams();
        // Margins change only when the colon's params are ConstraintLayout params; otherwise the
        // call does nothing. The params object is edited in place.
        if (params instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams mlp = (ConstraintLayout.LayoutParams) params;
            mlp.leftMargin = DensityUtils.dp2px(getContext(), leftMargin);
            mlp.rightMargin = DensityUtils.dp2px(getContext(), rightMargin);
        }
    }

    /**
     * 设置数字和冒号的大小
     *
     * @param setSize         未选中数字的大小(sp)
     * @param setSelectorSize 选中数字和冒号的大小(sp)
     */
    public void setTextSize(float setSize, float setSelectorSize) {
        // The wheels receive pixel values from sp2px, while the colon's TextView.setTextSize reads
        // its raw argument as sp.
        mNumberPickerHour.setTextSize(DensityUtils.sp2px(getContext(), setSize));
        mNumberPickerHour.setSelectedTextSize(DensityUtils.sp2px(getContext(), setSelectorSize));

        mNumberPickerminute.setTextSize(DensityUtils.sp2px(getContext(), setSize));
        mNumberPickerminute.setSelectedTextSize(DensityUtils.sp2px(getContext(), setSelectorSize));

        mTvPoint.setTextSize(setSelectorSize);
    }

    /**
     * 设置view的高度
     *
     * @param height 选择器的高度(dp)
     */
    public void setViewHeight(float height) {
        // The height is converted from dp to pixels and written into each wheel's existing layout
        // params.
        mNumberPickerHour.getLayoutParams().height = DensityUtils.dp2px(getContext(), height);
        mNumberPickerminute.getLayoutParams().height = DensityUtils.dp2px(getContext(), height);
    }
}
