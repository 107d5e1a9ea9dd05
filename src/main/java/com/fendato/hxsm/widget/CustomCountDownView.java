/*
 * Shows a duration given in seconds as six single-digit text fields, two each for hours, minutes
 * and seconds. Every constructor inflates the layout into this frame and looks up the six fields.
 * updateTime then splits the count and writes one digit to each field, so it relies on
 * construction having found them.
 */
package com.fendato.hxsm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fendato.hxsm.R;

public class CustomCountDownView extends FrameLayout {
    private TextView mTvHour1;
    private TextView mTvHour2;
    private TextView mTvMinute1;
    private TextView mTvMinute2;
    private TextView mTvSecond1;
    private TextView mTvSecond2;

    public CustomCountDownView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public CustomCountDownView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CustomCountDownView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_custom_count_down_view, this);
        mTvHour1 = findViewById(R.id.tv_hour_1);
        mTvHour2 = findViewById(R.id.tv_hour_2);
        mTvMinute1 = findViewById(R.id.tv_minute_1);
        mTvMinute2 = findViewById(R.id.tv_minute_2);
        mTvSecond1 = findViewById(R.id.tv_second_1);
        mTvSecond2 = findViewById(R.id.tv_second_2);
    }

    /**
     * Splits the count into whole hours, minutes within the hour and seconds within the minute;
     * e.g. 3725 gives 3725 / 3600 = 1 h, 125 / 60 = 2 min and 125 % 60 = 5 s, shown as 01:02:05.
     */
    public void updateTime(int second) {
        final int hour = second / 60 / 60;
        final int minute = second % (60 * 60) / 60;
        final int second_final = second % (60 * 60) % 60;
        // Values below ten get a leading "0" in the first field; hours are not capped, so 123
        // hours puts "12" (123 / 10) in the first field and "3" in the second.
        if (hour < 10) {
            mTvHour1.setText("0");
            mTvHour2.setText(String.valueOf(hour));
        } else {
            mTvHour1.setText(String.valueOf(hour / 10));
            mTvHour2.setText(String.valueOf(hour % 10));
        }
        if (minute < 10) {
            mTvMinute1.setText("0");
            mTvMinute2.setText(String.valueOf(minute));
        } else {
            mTvMinute1.setText(String.valueOf(minute / 10));
            mTvMinute2.setText(String.valueOf(minute % 10));
        }
        if (second_final < 10) {
            mTvSecond1.setText("0");
            mTvSecond2.setText(String.valueOf(second_final));
        } else {
            mTvSecond1.setText(String.valueOf(second_final / 10));
            mTvSecond2.setText(String.valueOf(second_final % 10));
        }
        // The text setters already schedule their own redraws; this also redraws the frame itself.
        invalidate();
    }
}
