/*
 * Exposes the common_recycler_view layout as its RelativeLayout root and a RecyclerView. Static
 * factories either inflate that layout or wrap a tree already inflated from it. Overloads without
 * a component fill in DataBindingUtil's default component and forward to deprecated overloads,
 * which call ViewDataBinding.inflateInternal or bind with the layout id.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fendato.hxsm.R;

public abstract class CommonRecyclerViewBinding extends ViewDataBinding {
  /**
   * Found by R.id.recycler_view, which is slot 1 in the implementation's table.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The layout's root view in slot 0, the same view the base class holds as its root.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  protected CommonRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static CommonRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonRecyclerViewBinding>inflateInternal(inflater, R.layout.common_recycler_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonRecyclerViewBinding>inflateInternal(inflater, R.layout.common_recycler_view, null, false, component);
  }

  public static CommonRecyclerViewBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from common_recycler_view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonRecyclerViewBinding)bind(component, view, R.layout.common_recycler_view);
  }
}
