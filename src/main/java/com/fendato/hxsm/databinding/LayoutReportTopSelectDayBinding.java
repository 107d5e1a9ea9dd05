/*
 * Holds typed references to the views of layout_report_top_select_day and offers static ways to
 * inflate or bind that layout. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout's resource id, using the default binding component when none is passed, and bind
 * goes through ViewDataBinding.bind for a view that already exists. The class only stores the
 * references, which LayoutReportTopSelectDayBindingImpl locates and passes through the protected
 * constructor. Two fields, reportCeiling and selectDate, are bindings of included layouts rather
 * than plain views.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;
import com.fendato.hxsm.widget.DragStepBar;

public abstract class LayoutReportTopSelectDayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat rootLayout;

  /**
   * Binding of the included report_ceiling layout; the subclass handles its changes as local field
   * 0.
   */
  @NonNull
  public final ReportCeilingBinding reportCeiling;

  @NonNull
  public final DragStepBar stepBar;

  @NonNull
  public final TextView tvLastFiveDay;

  /**
   * Binding of the included layout_select_date layout, so its own views are reached through this
   * object, not directly.
   */
  @NonNull
  public final LayoutSelectDateBinding selectDate;

  @NonNull

  public final androidx.recyclerview.widget.RecyclerView recyclerView;


  /**
   * Receives views a subclass has already located. _localFieldCount sizes the base class's table
   * of observed fields, and the shown subclass passes 1.
   */
  protected LayoutReportTopSelectDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat rootLayout, ReportCeilingBinding reportCeiling, DragStepBar stepBar,
      TextView tvLastFiveDay,
      LayoutSelectDateBinding selectDate,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.selectDate = selectDate;
    this.rootLayout = rootLayout;
    this.reportCeiling = reportCeiling;
    this.stepBar = stepBar;
    this.tvLastFiveDay = tvLastFiveDay;
  }

  @NonNull
  public static LayoutReportTopSelectDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view and does not attach, through the overload that takes a
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutReportTopSelectDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReportTopSelectDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and creates the matching binding for its root
    // view.
    return ViewDataBinding.<LayoutReportTopSelectDayBinding>inflateInternal(inflater, R.layout.layout_report_top_select_day, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutReportTopSelectDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutReportTopSelectDayBinding>inflateInternal(inflater, R.layout.layout_report_top_select_day, null, false, component);
  }

  public static LayoutReportTopSelectDayBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReportTopSelectDayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from layout_report_top_select_day.
    return (LayoutReportTopSelectDayBinding)bind(component, view, R.layout.layout_report_top_select_day);
  }
}
