/*
 * Wraps the report_ceiling layout in a typed object that exposes no named views; callers reach the
 * layout only through getRoot(). Every inflate and bind overload ends in a ViewDataBinding call
 * that passes R.layout.report_ceiling. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ReportCeilingBinding extends ViewDataBinding {
  /**
   * There are no view fields, so only the component, the root and the observed-field count are
   * passed up, and the Impl subclass gives 0 for that count.
   */
  protected ReportCeilingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ReportCeilingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportCeilingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning.
    return ViewDataBinding.<ReportCeilingBinding>inflateInternal(inflater, R.layout.report_ceiling, root, attachToRoot, component);
  }

  @NonNull
  public static ReportCeilingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportCeilingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching; the caller must add getRoot() to a view tree.
    return ViewDataBinding.<ReportCeilingBinding>inflateInternal(inflater, R.layout.report_ceiling, null, false, component);
  }

  public static ReportCeilingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportCeilingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated report_ceiling, because the result is cast to this
    // type.
    return (ReportCeilingBinding)bind(component, view, R.layout.report_ceiling);
  }
}
