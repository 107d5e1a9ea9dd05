/*
 * Holds typed references to the three text views of the month analysis record class layout. It
 * creates them by inflating R.layout.layout_month_analysis_record_class or by binding to a view
 * already built from it. Overloads without a component add the default component, and the one
 * without a parent passes null and no attach. So inflation always reaches the four-argument
 * overload, which hands the work to the ViewDataBinding base.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;

public abstract class LayoutMonthAnalysisRecordClassBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvType;

  /**
   * The three views come in alphabetical field order (tvDesc, tvNum, tvType), which is the reverse
   * of their slot order in the subclass.
   */
  protected LayoutMonthAnalysisRecordClassBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDesc, TextView tvNum, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvNum = tvNum;
    this.tvType = tvType;
  }

  @NonNull
  public static LayoutMonthAnalysisRecordClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMonthAnalysisRecordClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static LayoutMonthAnalysisRecordClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMonthAnalysisRecordClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutMonthAnalysisRecordClassBinding>inflateInternal(inflater, R.layout.layout_month_analysis_record_class, parent, attachToParent, component);
  }

  public static LayoutMonthAnalysisRecordClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMonthAnalysisRecordClassBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view built from this layout, cast to this type.
    return (LayoutMonthAnalysisRecordClassBinding)bind(component, view, R.layout.layout_month_analysis_record_class);
  }
}
