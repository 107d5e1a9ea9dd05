/*
 * Display-only seek bar that ignores touches. It draws three divider marks and its own thumb
 * bitmap on top of the standard drawing. Half a thumb width of padding on each side sets the track
 * span, and the bitmap centre follows that span with progress. getScX repeats drawThumb's position
 * formula so outside code can align with the drawn thumb.
 */
package com.fendato.hxsm.widget.view.seek;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.fendato.hxsm.R;

/**
 * 具有阴影的SeekBar
 */
public class ThumbSeekBar extends AppCompatSeekBar {

    //SeekBar两端设置外边距，确保Thumb滑动到两端时的显示效果
    private int mThumbWidth = dp2px(31);

    private Paint bgPaint;
    private Paint splitPaint;
    Bitmap thumbBitmap;
    int originColor;


    public ThumbSeekBar(Context context) {
        this(context, null);
    }

    public ThumbSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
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

    public ThumbSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttr(context, attrs);
    }

    /**
     * 获取滑块位置
     */
    public float getScX(int progress){

        //进度百分比
        float percent = 1.0f * progress / getMax();
        //滑块偏移值（滑块图标宽高不一致，要矫正偏移值）
        float offset = (mThumbWidth - thumbBitmap.getWidth()) / 2 - mThumbWidth * percent;
        // The offset uses integer division first. For example, with width 600, mThumbWidth 93,
        // bitmap 60 and progress 50/100: offset = 16 - 46.5 = -30.5, so x = 269.5. A max of 0
        // gives a non-finite result.
        return getWidth() * percent + offset;

    }

    private void initAttr(Context context, AttributeSet attrs) {
        // Index 0 supplies the mark colour and index 1 the thumb resource, each with a default.
        // recycle must follow the reads.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.T2);

        originColor = typedArray.getColor(0, getResources().getColor(R.color.color_0f2966));
        int id = typedArray.getResourceId(1, R.mipmap.thumb);
        thumbBitmap = BitmapFactory.decodeResource(getResources(), id);

        typedArray.recycle();

        // This call must come after originColor is read, because the mark paint uses that colour.
        initData();
    }


    private void initData() {
        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setDither(true);

        splitPaint = new Paint();
        splitPaint.setColor(originColor);
        splitPaint.setAntiAlias(true);
        splitPaint.setDither(true);
        splitPaint.setStyle(Paint.Style.FILL);//设置填充风格
        splitPaint.setStrokeWidth(1);

        setPadding(mThumbWidth / 2, 0, mThumbWidth / 2, 0);
    }


    @SuppressLint("DrawAllocation")
    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //获取进度百分比
        float percent = (float) getProgress() / getMax();
        drawShade(canvas);
        // No thumb is drawn at zero progress.
        if(percent>0){
            drawThumb(percent, canvas);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false without calling super means taps and drags never change progress; only
        // code can set it.
        return false;
    }

    private void drawThumb(float percent, Canvas canvas) {
        //滑块偏移值（滑块图标宽高不一致，要矫正偏移值）
        float offset = (mThumbWidth - thumbBitmap.getWidth()) / 2 - mThumbWidth * percent;
        float scX = getWidth() * percent + offset;
        float scY = (float) getHeight() / 2 - (float) thumbBitmap.getHeight() / 2;
        canvas.drawBitmap(thumbBitmap, scX, scY, bgPaint);
    }
    private void drawShade(Canvas canvas) {
        //在宽度的四等分处绘制分隔标记
        int size=getWidth()/4;
        for(int i =1; i < 4; i++) {
            if(i==1){
                float l = i * size+mThumbWidth/4;
                canvas.drawRect(new RectF(l, (getHeight()+dp2px(10))/2.0F-dp2px(10), l+5, (getHeight()+dp2px(10))/2.0F), splitPaint);
            }else if(i==3){
                float l = i * size-mThumbWidth/4;
                canvas.drawRect(new RectF(l, (getHeight()+dp2px(10))/2.0F-dp2px(10), l+5, (getHeight()+dp2px(10))/2.0F), splitPaint);
            }else {
                float l = i * size;
                canvas.drawRect(new RectF(l, (getHeight()+dp2px(10))/2.0F-dp2px(10), l+5, (getHeight()+dp2px(10))/2.0F), splitPaint);
            }
        }
    }
}
