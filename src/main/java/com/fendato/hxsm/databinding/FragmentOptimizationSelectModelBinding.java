/*
 * Gives typed access to the RecyclerView and the bottom View of the
 * fragment_optimization_select_model layout, and builds that holder either by inflating the layout
 * or by wrapping a view already inflated from it. The overloads without a component argument fetch
 * DataBindingUtil's default component and forward to their deprecated counterparts, which hand
 * this layout id to ViewDataBinding. The subclass then supplies both views to the constructor.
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

@SuppressWarnings("unused")
public abstract class FragmentOptimizationSelectModelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View viewBottom;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields this binding
   * tracks; the subclass passes 0.
   */
  protected FragmentOptimizationSelectModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static FragmentOptimizationSelectModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOptimizationSelectModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot true, the inflated tree is added under root; with false, root
    // only supplies layout params for the top view.
    return ViewDataBinding.<FragmentOptimizationSelectModelBinding>inflateInternal(inflater, R.layout.fragment_optimization_select_model, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOptimizationSelectModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOptimizationSelectModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned tree is detached and its top view gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentOptimizationSelectModelBinding>inflateInternal(inflater, R.layout.fragment_optimization_select_model, null, false, component);
  }

  public static FragmentOptimizationSelectModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOptimizationSelectModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout id.
    return (FragmentOptimizationSelectModelBinding)bind(component, view, R.layout.fragment_optimization_select_model);
  }
}
