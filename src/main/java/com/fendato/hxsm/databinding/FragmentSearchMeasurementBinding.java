/*
 * Exposes three views of the fragment_search_measurement layout, emptyView, recyclerView and
 * swipeRefresh, as public final fields. Static factories inflate the layout or attach to a view
 * already inflated from it. Overloads without a component argument call the deprecated overloads
 * with DataBindingUtil.getDefaultComponent(). Those overloads give
 * R.layout.fragment_search_measurement to ViewDataBinding, which creates the concrete binding. The
 * protected constructor assigns each field exactly once, from views a subclass passes in a fixed
 * order.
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

public abstract class FragmentSearchMeasurementBinding extends ViewDataBinding {
  @NonNull
  public final View emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Each parameter has a distinct type, so passing the views in the wrong order would fail to
   * compile rather than swap fields silently.
   */
  protected FragmentSearchMeasurementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyView,
      RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh) {
    // The superclass is initialised first; _localFieldCount tells it how many observable fields to
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentSearchMeasurementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component so callers need not use the deprecated parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchMeasurementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout parameters to the inflated
    // view.
    return ViewDataBinding.<FragmentSearchMeasurementBinding>inflateInternal(inflater, R.layout.fragment_search_measurement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchMeasurementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchMeasurementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root is unattached and has no container layout
    // parameters.
    return ViewDataBinding.<FragmentSearchMeasurementBinding>inflateInternal(inflater, R.layout.fragment_search_measurement, null, false, component);
  }

  public static FragmentSearchMeasurementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchMeasurementBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding, so the view should be the root of
    // fragment_search_measurement for the cast to succeed.
    return (FragmentSearchMeasurementBinding)bind(component, view, R.layout.fragment_search_measurement);
  }
}
