/*
 * Wraps the fragment_sleep_permission layout with one public view field, assigned in the
 * constructor, and static factories that either inflate the layout or bind an existing view to it.
 * Every overload without a component supplies DataBindingUtil's default component and delegates,
 * so all routes reach ViewDataBinding with R.layout.fragment_sleep_permission.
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

public abstract class FragmentSleepPermissionBinding extends ViewDataBinding {
  @NonNull
  public final View b;

  /**
   * The single view arrives already cast to View by the subclass and is stored without checks.
   */
  protected FragmentSleepPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View b) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
  }

  @NonNull
  public static FragmentSleepPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSleepPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root is optional, and when given it is used as the parent or as the source of layout
    // parameters.
    return ViewDataBinding.<FragmentSleepPermissionBinding>inflateInternal(inflater, R.layout.fragment_sleep_permission, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSleepPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSleepPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSleepPermissionBinding>inflateInternal(inflater, R.layout.fragment_sleep_permission, null, false, component);
  }

  public static FragmentSleepPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSleepPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind to this type, relying on the layout id matching the
    // view.
    return (FragmentSleepPermissionBinding)bind(component, view, R.layout.fragment_sleep_permission);
  }
}
