/*
 * Declares the safe-center screen's binding, which exposes two included child bindings: the title
 * bar and an account-security setting item. Both are final and set once by the constructor.
 * inflate and bind overloads resolve activity_safe_center through ViewDataBinding, and the shorter
 * forms supply DataBindingUtil's default component.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;

public abstract class ActivitySafeCenterBinding extends ViewDataBinding {

    @NonNull
    public final IncNativeTitlebarBinding titlebar;

    /**
     * A binding of the item_setting layout, so the item's views are reached through this object
     * rather than as direct fields.
     */
    @NonNull
    public final ItemSettingBinding vAccountSecurity;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding, which sizes its child observers from it.
     */
    protected ActivitySafeCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IncNativeTitlebarBinding titlebar, ItemSettingBinding vAccountSecurity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titlebar = titlebar;
        this.vAccountSecurity = vAccountSecurity;
    }

    @NonNull
    public static ActivitySafeCenterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySafeCenterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root only provides layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_safe_center, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySafeCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySafeCenterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached from any parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_safe_center, null, false, component);
    }

    public static ActivitySafeCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySafeCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an activity_safe_center layout.
        return (ActivitySafeCenterBinding)bind(component, view, R.layout.activity_safe_center);
    }
}
