/*
 * Binds the fragment_retent_v3 layout and exposes seven of its views as final fields: a root
 * ConstraintLayout, a CustomCountDownView, two images and three texts. The class is abstract. Its
 * inflate and bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id, and a concrete instance comes back from that call. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;
import com.fendato.hxsm.widget.CustomCountDownView;

public abstract class FragmentRetentV3Binding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CustomCountDownView countDownView;

    @NonNull
    public final ImageView iconFirst;

    @NonNull
    public final ImageView iconSecond;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView actionText;

    /**
     * Receives views already located by the concrete subclass and stores each one once.
     * _localFieldCount tells the base class how many observable fields to track.
     */
    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.TextView tvBusinessDesc;

    protected FragmentRetentV3Binding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ConstraintLayout rootLayout,
            CustomCountDownView countDownView,
            ImageView iconFirst,
            ImageView iconSecond,
            TextView titleText,
            TextView subtitleText,
            TextView actionText,
      android.widget.ImageView ivClose,
      android.widget.TextView tvBusinessDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvBusinessDesc = tvBusinessDesc;
        this.rootLayout = rootLayout;
        this.countDownView = countDownView;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

    @NonNull
    public static FragmentRetentV3Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout params from the root tag are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRetentV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast holds only if the layout id maps to a subclass of this type.
        return (FragmentRetentV3Binding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.fragment_retent_v3,
                null,
                false,
                component
        );
    }

    @NonNull
    public static FragmentRetentV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRetentV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentRetentV3Binding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.fragment_retent_v3,
                root,
                attachToRoot,
                component
        );
    }

    public static FragmentRetentV3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRetentV3Binding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view. The view is expected to come from fragment_retent_v3, since the
        // layout id is passed with it.
        return (FragmentRetentV3Binding) ViewDataBinding.bind(component, view, R.layout.fragment_retent_v3);
    }
}
