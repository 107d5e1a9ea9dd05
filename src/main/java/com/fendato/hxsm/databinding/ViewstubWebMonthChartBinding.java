/*
 * Exposes the single chart view of the viewstub_web_month_chart layout as a typed field and offers
 * static factories that produce the binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. When no component is given,
 * DataBindingUtil's default component is filled in. Both bind overloads likewise end in the
 * component-taking bind, whose result is cast to this type.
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
import com.fendato.hxsm.widget.chart.AAChartViewWeekMonth;

public abstract class ViewstubWebMonthChartBinding extends ViewDataBinding {
  @NonNull
  public final AAChartViewWeekMonth chartView;

  protected ViewstubWebMonthChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AAChartViewWeekMonth chartView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once by the subclass constructor from the mapped views; this is the only view reference
    // the binding holds.
    this.chartView = chartView;
  }

  @NonNull
  public static ViewstubWebMonthChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewstubWebMonthChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewstubWebMonthChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewstubWebMonthChartBinding>inflateInternal(inflater, R.layout.viewstub_web_month_chart, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewstubWebMonthChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view comes back detached and
    // the caller must add it to a hierarchy itself.
    return ViewDataBinding.<ViewstubWebMonthChartBinding>inflateInternal(inflater, R.layout.viewstub_web_month_chart, null, false, component);
  }

  public static ViewstubWebMonthChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewstubWebMonthChartBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewstubWebMonthChartBinding)bind(component, view, R.layout.viewstub_web_month_chart);
  }
}
