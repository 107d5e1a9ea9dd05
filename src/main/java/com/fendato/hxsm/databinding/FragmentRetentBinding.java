/*
 * Declares the typed view fields for the fragment_retent layout and the static entry points that
 * inflate or bind it. A concrete binding subclass finds the views and passes them to the protected
 * constructor. The overloads without a component argument use the default DataBinding component.
 * Every path ends in a layout-specific inflateInternal or bind call whose result is cast to this
 * abstract type.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;
import com.fendato.hxsm.widget.CustomCountDownView;
import com.hjq.shape.view.ShapeTextView;

/**
 * 对应布局：{@link R.layout#fragment_retent}
 */
public abstract class FragmentRetentBinding extends ViewDataBinding {

    // ================================ 成员变量 ================================

    @NonNull
    public final ImageView topImage;

    @NonNull
    public final ImageView bottomImage;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView hintText;

    /** 倒计时view */
    @NonNull
    public final CustomCountDownView countDownView;

    @NonNull
    public final ShapeTextView actionButton;

    @NonNull
    public final android.widget.ImageView ivClose;

    /**
     * Parameters are positional and their order differs from the field order above, so a subclass
     * must pass views in exactly this sequence. Swapping two views of the same type would still
     * compile but fill the wrong field.
     */
    protected FragmentRetentBinding(Object bindingComponent, View root, int localFieldCount, CustomCountDownView countDownView, ImageView leftImage, ImageView rightImage, ImageView topImage, ImageView bottomImage, ShapeTextView actionButton, TextView titleText, TextView subtitleText, TextView descText, TextView timeText, TextView countText, TextView hintText,
      android.widget.ImageView ivClose) {
        // localFieldCount sizes the base class's table of observable registrations.
        super(bindingComponent, root, localFieldCount);
        this.ivClose = ivClose;
        this.countDownView = countDownView;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.topImage = topImage;
        this.bottomImage = bottomImage;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descText = descText;
        this.timeText = timeText;
        this.countText = countText;
        this.hintText = hintText;
    }

    // ================================ 静态方法 ================================

    @NonNull
    public static FragmentRetentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component set through DataBindingUtil, which may be null.
        return inflateNoParent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRetentBinding inflateNoParent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given and nothing is attached, so the root view comes back detached.
        return (FragmentRetentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_retent, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentRetentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default component. With attachToRoot true,
        // the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRetentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentRetentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_retent, root, attachToRoot, bindingComponent);
    }

    public static FragmentRetentBinding bind(@NonNull View view) {
        // The view must have been inflated from fragment_retent for this lookup to return this
        // binding type.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRetentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the generated subclass bound to the view, cast to this abstract type.
        return (FragmentRetentBinding)bind(bindingComponent, view, R.layout.fragment_retent);
    }
}
