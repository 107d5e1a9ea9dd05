/*
 * Wraps the layout_net_error_empty layout in a typed holder whose two final fields give direct
 * access to its root ConstraintLayout and its description TextView. The bind overloads attach to
 * views that already exist, and the inflate overloads create those views from the layout resource.
 * Each overload without a component argument passes DataBindingUtil's default component on to a
 * deprecated overload that does the work. That overload casts the library's result, and the
 * subclass it returns fills the fields through the protected constructor.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;

public abstract class LayoutNetErrorEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final TextView descriptionView;

  protected LayoutNetErrorEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintRoot, TextView descriptionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintRoot = constraintRoot;
    this.descriptionView = descriptionView;
  }

  public static LayoutNetErrorEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNetErrorEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, so this cast holds only when view is
    // the root of layout_net_error_empty.
    return (LayoutNetErrorEmptyBinding)bind(component, view, R.layout.layout_net_error_empty);
  }

  @NonNull
  public static LayoutNetErrorEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNetErrorEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNetErrorEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutNetErrorEmptyBinding)inflateInternal(inflater, R.layout.layout_net_error_empty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutNetErrorEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the new view without a parent, so the caller must
    // add binding.getRoot() to a container.
    return (LayoutNetErrorEmptyBinding)inflateInternal(inflater, R.layout.layout_net_error_empty, null, false, component);
  }
}
