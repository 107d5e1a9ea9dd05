/*
 * Binds the week report screen layout, fragment_report_week, to Java code. Every view with an id
 * in that layout becomes a final public field, fixed once in the constructor. Three bindable
 * variables (a report bean, a click listener and a view model) are set through abstract setters
 * and read back through plain getters. Callers get an instance only through the static inflate or
 * bind methods. Those methods pass the layout resource id to the data binding library, which
 * builds the concrete binding and fills every field.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;
import com.fendato.hxsm.view.main.report.MonthWeekReportRepoBean;
import com.fendato.hxsm.view.main.report.week.WeekReportFragment;
import com.fendato.hxsm.view.main.report.week.WeekReportVm;
import com.fendato.hxsm.widget.CustomUnderlineTextView;
import com.fendato.hxsm.widget.chart.AAChartViewWeekMonth;
import com.fendato.hxsm.widget.view.ReportNestedScrollView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;

/**
 * Abstract, so no instance is made directly. A concrete subclass must implement the three variable
 * setters, and the static factories obtain that subclass from the data binding library. The views
 * themselves are owned by the inflated hierarchy; this class only holds references to them for the
 * life of that hierarchy.
 */
public abstract class FragmentReportWeekBinding extends ViewDataBinding {
  /**
   * The six AAChartViewWeekMonth fields are all marked NonNull, so each chart id must exist in the
   * layout. Removing one from the XML also means removing the field and its constructor argument
   * here.
   */
  @NonNull
  public final AAChartViewWeekMonth AAChartComplexView;

  @NonNull
  public final AAChartViewWeekMonth AAChartRateView;

  @NonNull
  public final AAChartViewWeekMonth AAChartUseSleepTimeView;

  @NonNull
  public final AAChartViewWeekMonth AAChartViewLawWeek;

  @NonNull
  public final AAChartViewWeekMonth AAChartViewSleepTime;

  @NonNull
  public final AAChartViewWeekMonth AAChartWhenSnoringView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ShapeButton button;

  /**
   * A ConstraintLayout Group changes visibility or elevation for all the views it references at
   * once. Code that toggles this one affects several views, not a single widget.
   */
  @NonNull
  public final Group group;

  /**
   * Held as a nested binding object rather than a View because the layout includes another binding
   * layout. Its views are reached through this object, and its root sits inside this screen's
   * hierarchy.
   */
  @NonNull
  public final LayoutNetErrorEmptyBinding layoutNetErrorEmpty;

  @NonNull
  public final ImageView ivRateDownUp;

  @NonNull
  public final ImageView preWeekIcon;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView nextWeekIcon;

  @NonNull
  public final View sleepPointTouchArea;

  @NonNull
  public final View snoringPointTouchArea;

  /**
   * ReportNestedScrollView wraps the scrolling content of the report. Any view meant to scroll
   * with the report has to sit under it in the layout.
   */
  @NonNull
  public final ReportNestedScrollView scrollView;

  @NonNull
  public final ShapeConstraintLayout shapeLayout1;

  @NonNull
  public final ShapeConstraintLayout shapeLayout2;

  @NonNull
  public final ShapeConstraintLayout shapeLayout3;

  @NonNull
  public final ShapeConstraintLayout shapeLayout4;

  @NonNull
  public final ShapeConstraintLayout shapeWeekSleepTimeChart;

  @NonNull
  public final ShapeConstraintLayout shapeWeekUseSleepTimeChart;

  @NonNull
  public final ShapeConstraintLayout shapeWeekWhenSnoringChart;

  @NonNull
  public final FrameLayout sleepTimeCircle;

  @NonNull
  public final ImageView sleepTimePoint;

  @NonNull
  public final FrameLayout snoringSleepTimeCircle;

  @NonNull
  public final ImageView snoringSleepTimePoint;

  @NonNull
  public final View view3;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final CustomUnderlineTextView underlineTextView1;

  @NonNull
  public final CustomUnderlineTextView underlineTextView2;

  @NonNull
  public final ShapeTextView shapeTextView1;

  @NonNull
  public final CustomUnderlineTextView underlineTextView3;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ShapeTextView shapeTextView2;

  @NonNull
  public final CustomUnderlineTextView underlineTextView4;

  @NonNull
  public final ShapeTextView shapeTextView3;

  @NonNull
  public final CustomUnderlineTextView underlineTextView5;

  @NonNull
  public final ShapeTextView shapeTextView4;

  @NonNull
  public final ShapeTextView shapeTextView5;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final CustomUnderlineTextView underlineTextView6;

  @NonNull
  public final TextView tvRateDownUp;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final CustomUnderlineTextView underlineTextView7;

  @NonNull
  public final TextView selectDateText;

  @NonNull
  public final CustomUnderlineTextView underlineTextView8;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final CustomUnderlineTextView underlineTextView9;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvWeekLawTooltipEnd;

  @NonNull
  public final TextView tvWeekLawTooltipStart;

  @NonNull
  public final TextView tvWeekRateTooltip;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView tvWeekSleepTimeTooltip;

  @NonNull
  public final TextView tvWeekUseSleepTimeTooltip;

  @NonNull
  public final TextView tvWeekWhenSnoringTooltip;

  @NonNull
  public final CustomUnderlineTextView underlineTextView10;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final FrameLayout useSleepTimeCircle;

  @NonNull
  public final ImageView useSleepTimePoint;

  /**
   * Backing field for the monthWeekReportRepoBean variable. It is protected so the subclass setter can store the
   * value before it triggers a rebind. It stays null until setMonthWeekReportRepoBean is called.
   */
  @Bindable
  protected MonthWeekReportRepoBean mMonthWeekReportRepoBean;

  /**
   * Backing field for the click listener variable. It is null until setClickListener runs, so
   * expressions in the layout that use it must handle null.
   */
  @Bindable
  protected WeekReportFragment.ClickListener mClickListener;

  /**
   * Backing field for the view model variable. It is read by getViewModel and written only by
   * the subclass's setViewModel.
   */
  @Bindable
  protected WeekReportVm mViewModel;

  /**
   * The views arrive in one fixed order, and the caller's arguments must match this order one for
   * one. A view passed in the wrong slot would be stored in the field of another id without any
   * error at compile time when the types match, as with the many TextView arguments.
   */
  @NonNull
  public final android.view.View groupReport;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutNoData;

  @NonNull
  public final com.fendato.hxsm.widget.CustomUnderlineTextView tvLawAvgDesc;

  @NonNull
  public final com.fendato.hxsm.widget.CustomUnderlineTextView tvLawLatestDesc;

  @NonNull
  public final com.fendato.hxsm.widget.CustomUnderlineTextView tvRateAvgDesc;

  @NonNull
  public final com.fendato.hxsm.widget.CustomUnderlineTextView tvRateMaxDesc;

  @NonNull
  public final com.fendato.hxsm.widget.CustomUnderlineTextView tvSleepTimeAvgDesc;

  @NonNull
  public final com.fendato.hxsm.widget.CustomUnderlineTextView tvSleepTimeMaxDesc;

  @NonNull
  public final com.fendato.hxsm.widget.CustomUnderlineTextView tvSnoringAvgDesc;

  @NonNull
  public final com.fendato.hxsm.widget.CustomUnderlineTextView tvSnoringShortestDesc;

  @NonNull
  public final com.fendato.hxsm.widget.CustomUnderlineTextView tvUseSleepTimeAvgDesc;

  @NonNull
  public final com.fendato.hxsm.widget.CustomUnderlineTextView tvUseSleepTimeMaxDesc;

  @NonNull
  public final android.widget.TextView tvWeekRegular;

  @NonNull
  public final android.widget.TextView tvWeekScore;

  protected FragmentReportWeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AAChartViewWeekMonth AAChartComplexView, AAChartViewWeekMonth AAChartRateView, AAChartViewWeekMonth AAChartUseSleepTimeView,
      AAChartViewWeekMonth AAChartViewLawWeek, AAChartViewWeekMonth AAChartViewSleepTime, AAChartViewWeekMonth AAChartWhenSnoringView,
      ImageView imageView1, ShapeButton button, Group group,
      LayoutNetErrorEmptyBinding layoutNetErrorEmpty, ImageView ivRateDownUp, ImageView preWeekIcon,
      ImageView imageView4, ImageView imageView5, ImageView nextWeekIcon, View sleepPointTouchArea, View snoringPointTouchArea,
      ReportNestedScrollView scrollView, ShapeConstraintLayout shapeLayout1,
      ShapeConstraintLayout shapeLayout2, ShapeConstraintLayout shapeLayout3,
      ShapeConstraintLayout shapeLayout4, ShapeConstraintLayout shapeWeekSleepTimeChart,
      ShapeConstraintLayout shapeWeekUseSleepTimeChart, ShapeConstraintLayout shapeWeekWhenSnoringChart,
      FrameLayout sleepTimeCircle, ImageView sleepTimePoint, FrameLayout snoringSleepTimeCircle,
      ImageView snoringSleepTimePoint, View view3, TextView textView1, TextView textView2,
      CustomUnderlineTextView underlineTextView1, CustomUnderlineTextView underlineTextView2,
      ShapeTextView shapeTextView1, CustomUnderlineTextView underlineTextView3, TextView textView3,
      ShapeTextView shapeTextView2, CustomUnderlineTextView underlineTextView4,
      ShapeTextView shapeTextView3, CustomUnderlineTextView underlineTextView5,
      ShapeTextView shapeTextView4, ShapeTextView shapeTextView5, TextView textView4,
      CustomUnderlineTextView underlineTextView6, TextView tvRateDownUp, TextView textView6,
      CustomUnderlineTextView underlineTextView7, TextView selectDateText,
      CustomUnderlineTextView underlineTextView8, TextView textView8,
      CustomUnderlineTextView underlineTextView9, TextView textView9, TextView tvWeekLawTooltipEnd,
      TextView tvWeekLawTooltipStart, TextView tvWeekRateTooltip, TextView textView13, TextView textView14,
      TextView tvWeekSleepTimeTooltip, TextView tvWeekUseSleepTimeTooltip, TextView tvWeekWhenSnoringTooltip,
      CustomUnderlineTextView underlineTextView10, TextView textView18, FrameLayout useSleepTimeCircle,
      ImageView useSleepTimePoint,
      android.view.View groupReport,
      androidx.constraintlayout.widget.ConstraintLayout layoutNoData,
      com.fendato.hxsm.widget.CustomUnderlineTextView tvLawAvgDesc,
      com.fendato.hxsm.widget.CustomUnderlineTextView tvLawLatestDesc,
      com.fendato.hxsm.widget.CustomUnderlineTextView tvRateAvgDesc,
      com.fendato.hxsm.widget.CustomUnderlineTextView tvRateMaxDesc,
      com.fendato.hxsm.widget.CustomUnderlineTextView tvSleepTimeAvgDesc,
      com.fendato.hxsm.widget.CustomUnderlineTextView tvSleepTimeMaxDesc,
      com.fendato.hxsm.widget.CustomUnderlineTextView tvSnoringAvgDesc,
      com.fendato.hxsm.widget.CustomUnderlineTextView tvSnoringShortestDesc,
      com.fendato.hxsm.widget.CustomUnderlineTextView tvUseSleepTimeAvgDesc,
      com.fendato.hxsm.widget.CustomUnderlineTextView tvUseSleepTimeMaxDesc,
      android.widget.TextView tvWeekRegular,
      android.widget.TextView tvWeekScore) {
    // The base constructor runs first, as Java requires. It records the root view, the binding
    // component and how many observable local fields the subclass tracks, before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupReport = groupReport;
    this.layoutNoData = layoutNoData;
    this.tvLawAvgDesc = tvLawAvgDesc;
    this.tvLawLatestDesc = tvLawLatestDesc;
    this.tvRateAvgDesc = tvRateAvgDesc;
    this.tvRateMaxDesc = tvRateMaxDesc;
    this.tvSleepTimeAvgDesc = tvSleepTimeAvgDesc;
    this.tvSleepTimeMaxDesc = tvSleepTimeMaxDesc;
    this.tvSnoringAvgDesc = tvSnoringAvgDesc;
    this.tvSnoringShortestDesc = tvSnoringShortestDesc;
    this.tvUseSleepTimeAvgDesc = tvUseSleepTimeAvgDesc;
    this.tvUseSleepTimeMaxDesc = tvUseSleepTimeMaxDesc;
    this.tvWeekRegular = tvWeekRegular;
    this.tvWeekScore = tvWeekScore;
    this.AAChartComplexView = AAChartComplexView;
    this.AAChartRateView = AAChartRateView;
    this.AAChartUseSleepTimeView = AAChartUseSleepTimeView;
    this.AAChartViewLawWeek = AAChartViewLawWeek;
    this.AAChartViewSleepTime = AAChartViewSleepTime;
    this.AAChartWhenSnoringView = AAChartWhenSnoringView;
    this.imageView1 = imageView1;
    this.button = button;
    this.group = group;
    this.layoutNetErrorEmpty = layoutNetErrorEmpty;
    this.ivRateDownUp = ivRateDownUp;
    this.preWeekIcon = preWeekIcon;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.nextWeekIcon = nextWeekIcon;
    this.sleepPointTouchArea = sleepPointTouchArea;
    this.snoringPointTouchArea = snoringPointTouchArea;
    this.scrollView = scrollView;
    this.shapeLayout1 = shapeLayout1;
    this.shapeLayout2 = shapeLayout2;
    this.shapeLayout3 = shapeLayout3;
    this.shapeLayout4 = shapeLayout4;
    this.shapeWeekSleepTimeChart = shapeWeekSleepTimeChart;
    this.shapeWeekUseSleepTimeChart = shapeWeekUseSleepTimeChart;
    this.shapeWeekWhenSnoringChart = shapeWeekWhenSnoringChart;
    this.sleepTimeCircle = sleepTimeCircle;
    this.sleepTimePoint = sleepTimePoint;
    this.snoringSleepTimeCircle = snoringSleepTimeCircle;
    this.snoringSleepTimePoint = snoringSleepTimePoint;
    this.view3 = view3;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.underlineTextView1 = underlineTextView1;
    this.underlineTextView2 = underlineTextView2;
    this.shapeTextView1 = shapeTextView1;
    this.underlineTextView3 = underlineTextView3;
    this.textView3 = textView3;
    this.shapeTextView2 = shapeTextView2;
    this.underlineTextView4 = underlineTextView4;
    this.shapeTextView3 = shapeTextView3;
    this.underlineTextView5 = underlineTextView5;
    this.shapeTextView4 = shapeTextView4;
    this.shapeTextView5 = shapeTextView5;
    this.textView4 = textView4;
    this.underlineTextView6 = underlineTextView6;
    this.tvRateDownUp = tvRateDownUp;
    this.textView6 = textView6;
    this.underlineTextView7 = underlineTextView7;
    this.selectDateText = selectDateText;
    this.underlineTextView8 = underlineTextView8;
    this.textView8 = textView8;
    this.underlineTextView9 = underlineTextView9;
    this.textView9 = textView9;
    this.tvWeekLawTooltipEnd = tvWeekLawTooltipEnd;
    this.tvWeekLawTooltipStart = tvWeekLawTooltipStart;
    this.tvWeekRateTooltip = tvWeekRateTooltip;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.tvWeekSleepTimeTooltip = tvWeekSleepTimeTooltip;
    this.tvWeekUseSleepTimeTooltip = tvWeekUseSleepTimeTooltip;
    this.tvWeekWhenSnoringTooltip = tvWeekWhenSnoringTooltip;
    this.underlineTextView10 = underlineTextView10;
    this.textView18 = textView18;
    this.useSleepTimeCircle = useSleepTimeCircle;
    this.useSleepTimePoint = useSleepTimePoint;
  }

  /**
   * Must be implemented by the concrete subclass. Null is accepted and clears the bean, after
   * which layout expressions that read it see null.
   */
  public abstract void setMonthWeekReportRepoBean(@Nullable MonthWeekReportRepoBean monthWeekReportRepoBean);

  /**
   * Returns whatever the last setMonthWeekReportRepoBean call stored, or null if it was never called. No copy is
   * made.
   */
  @Nullable
  public MonthWeekReportRepoBean getMonthWeekReportRepoBean() {
    return mMonthWeekReportRepoBean;
  }

  /**
   * Null is allowed and removes the listener from the bound views' click handling.
   */
  public abstract void setClickListener(@Nullable WeekReportFragment.ClickListener clickListener);

  @Nullable
  public WeekReportFragment.ClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Implementations store the view model in mViewModel. Passing null unbinds it.
   */
  public abstract void setViewModel(@Nullable WeekReportVm viewModel);

  @Nullable
  public WeekReportVm getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates a detached hierarchy with no parent, using the library's default component. The
   * caller must attach the root itself, for example by returning it from a fragment's view
   * creation.
   */
  @NonNull
  public static FragmentReportWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass the fragment container as root so the layout params from the XML are resolved. With
   * attachToRoot false the root only supplies those params; the inflated view is not added.
   */
  @NonNull
  public static FragmentReportWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate variants end here or in the overload below. inflateInternal inflates
   * R.layout.fragment_report_week and builds the typed binding for it. The component argument lets
   * a custom binding component replace the default.
   */
  @NonNull
  @Deprecated
  public static FragmentReportWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReportWeekBinding>inflateInternal(inflater, R.layout.fragment_report_week, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false. Layout params from the
   * XML root are therefore not applied until the view is added to a parent.
   */
  @NonNull
  @Deprecated
  public static FragmentReportWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReportWeekBinding>inflateInternal(inflater, R.layout.fragment_report_week, null, false, component);
  }

  /**
   * Creates a binding for a view tree that is already inflated, using the default component. The
   * view should come from fragment_report_week, otherwise the fields cannot be filled.
   */
  public static FragmentReportWeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the library's bind with this layout's id. The result is cast to this type, which
   * holds because that id selects this binding class.
   */
  @Deprecated
  public static FragmentReportWeekBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReportWeekBinding)bind(component, view, R.layout.fragment_report_week);
  }
}
