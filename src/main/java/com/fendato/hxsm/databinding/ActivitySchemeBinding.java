/*
 * Binding base for the activity_scheme layout, which exposes no views and no variables. It adds
 * only static inflate and bind entry points, which pass DataBindingUtil's default component when
 * none is given, and a constructor that forwards the local field count.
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

public abstract class ActivitySchemeBinding extends ViewDataBinding {

    /**
     * No view references are taken, since the layout exposes none.
     */
    protected ActivitySchemeBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivitySchemeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySchemeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false and root is non-null, root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_scheme, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySchemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySchemeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the result is detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_scheme, null, false, component);
    }

    public static ActivitySchemeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySchemeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an activity_scheme layout.
        return (ActivitySchemeBinding)bind(component, view, R.layout.activity_scheme);
    }
}
