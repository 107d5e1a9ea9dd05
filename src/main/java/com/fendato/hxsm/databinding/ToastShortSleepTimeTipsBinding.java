/*
 * Wraps the toast_short_sleep_time_tips layout in a typed object that exposes no named views, so
 * callers use getRoot() to reach the layout. Every inflate and bind overload ends in a
 * ViewDataBinding call that passes R.layout.toast_short_sleep_time_tips. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class ToastShortSleepTimeTipsBinding extends ViewDataBinding {
  /**
   * There are no view fields, so only the component, the root and the observed-field count are
   * passed up, and the Impl subclass gives 0 for that count.
   */
  protected ToastShortSleepTimeTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ToastShortSleepTimeTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToastShortSleepTimeTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning; root may be null.
    return ViewDataBinding.<ToastShortSleepTimeTipsBinding>inflateInternal(inflater, R.layout.toast_short_sleep_time_tips, root, attachToRoot, component);
  }

  @NonNull
  public static ToastShortSleepTimeTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToastShortSleepTimeTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places getRoot() itself, for
    // example as a toast's view.
    return ViewDataBinding.<ToastShortSleepTimeTipsBinding>inflateInternal(inflater, R.layout.toast_short_sleep_time_tips, null, false, component);
  }

  public static ToastShortSleepTimeTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToastShortSleepTimeTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated toast_short_sleep_time_tips, because the result is
    // cast to this type.
    return (ToastShortSleepTimeTipsBinding)bind(component, view, R.layout.toast_short_sleep_time_tips);
  }
}
