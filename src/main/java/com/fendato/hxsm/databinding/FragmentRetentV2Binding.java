/*
 * Exposes two plain View references, cancel and confirm, from the fragment_retent_v2 layout, and
 * provides factories that inflate that layout or bind an existing view to it. Each overload
 * without a component argument calls the deprecated overload with
 * DataBindingUtil.getDefaultComponent(). The deprecated overloads pass R.layout.fragment_retent_v2
 * to ViewDataBinding, which returns the concrete binding for that layout. A subclass supplies both
 * views through the protected constructor, and they are never reassigned.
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

public abstract class FragmentRetentV2Binding extends ViewDataBinding {
  @NonNull
  public final View cancel;

  @NonNull
  public final View confirm;

  /**
   * Both view parameters have the type View, so passing confirm where cancel belongs would compile
   * and swap the two fields.
   */
  protected FragmentRetentV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View cancel,
      View confirm) {
    // Must run first, and _localFieldCount sets how many observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
  }

  @NonNull
  public static FragmentRetentV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component stands in for the deprecated component parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRetentV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only contributes layout parameters and is not
    // changed.
    return ViewDataBinding.<FragmentRetentV2Binding>inflateInternal(inflater, R.layout.fragment_retent_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRetentV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRetentV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated with no parent, so it gets neither container layout parameters nor
    // attachment.
    return ViewDataBinding.<FragmentRetentV2Binding>inflateInternal(inflater, R.layout.fragment_retent_v2, null, false, component);
  }

  public static FragmentRetentV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRetentV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_retent_v2 layout, so the layout id leads
    // to a binding that can be cast to this type.
    return (FragmentRetentV2Binding)bind(component, view, R.layout.fragment_retent_v2);
  }
}
