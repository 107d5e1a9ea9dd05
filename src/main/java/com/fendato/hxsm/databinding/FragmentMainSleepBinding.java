/*
 * Declares the binding type for fragment_main_sleep, which exposes no views and no variables. It
 * only offers static inflate and bind methods fixed to that layout id; overloads without a
 * component pass DataBindingUtil's default one.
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

public abstract class FragmentMainSleepBinding extends ViewDataBinding {
  /**
   * With no view fields, the constructor only forwards to ViewDataBinding.
   */
  protected FragmentMainSleepBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMainSleepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainSleepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<FragmentMainSleepBinding>inflateInternal(inflater, R.layout.fragment_main_sleep, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainSleepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns the root unattached, with no parent-derived layout params.
    return ViewDataBinding.<FragmentMainSleepBinding>inflateInternal(inflater, R.layout.fragment_main_sleep, null, false, component);
  }

  public static FragmentMainSleepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainSleepBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a fragment_main_sleep tree, since the layout id picks the
    // binding class cast here.
    return (FragmentMainSleepBinding)bind(component, view, R.layout.fragment_main_sleep);
  }
}
