/*
 * Declares typed access to the views of the fragment_daily_sleep layout, including nested bindings
 * for included layouts, plus one bindable click-listener variable. Factories inflate the layout or
 * bind an existing view through ViewDataBinding with this layout id, and the shorter overloads
 * only add the default component. The protected constructor takes every view in one long argument
 * list and stores each in a final field. A subclass must implement setClickListener, while
 * getClickListener reads the protected field.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fendato.hxsm.R;
import com.fendato.hxsm.view.main.report.daily.DailySleepFragment;
import com.fendato.hxsm.widget.CircleProgressView;
import com.fendato.hxsm.widget.view.ReportNestedScrollView;

public abstract class FragmentDailySleepBinding extends ViewDataBinding {
  @Bindable
  protected DailySleepFragment.ClickListener mClickListener;

  @NonNull
  public final CircleProgressView circleProgress;

  @NonNull
  public final ConstraintLayout clCycle;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final FrameLayout flRoot;

  /**
   * This is a binding object for an included layout rather than a View. The included views are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutNetErrorEmptyBinding layoutNetErrorEmpty;

  /**
   * Also a nested binding for an included layout. Its views belong to that binding, not to this
   * class.
   */
  @NonNull
  public final LayoutCycleBinding layoutCycle;

  /**
   * ivFirst to ivThird are plain ImageViews with ordinal names. Their names do not tie them to a
   * spot on screen, so check the layout before reusing one.
   */
  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final LinearLayout linScore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ReportNestedScrollView scrollView;

  /**
   * topCellingSelectDateDay and topSelectDateDay share one binding type, because the same layout is
   * included twice. Each field refers to its own instance.
   */
  @NonNull
  public final LayoutReportTopSelectDayBinding topCellingSelectDateDay;

  @NonNull
  public final LayoutReportTopSelectDayBinding topSelectDateDay;

  /**
   * tvFirst to tvTenth are ten TextViews that differ only by ordinal name. Confirm in the layout
   * which view each one refers to before writing text to it.
   */
  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final TextView tvFourth;

  @NonNull
  public final TextView tvFifth;

  @NonNull
  public final TextView tvSixth;

  @NonNull
  public final TextView tvSeventh;

  @NonNull
  public final TextView tvEighth;

  @NonNull
  public final TextView tvNinth;

  @NonNull
  public final TextView tvTenth;

  /**
   * Both dividers are typed only as View, so any view kind in the layout fits them.
   */
  @NonNull
  public final View dividerFirst;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final android.widget.ImageView ivScoreChange;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutExampleMask;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutSleepRecord;

  /**
   * Despite its name, this is a TextView, not a layout container.
   */
  @NonNull
  public final android.widget.TextView layoutTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecord;

  /**
   * scoreProgress and circleProgress share the CircleProgressView type and are separate fields for
   * separate views.
   */
  @NonNull
  public final com.fendato.hxsm.widget.CircleProgressView scoreProgress;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvDayOfWeek;

  @NonNull
  public final android.widget.TextView tvGetUpTime;

  @NonNull
  public final android.widget.TextView tvGoBedTime;

  @NonNull
  public final android.widget.TextView tvScore;

  @NonNull
  public final android.widget.TextView tvScoreChange;

  /**
   * Parameters come in a fixed order that a subclass must match exactly. Views of the same type
   * sit next to each other, for example ten TextViews in a row and the two ConstraintLayouts, so a
   * swapped argument compiles yet binds the wrong view.
   */
  protected FragmentDailySleepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgressView circleProgress, ConstraintLayout clCycle,
      ConstraintLayout layoutContent, FrameLayout flRoot,
      LayoutNetErrorEmptyBinding layoutNetErrorEmpty, LayoutCycleBinding layoutCycle,
      ImageView ivFirst, ImageView ivSecond, ImageView ivThird, LinearLayout linScore,
      RecyclerView recyclerView, ReportNestedScrollView scrollView,
      LayoutReportTopSelectDayBinding topCellingSelectDateDay,
      LayoutReportTopSelectDayBinding topSelectDateDay, TextView tvFirst, TextView tvSecond,
      TextView tvThird, TextView tvFourth, TextView tvFifth, TextView tvSixth, TextView tvSeventh,
      TextView tvEighth, TextView tvNinth, TextView tvTenth, View dividerFirst, View dividerSecond,
      android.widget.ImageView ivScoreChange,
      androidx.constraintlayout.widget.ConstraintLayout layoutExampleMask,
      androidx.constraintlayout.widget.ConstraintLayout layoutSleepRecord,
      android.widget.TextView layoutTitle,
      androidx.recyclerview.widget.RecyclerView rvRecord,
      com.fendato.hxsm.widget.CircleProgressView scoreProgress,
      android.widget.TextView tvDate,
      android.widget.TextView tvDayOfWeek,
      android.widget.TextView tvGetUpTime,
      android.widget.TextView tvGoBedTime,
      android.widget.TextView tvScore,
      android.widget.TextView tvScoreChange) {
    // The zero-or-more count of local observable fields is passed straight through to the base
    // class.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignment order here differs from the parameter order and has no effect. What matters
    // is that every final field is set exactly once before the constructor returns.
    this.ivScoreChange = ivScoreChange;
    this.layoutExampleMask = layoutExampleMask;
    this.layoutSleepRecord = layoutSleepRecord;
    this.layoutTitle = layoutTitle;
    this.rvRecord = rvRecord;
    this.scoreProgress = scoreProgress;
    this.tvDate = tvDate;
    this.tvDayOfWeek = tvDayOfWeek;
    this.tvGetUpTime = tvGetUpTime;
    this.tvGoBedTime = tvGoBedTime;
    this.tvScore = tvScore;
    this.tvScoreChange = tvScoreChange;
    this.circleProgress = circleProgress;
    this.clCycle = clCycle;
    this.layoutContent = layoutContent;
    this.flRoot = flRoot;
    this.layoutNetErrorEmpty = layoutNetErrorEmpty;
    this.layoutCycle = layoutCycle;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.linScore = linScore;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.topCellingSelectDateDay = topCellingSelectDateDay;
    this.topSelectDateDay = topSelectDateDay;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvFourth = tvFourth;
    this.tvFifth = tvFifth;
    this.tvSixth = tvSixth;
    this.tvSeventh = tvSeventh;
    this.tvEighth = tvEighth;
    this.tvNinth = tvNinth;
    this.tvTenth = tvTenth;
    this.dividerFirst = dividerFirst;
    this.dividerSecond = dividerSecond;
  }

  /**
   * Abstract, so the concrete subclass decides how the listener is stored and applied to the
   * views.
   */
  public abstract void setClickListener(@Nullable DailySleepFragment.ClickListener clickListener);

  @Nullable
  public DailySleepFragment.ClickListener getClickListener() {
    // Returns the listener last stored in mClickListener, or null if none was set.
    return mClickListener;
  }

  @NonNull
  public static FragmentDailySleepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDailySleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null parent supplies layout params for the root. attachToRoot true also adds the view
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDailySleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDailySleepBinding>inflateInternal(inflater, R.layout.fragment_daily_sleep, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDailySleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDailySleepBinding>inflateInternal(inflater, R.layout.fragment_daily_sleep, null, false, component);
  }

  public static FragmentDailySleepBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_daily_sleep instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDailySleepBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches the layout id passed here. Binding a view from another layout would not
    // produce this type.
    return (FragmentDailySleepBinding)bind(component, view, R.layout.fragment_daily_sleep);
  }
}
