/*
 * Abstract binding for layout_cycle, a sleep-cycle section. It exposes a chart, four time-point
 * views, two axis-line helpers, three Y-axis labels, a sleep-time label and an underline. It also
 * holds two nested LayoutSleepMsgViewBinding children and a bindable
 * DailySleepFragment.ClickListener. LayoutCycleBindingImpl passes every field into the
 * constructor, in the order the constructor's parameters declare. The static inflate and bind
 * overloads resolve R.layout.layout_cycle through ViewDataBinding and use the default component
 * unless one is given.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;
import com.fendato.hxsm.view.main.report.daily.DailySleepFragment;
import com.fendato.hxsm.widget.chart.LineChartAtScrollView;
import com.hjq.shape.view.ShapeView;

public abstract class LayoutCycleBinding extends ViewDataBinding {
  @NonNull
  public final LineChartAtScrollView chartCycle;

  @NonNull
  public final View layoutDeepSleepTime;

  @NonNull
  public final View layoutGetUpTime;

  @NonNull
  public final View layoutSleepTimePoint;

  @NonNull
  public final View layoutSleepTotalTime;

  @NonNull
  public final ImageView sleepChartLineView;

  /**
   * This is a nested binding rather than a View. The included view is reached through
   * sleepMsgViewA.getRoot().
   */
  @NonNull
  public final LayoutSleepMsgViewBinding sleepMsgViewA;

  @NonNull
  public final ShapeView sleepChartPointView;

  /**
   * This is the second include of the same child layout. It is stored separately from
   * sleepMsgViewA, so the two are updated independently.
   */
  @NonNull
  public final LayoutSleepMsgViewBinding sleepMsgViewB;

  @NonNull
  public final View topLineSplitView;

  @NonNull
  public final TextView cycleYLabel;

  @NonNull
  public final TextView cycleY2Label;

  @NonNull
  public final TextView cycleY3Label;

  @NonNull
  public final TextView cycleSleepTimeLabel;

  @NonNull
  public final View underlineSleepCycleView;

  /**
   * This field is written only through setClickListener and is null until a listener is set. It is
   * protected so the generated subclass can assign it.
   */
  @Bindable
  protected DailySleepFragment.ClickListener mClickListener;

  /**
   * This field, viewChartLine and includeMarkerMsg are passed as the last three constructor
   * arguments. They are assigned first in the constructor body, but the order of assignment does
   * not matter because every field is final.
   */
  @NonNull

  public final androidx.constraintlayout.widget.ConstraintLayout layoutCycleRecord;


  @NonNull

  public final android.view.View viewChartLine;


  @NonNull

  public final android.view.View includeMarkerMsg;


  /**
   * The parameter order has to match the casts in LayoutCycleBindingImpl exactly. Swapping two
   * arguments of the same type, such as two Views, would compile but would bind the wrong views.
   */
  protected LayoutCycleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChartAtScrollView chartCycle, View layoutDeepSleepTime, View layoutGetUpTime,
      View layoutSleepTimePoint, View layoutSleepTotalTime, ImageView sleepChartLineView,
      LayoutSleepMsgViewBinding sleepMsgViewA, ShapeView sleepChartPointView,
      LayoutSleepMsgViewBinding sleepMsgViewB, View topLineSplitView, TextView cycleYLabel,
      TextView cycleY2Label, TextView cycleY3Label, TextView cycleSleepTimeLabel,
      View underlineSleepCycleView,
      androidx.constraintlayout.widget.ConstraintLayout layoutCycleRecord,
      android.view.View viewChartLine,
      android.view.View includeMarkerMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCycleRecord = layoutCycleRecord;
    this.viewChartLine = viewChartLine;
    this.includeMarkerMsg = includeMarkerMsg;
    this.chartCycle = chartCycle;
    this.layoutDeepSleepTime = layoutDeepSleepTime;
    this.layoutGetUpTime = layoutGetUpTime;
    this.layoutSleepTimePoint = layoutSleepTimePoint;
    this.layoutSleepTotalTime = layoutSleepTotalTime;
    this.sleepChartLineView = sleepChartLineView;
    this.sleepMsgViewA = sleepMsgViewA;
    this.sleepChartPointView = sleepChartPointView;
    this.sleepMsgViewB = sleepMsgViewB;
    this.topLineSplitView = topLineSplitView;
    this.cycleYLabel = cycleYLabel;
    this.cycleY2Label = cycleY2Label;
    this.cycleY3Label = cycleY3Label;
    this.cycleSleepTimeLabel = cycleSleepTimeLabel;
    this.underlineSleepCycleView = underlineSleepCycleView;
  }

  /**
   * LayoutCycleBindingImpl implements this by storing the value only. It sets no dirty bit and
   * requests no rebind.
   */
  public abstract void setClickListener(@Nullable DailySleepFragment.ClickListener clickListener);

  @Nullable
  public DailySleepFragment.ClickListener getClickListener() {
    // Returns whatever was last passed to setClickListener, or null if it was never called.
    return mClickListener;
  }

  @NonNull
  public static LayoutCycleBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated layout has no parent. The caller attaches binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_cycle, optionally into root. The returned binding also owns the two
    // included sleep message bindings.
    return ViewDataBinding.<LayoutCycleBinding>inflateInternal(inflater, R.layout.layout_cycle, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the root's XML layout parameters are not
    // resolved against a container.
    return ViewDataBinding.<LayoutCycleBinding>inflateInternal(inflater, R.layout.layout_cycle, null, false, component);
  }

  public static LayoutCycleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCycleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_cycle.
    return (LayoutCycleBinding)bind(component, view, R.layout.layout_cycle);
  }
}
