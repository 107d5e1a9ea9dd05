/*
 * Wraps the layout_top_permission layout in a typed object whose one named view, a TextView, is
 * exposed as tvContent. Every inflate and bind overload ends in a ViewDataBinding call that passes
 * R.layout.layout_top_permission. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fendato.hxsm.R;

/**
 * Abstract so that callers hold this type, while the Impl subclass does the view lookup and rebind
 * bookkeeping.
 */
public abstract class LayoutTopPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * tvContent arrives already found; the Impl subclass takes it from slot 1 of its bindings array
   * and passes 0 for _localFieldCount.
   */
  protected LayoutTopPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static LayoutTopPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTopPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: with true and a non-null root, the
    // inflated view is added to root.
    return ViewDataBinding.<LayoutTopPermissionBinding>inflateInternal(inflater, R.layout.layout_top_permission, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTopPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTopPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return ViewDataBinding.<LayoutTopPermissionBinding>inflateInternal(inflater, R.layout.layout_top_permission, null, false, component);
  }

  public static LayoutTopPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTopPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_top_permission, because the result is cast
    // to this type.
    return (LayoutTopPermissionBinding)bind(component, view, R.layout.layout_top_permission);
  }
}
