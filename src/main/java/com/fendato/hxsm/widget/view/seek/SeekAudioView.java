/*
 * Wraps a SeekBar from an inflated layout with a marker line and a tip text that follow the thumb.
 * Each progress change moves the line to the thumb centre and places the text beside the thumb. It
 * then reports the value to the optional ProgressCallback and calls onFinish at the maximum.
 * Starting a drag shows the line and text, and stopping hides them; both events are forwarded to
 * the callback.
 */
package com.fendato.hxsm.widget.view.seek;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fendato.hxsm.R;

import aspect.ClickAspect;

/**
 * 自定义 SeekBar
 */

public class SeekAudioView extends FrameLayout {
    private SeekBar seekBar;
    private ImageView line;
    /**
     * 停留进度文本
     */
    private TextView tvContent;

    private ProgressCallback progressCallback;

    public SeekAudioView(@NonNull Context context) {
        this(context, null);
    }

    public SeekAudioView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Passing this as root attaches the layout, so the lookups below find its children; they
        // must run before initChange uses the views.
        View view = View.inflate(context, R.layout.seek_audio_layout, this);
        seekBar =  view.findViewById(R.id.seekBar);
        line = view.findViewById(R.id.iv_line);
        tvContent = view.findViewById(R.id.tv_content);

        initChange();
    }

    private void initChange() {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {

                // Thumb centre in pixels within the SeekBar, taken from the thumb drawable's
                // bounds.
                int offset = seekBar.getThumb().getBounds().centerX();

                setLine(offset-dp2px(1));

                // The text goes 3dp right of the thumb when it fits, otherwise 3dp left of it.
                // With bar width 300 and text width 80, offset 200 gives 280 < 300, so the text
                // goes right. Offset 250 gives 330, so x = 250 - 3dp - 80.
                if (tvContent.getWidth() + offset < seekBar.getWidth()) {
                    setContent(offset+dp2px(3));
                } else {
                    setContent(offset-dp2px(3)-tvContent.getWidth());
                }

                if (progressCallback != null) {
                    progressCallback.progressCallback(progress);
                    // The >= check means onFinish fires on every change that lands at the maximum,
                    // not only the first.
                    if (progress >= getMaxProgress()) {
                        progressCallback.onFinish();
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                tvContent.setVisibility(VISIBLE);
                line.setVisibility(VISIBLE);
                if (progressCallback != null) {
                    progressCallback.onStartTrackingTouch(seekBar.getProgress());
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                ClickAspect.onStopTrackingTouch(seekBar);
                tvContent.setVisibility(INVISIBLE);
                line.setVisibility(INVISIBLE);
                if (progressCallback != null) {
                    progressCallback.onStopTrackingTouch(seekBar.getProgress());
                }
            }
        });

        // Runs for every touch event, not just down, so onStartTrackingTouch may be reported many
        // times per drag. Returning false leaves the event to the SeekBar.
        seekBar.setOnTouchListener((v, event) -> {
            if (progressCallback != null) {
                progressCallback.onStartTrackingTouch(seekBar.getProgress());
            }
            return false;
        });
    }

    /**
     * dp转px
     *
     * @param dp 像素点
     * @return px
     */
    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    public int getMaxProgress() {
        return seekBar.getMax();
    }

    public SeekBar getSeekBar() {
        return seekBar;
    }

    public void setMaxProgress(int max) {
        seekBar.setMax(max);
    }

    /**
     * Shows the empty thumb drawable and disables input; setThumb enables it again.
     */
    public void setNullThumb() {
        seekBar.setThumb(getResources().getDrawable(R.drawable.seekbar_null_thumb));
        seekBar.setEnabled(false);
    }

    public void setProgress(int progress) {
        seekBar.setProgress(progress);
        if (progressCallback != null) {
            progressCallback.progressCallback(progress);
        }
    }

    public void setProgressCallback(ProgressCallback progressCallback) {
        this.progressCallback = progressCallback;
    }

    public void setProgressDrawable(int res) {
        seekBar.setProgressDrawable(getResources().getDrawable(res));
    }

    public void setThumb(int res) {
        seekBar.setThumb(getResources().getDrawable(res));
        seekBar.setThumbOffset(0);
        seekBar.setEnabled(true);
    }

    public void setTipText(String text) {
        tvContent.setText(text);
    }

    /**
     * Feeds an event from elsewhere into the SeekBar's own handling and returns whether it was
     * consumed.
     */
    public boolean setTouch(MotionEvent event) {
        return seekBar.onTouchEvent(event);
    }

    private void setContent(float scX) {
        tvContent.setX(scX);
    }

    private void setLine(float scX) {
        line.setX(scX);
    }

    public interface ProgressCallback {

        void progressCallback(int progress);


        /**
         * stop tracking touch event
         * 停止滑动的回调
         *
         * @param progress 当前进度
         */
        void onStopTrackingTouch(int progress);

        /**
         * start tracking touch event
         * 开启滑动的回调
         *
         * @param progress 当前进度
         */
        void onStartTrackingTouch(int progress);

        void onFinish();
    }
}
