/*
 * Exposes four views of the fragment_search_all layout, a View, two RecyclerViews and a
 * SwipeRefreshLayout, as public final fields. Static factories inflate the layout or bind an
 * existing view to it. Overloads without a component parameter call their deprecated counterparts
 * with DataBindingUtil.getDefaultComponent(). Those counterparts pass R.layout.fragment_search_all
 * to ViewDataBinding, which picks the concrete binding. The fields are filled once, in the
 * constructor, in the order a to d.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.fendato.hxsm.R;

public abstract class FragmentSearchAllBinding extends ViewDataBinding {
  @NonNull
  public final View a;

  @NonNull
  public final RecyclerView b;

  @NonNull
  public final RecyclerView c;

  @NonNull
  public final SwipeRefreshLayout d;

  /**
   * Parameters b and c are both RecyclerView, so exchanging them in a subclass would compile while
   * swapping the two fields.
   */
  protected FragmentSearchAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View a,
      RecyclerView b,
      RecyclerView c,
      SwipeRefreshLayout d) {
    // Base state is set up first; _localFieldCount sizes the observer bookkeeping.
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
  }

  @NonNull
  public static FragmentSearchAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component replaces the deprecated explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a supplied root only provides layout parameters.
    return ViewDataBinding.<FragmentSearchAllBinding>inflateInternal(inflater, R.layout.fragment_search_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so no container layout parameters and no attachment.
    return ViewDataBinding.<FragmentSearchAllBinding>inflateInternal(inflater, R.layout.fragment_search_all, null, false, component);
  }

  public static FragmentSearchAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of fragment_search_all so the layout id leads to a binding of
    // this type.
    return (FragmentSearchAllBinding)bind(component, view, R.layout.fragment_search_all);
  }
}
