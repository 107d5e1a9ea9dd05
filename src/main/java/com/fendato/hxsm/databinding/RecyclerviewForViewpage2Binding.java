/*
 * Wraps the recyclerview_for_viewpage2 layout in a typed object whose two RecyclerViews are
 * exposed as the final fields recyclerView and rv, set once in the constructor. Every inflate and
 * bind overload ends in a ViewDataBinding call that passes R.layout.recyclerview_for_viewpage2.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The Impl
 * subclass finds the views and keeps the rebind state.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.fendato.hxsm.R;

public abstract class RecyclerviewForViewpage2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rv;

  /**
   * The Impl subclass passes the RecyclerViews from bindings slots 1 and 2, in that order, so
   * swapping the parameters would swap the fields.
   */
  protected RecyclerviewForViewpage2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rv = rv;
  }

  @NonNull
  public static RecyclerviewForViewpage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewForViewpage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning; root can be null.
    return ViewDataBinding.<RecyclerviewForViewpage2Binding>inflateInternal(inflater, R.layout.recyclerview_for_viewpage2, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewForViewpage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewForViewpage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add getRoot() to a view tree.
    return ViewDataBinding.<RecyclerviewForViewpage2Binding>inflateInternal(inflater, R.layout.recyclerview_for_viewpage2, null, false, component);
  }

  public static RecyclerviewForViewpage2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewForViewpage2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated recyclerview_for_viewpage2, because the result is
    // cast to this type.
    return (RecyclerviewForViewpage2Binding)bind(component, view, R.layout.recyclerview_for_viewpage2);
  }
}
