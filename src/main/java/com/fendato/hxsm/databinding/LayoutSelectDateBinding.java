/*
 * Wraps layout_select_date, exposing its single id-bearing view, a RecyclerviewAtViewPager2. The
 * inflate overloads create the tree from the layout resource, while bind adopts an existing tree.
 * All of them go through ViewDataBinding with either a supplied component or DataBindingUtil's
 * default. The concrete subclass locates the view and passes it to the protected constructor.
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

public abstract class LayoutSelectDateBinding extends ViewDataBinding {
  @NonNull
  public final com.fendato.hxsm.view.user.search.RecyclerviewAtViewPager2 recyclerViewSelectDay;

  /**
   * The view arrives already resolved by the subclass; this constructor only stores it.
   */
  protected LayoutSelectDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.fendato.hxsm.view.user.search.RecyclerviewAtViewPager2 recyclerViewSelectDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewSelectDay = recyclerViewSelectDay;
  }

  @NonNull
  public static LayoutSelectDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, so callers pass just inflater, parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_select_date. If attachToRoot is false, root supplies layout
    // parameters but the tree is not added to it.
    return ViewDataBinding.<LayoutSelectDateBinding>inflateInternal(inflater, R.layout.layout_select_date, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the root's layout parameters are not
    // resolved against a parent.
    return ViewDataBinding.<LayoutSelectDateBinding>inflateInternal(inflater, R.layout.layout_select_date, null, false, component);
  }

  public static LayoutSelectDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSelectDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a layout_select_date tree and casts the binding looked up for that
    // layout id.
    return (LayoutSelectDateBinding)bind(component, view, R.layout.layout_select_date);
  }
}
