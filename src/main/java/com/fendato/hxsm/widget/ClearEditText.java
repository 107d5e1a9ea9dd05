/*
 * Extends an edit text with a tinted clear icon on the right that shows only while the field is
 * focused and not empty; tapping it clears the text. The view registers itself as its own touch,
 * focus and text listener. It overrides the public setters to store outside listeners, which it
 * calls after its own handling. onTouch reads the icon's visible flag to decide whether a touch
 * hits the icon.
 */
package com.fendato.hxsm.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.fendato.hxsm.R;

import aspect.ClickAspect;

public class ClearEditText extends AppCompatEditText implements View.OnTouchListener, View.OnFocusChangeListener, TextWatcher {

    private Drawable mClearTextIcon;

    private OnFocusChangeListener mOnFocusChangeListener;

    private OnTouchListener mOnTouchListener;

    public ClearEditText(Context context) {
        super(context);
        init(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // 拿到右边的默认图片--> Drawable(Selector)
        mClearTextIcon = ContextCompat.getDrawable(context, R.drawable.btn_delete);
        // 对Drawable着色
        mClearTextIcon = DrawableCompat.wrap(mClearTextIcon);// 兼容所有版本
        // Tinting with the hint color matches the icon to the hint text.
        DrawableCompat.setTint(mClearTextIcon, getCurrentHintTextColor());

        // setCompoundDrawables draws nothing without bounds, so the icon gets its minimum size
        // here.
        mClearTextIcon.setBounds(0, 0, mClearTextIcon.getMinimumWidth(), mClearTextIcon.getMinimumHeight());

        // 默认隐藏小X
        setClearIconVisible(false);

        // 设置内部的触摸监听
        super.setOnTouchListener(this);
        // 设置内部焦点改变监听
        super.setOnFocusChangeListener(this);

        // 监听输入框文本框的变化
        addTextChangedListener(this);
    }

    // 动态设置右边图标的方法
    private void setClearIconVisible(boolean visible) {
        mClearTextIcon.setVisible(visible, false);

        // Keeps the existing left, top and bottom drawables and only swaps the right one.
        Drawable[] compoundDrawables = getCompoundDrawables();
        setCompoundDrawables(compoundDrawables[0], compoundDrawables[1],
                visible ? mClearTextIcon : null, compoundDrawables[3]);
    }

    // 焦点改变的时候回调
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focus is reported to ClickAspect before the icon update and before any outside listener
        // is called.
        ClickAspect.trackFocusChange(v, hasFocus);
        if (hasFocus) {
            // 获得焦点且有内容时显示小X
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }

        if (mOnFocusChangeListener != null) {
            mOnFocusChangeListener.onFocusChange(v, hasFocus);
        }
    }

    // 输入文本改变
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        if (isFocused()) {
            // 当输入框里面内容改变的时候回调的方法，有内容时显示小X
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    // event 用于分析点击位置的对象
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 判断，如果抬起点在右边,且小X出现才处理，反之不处理
        int eventX = (int) event.getX(); // 相对于本控件左上角的x轴的距离
        // Example: width 300, right padding 10 and icon width 40 make any x above 250 a hit. Every
        // event in that zone is consumed while the icon shows, so outside touch listeners never
        // see it.
        if (mClearTextIcon.isVisible() &&
                eventX > getWidth() - getPaddingRight() - mClearTextIcon.getIntrinsicWidth()) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // 触摸完成后离开手指，点击右x，需要清空内容
                setError(null);
                // Clearing the text fires onTextChanged, which hides the icon while the field is
                // focused.
                setText("");
            }
            return true;
        }

        // 交给外部设置的触摸监听处理
        if (mOnTouchListener != null && mOnTouchListener.onTouch(v, event)) {
            return true;
        }
        return false;
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        // The internal listener stays registered through super, so the outside one is only called
        // from onFocusChange.
        mOnFocusChangeListener = listener;
    }

    @Override
    public void setOnTouchListener(OnTouchListener listener) {
        // Likewise, the outside touch listener only runs for touches outside the clear zone.
        mOnTouchListener = listener;
    }

}
