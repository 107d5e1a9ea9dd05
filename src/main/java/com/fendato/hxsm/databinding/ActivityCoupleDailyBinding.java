/*
 * Exposes the views of the activity_couple_daily layout as public final fields. These include a
 * circular progress bar, a line chart inside a nested scroll view, several constraint layouts and
 * text views, and four nested bindings for included layouts. It also keeps a bindable
 * DailyClickListener in mClick, which only the subclass's setClick writes. Static factories
 * inflate or bind the layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which hand the layout id to
 * ViewDataBinding.inflateInternal or bind.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fendato.hxsm.R;
import com.fendato.hxsm.widget.chart.LineChartAtScrollView;
import com.fendato.hxsm.widget.progress_bar.CircularProgressBar;

public abstract class ActivityCoupleDailyBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressBar circular;

  /**
   * The four included layouts are held as bindings rather than views, so their own views are
   * reached through these fields.
   */
  @NonNull
  public final LayoutSleepBreatheBinding includeBreathe;

  @NonNull
  public final LayoutSleepMsgViewBinding includeChartMsg;

  @NonNull
  public final LayoutReportTopSelectDayBinding includeSelectDate;

  @NonNull
  public final IncNativeTitlebarBinding includeTitle;

  @NonNull
  public final ImageView ivChartLine;

  @NonNull
  public final ConstraintLayout layoutDeepSleepTime;

  @NonNull
  public final ConstraintLayout layoutGetUpTime;

  @NonNull
  public final ConstraintLayout layoutLightSleepTime;

  @NonNull
  public final ConstraintLayout layoutSleepEntreTime;

  @NonNull
  public final ConstraintLayout layoutSleepTimePoint;

  @NonNull
  public final ConstraintLayout layoutSleepTotalTime;

  @NonNull
  public final LineChartAtScrollView lineChart;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Fields are assigned once here, in declaration order. The subclass must pass its slots in this
   * same order, which is not slot order: for example, circular comes from slot 4 and
   * includeBreathe from slot 6.
   */
  protected ActivityCoupleDailyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressBar circular,
      LayoutSleepBreatheBinding includeBreathe,
      LayoutSleepMsgViewBinding includeChartMsg,
      LayoutReportTopSelectDayBinding includeSelectDate,
      IncNativeTitlebarBinding includeTitle,
      ImageView ivChartLine,
      ConstraintLayout layoutDeepSleepTime,
      ConstraintLayout layoutGetUpTime,
      ConstraintLayout layoutLightSleepTime,
      ConstraintLayout layoutSleepEntreTime,
      ConstraintLayout layoutSleepTimePoint,
      ConstraintLayout layoutSleepTotalTime,
      LineChartAtScrollView lineChart,
      NestedScrollView scrollView,
      TextView tvDate,
      TextView tvEndTime,
      TextView tvScore,
      TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circular = circular;
    this.includeBreathe = includeBreathe;
    this.includeChartMsg = includeChartMsg;
    this.includeSelectDate = includeSelectDate;
    this.includeTitle = includeTitle;
    this.ivChartLine = ivChartLine;
    this.layoutDeepSleepTime = layoutDeepSleepTime;
    this.layoutGetUpTime = layoutGetUpTime;
    this.layoutLightSleepTime = layoutLightSleepTime;
    this.layoutSleepEntreTime = layoutSleepEntreTime;
    this.layoutSleepTimePoint = layoutSleepTimePoint;
    this.layoutSleepTotalTime = layoutSleepTotalTime;
    this.lineChart = lineChart;
    this.scrollView = scrollView;
    this.tvDate = tvDate;
    this.tvEndTime = tvEndTime;
    this.tvScore = tvScore;
    this.tvStartTime = tvStartTime;
  }

  @androidx.databinding.Bindable
  protected com.fendato.hxsm.view.main.report.DailyClickListener mClick;

  /**
   * The implementation shown stores the listener, calls notifyPropertyChanged and requests a
   * rebind.
   */
  public abstract void setClick(@Nullable com.fendato.hxsm.view.main.report.DailyClickListener click);

  @Nullable
  public com.fendato.hxsm.view.main.report.DailyClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityCoupleDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoupleDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the inflated tree to root, while false uses
    // root only for layout parameters.
    return ViewDataBinding.<ActivityCoupleDailyBinding>inflateInternal(inflater, R.layout.activity_couple_daily, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoupleDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoupleDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityCoupleDailyBinding>inflateInternal(inflater, R.layout.activity_couple_daily, null, false, component);
  }

  public static ActivityCoupleDailyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoupleDailyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_couple_daily; no new views are created.
    return (ActivityCoupleDailyBinding)bind(component, view, R.layout.activity_couple_daily);
  }
}
