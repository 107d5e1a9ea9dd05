/*
 * Renders a seek bar with a popup bubble (icon plus text) that follows the thumb and changes color
 * by progress band. Construction inflates the layout, wires a change listener and resets to 0;
 * afterwards both setProgress and user drags route through calculateDistance, which toggles the
 * popup's visibility, picks the bubble image and track drawable, and moves the popup horizontally
 * from the seek bar's getScX value. The popup text is set separately through setPopText and is not
 * touched by progress changes.
 */
package com.fendato.hxsm.widget.view.seek;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fendato.hxsm.R;

import aspect.ClickAspect;

public class SeekView extends FrameLayout {


    private ThumbSeekBar seekBar;
    private ImageView ivContent;
    private TextView tvContent;
    /**
     * Container holding the bubble image and text; only its X position is changed, so the icon and
     * text move together.
     */
    private RelativeLayout rvContent;

    public SeekView(@NonNull Context context) {
        this(context, null);
    }

    public SeekView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeekView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {

        // Inflating with this as root attaches the layout directly to this FrameLayout, so the
        // lookups below search the view's own children.
        View inflate = View.inflate(context, R.layout.layout_seek_view, this);
        rvContent = inflate.findViewById(R.id.rv_content);
        seekBar = inflate.findViewById(R.id.seek_progress);
        ivContent = inflate.findViewById(R.id.iv_content);
        tvContent = inflate.findViewById(R.id.tv_content);
        initChange();
        // The views must be looked up before this call, because calculateDistance touches all of
        // them; starting at 0 hides the bubble.
        setProgress(0);
    }


    public void setProgress(int progress) {
        seekBar.setProgress(progress);
        // Positioning is run directly as well, since the listener may not fire when the value is
        // unchanged, such as the initial 0.
        calculateDistance(progress);
    }

    /**
     * At progress 0 the bubble is hidden but still positioned, so it appears in the right place
     * once progress rises.
     */
    private void calculateDistance(int progress) {
        if (progress == 0) {
            ivContent.setVisibility(INVISIBLE);
            tvContent.setVisibility(INVISIBLE);
        } else {
            ivContent.setVisibility(VISIBLE);
            tvContent.setVisibility(VISIBLE);
        }

        if (progress == 0) {
            rvContent.setX(seekBar.getScX(progress) - dp2px(12));
        } else if (progress <= 2) {
            setSeekPopBg(R.mipmap.report_breath_green_0);
            setSeekBg(R.drawable.thumb_progress_green_bg);
            rvContent.setX(seekBar.getScX(progress) - dp2px(12));
        } else if (progress + 1 >= seekBar.getMax()) {
            setSeekPopBg(R.mipmap.report_breath_red_max);
            setSeekBg(R.drawable.thumb_progress_red_bg);
            rvContent.setX(seekBar.getScX(progress) - dp2px(31));
        } else {

            // Bands are quarters of the maximum: with max 100, dp is 25, so 30 is green (below
            // 50), 60 is yellow (below 75) and 80 is red (above 75).
            int dp = seekBar.getMax() / 4;
            if (progress <= 1) {
                setSeekPopBg(R.mipmap.report_breath_green_0);
                setSeekBg(R.drawable.thumb_progress_green_bg);
            } else if (progress < dp * 2) {
                setSeekPopBg(R.mipmap.report_breath_green);
                setSeekBg(R.drawable.thumb_progress_green_bg);
            } else if (progress < dp * 3) {
                setSeekPopBg(R.mipmap.report_breath_yellow);
                setSeekBg(R.drawable.thumb_progress_yellow_bg);
            } else if (progress >= dp * 3) {
                setSeekPopBg(R.mipmap.report_breath_red);
                setSeekBg(R.drawable.thumb_progress_red_bg);
            } else if (progress + 1 >= seekBar.getMax()) {
                setSeekPopBg(R.mipmap.report_breath_red_max);
                setSeekBg(R.drawable.thumb_progress_red_bg);
            }

            // Middle values use a 20dp offset against getScX, while the low (0 to 2) values use
            // 12dp.
            rvContent.setX(seekBar.getScX(progress) - dp2px(20));
        }
    }

    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public void setSeekBg(int id) {
        // The old bounds are copied onto the new drawable so it draws immediately at the current
        // size instead of waiting for the next layout.
        Rect bounds = seekBar.getProgressDrawable().getBounds();
        seekBar.setProgressDrawable(getResources().getDrawable(id, null));
        seekBar.getProgressDrawable().setBounds(bounds);
    }

    public void setSeekPopBg(int id) {
        // A new bitmap is decoded from resources on every call, including every progress change in
        // a drag.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), id);
        ivContent.setImageBitmap(bitmap);
    }

    public void setPopText(String sb) {
        tvContent.setText(sb);
    }

    private void initChange() {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs for both user drags and programmatic changes, keeping the bubble aligned
                // either way.
                calculateDistance(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Reports the seek bar to the click tracker once per drag, when the touch ends.
                ClickAspect.trackView(seekBar);
            }
        });
    }
}
