/*
 * Defines the abstract binding for the fragment_report_month layout. Public final fields hold the
 * views, view stubs and included-layout bindings that the layout exposes, and three bindable
 * variables hold a MonthReportVm, a MonthReportFragment.ClickListener and a
 * MonthWeekReportRepoBean. The constructor only records the references that a concrete subclass
 * resolves, and the abstract setters leave storing each variable and refreshing the views to that
 * subclass. Every static inflate overload ends in ViewDataBinding.inflateInternal, and both bind
 * overloads end in ViewDataBinding.bind, each with this layout's id and with DataBindingUtil's
 * default component when the caller gives none.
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
import androidx.databinding.ViewStubProxy;

import com.fendato.hxsm.view.main.report.MonthWeekReportRepoBean;
import com.fendato.hxsm.view.main.report.month.MonthReportFragment;
import com.fendato.hxsm.view.main.report.month.MonthReportVm;
import com.fendato.hxsm.view.user.search.RecyclerviewAtViewPager2;
import com.fendato.hxsm.widget.CustomUnderlineTextView;
import com.fendato.hxsm.widget.view.ReportNestedScrollView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public abstract class FragmentReportMonthBinding extends ViewDataBinding {
  /**
   * Each ViewStubProxy wraps a ViewStub from the layout, and the real content exists only after
   * that stub is inflated. Code should check isInflated(), or use getRoot() or getBinding() after
   * inflation, rather than assume the view is present.
   */
  @NonNull
  public final ViewStubProxy stubMonthOverview;

  @NonNull
  public final ViewStubProxy stubWeekOverview;

  @NonNull
  public final ViewStubProxy stubTrendChart;

  @NonNull
  public final ViewStubProxy stubCategory;

  @NonNull
  public final ViewStubProxy stubDetail;

  @NonNull
  public final ViewStubProxy stubEmptyState;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RecyclerviewAtViewPager2 cellingRecyclerViewSelectMonth;

  /**
   * This is a nested binding for an included layout, so its views are reached through this object
   * rather than as fields here. analysisClassOne and analysisClassTwo are two separate instances
   * of the same included binding type.
   */
  @NonNull
  public final LayoutNetErrorEmptyBinding netErrorEmpty;

  @NonNull
  public final ImageView imageFilter;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  /**
   * recyclerViewSelectMonth and cellingRecyclerViewSelectMonth share a type but are separate
   * views, and each comes in through its own constructor parameter.
   */
  @NonNull
  public final RecyclerviewAtViewPager2 recyclerViewSelectMonth;

  @NonNull
  public final ReportNestedScrollView scrollReport;

  @NonNull
  public final ShapeConstraintLayout layoutSummary;

  @NonNull
  public final ShapeConstraintLayout layoutChart;

  @NonNull
  public final ShapeConstraintLayout layoutRanking;

  @NonNull
  public final ShapeConstraintLayout shapeMonthUseSleepTimeChart;

  @NonNull
  public final ShapeConstraintLayout layoutTrend;

  @NonNull
  public final LayoutMonthAnalysisRecordClassBinding analysisClassOne;

  @NonNull
  public final LayoutMonthAnalysisRecordClassBinding analysisClassTwo;

  @NonNull
  public final ShapeConstraintLayout layoutRecords;

  @NonNull
  public final FrameLayout sleepTimeCircle;

  /**
   * Group is a ConstraintLayout helper whose visibility applies to every view it references. So
   * sleepTimeGroup and whenSnoringGroup show or hide their sets of views together.
   */
  @NonNull
  public final Group sleepTimeGroup;

  @NonNull
  public final ImageView sleepTimePoint;

  @NonNull
  public final FrameLayout snoringSleepTimeCircle;

  @NonNull
  public final ImageView snoringSleepTimePoint;

  @NonNull
  public final CustomUnderlineTextView textTitle;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final ShapeTextView tvSelectedTab;

  @NonNull
  public final CustomUnderlineTextView tvUnderlineTitle;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final ShapeTextView shapeBtnPrev;

  @NonNull
  public final ShapeTextView shapeBtnNext;

  @NonNull
  public final ShapeTextView shapeBtnToday;

  @NonNull
  public final ShapeTextView shapeBtnExport;

  @NonNull
  public final TextView tvMonthLawTooltip;

  @NonNull
  public final TextView tvMonthLawTooltipRight;

  @NonNull
  public final TextView tvMonthRateTooltip;

  @NonNull
  public final TextView textLabelFour;

  @NonNull
  public final TextView textLabelFive;

  @NonNull
  public final CustomUnderlineTextView textLabelSix;

  @NonNull
  public final TextView textLabelSeven;

  @NonNull
  public final TextView tvMonthSleepTimeTooltip;

  @NonNull
  public final TextView tvMonthUseSleepTimeTooltip;

  @NonNull
  public final TextView tvMonthWhenSnoringTooltip;

  @NonNull
  public final CustomUnderlineTextView tvUnderlineOne;

  @NonNull
  public final CustomUnderlineTextView tvUnderlineTwo;

  @NonNull
  public final CustomUnderlineTextView tvUnderlineThree;

  @NonNull
  public final CustomUnderlineTextView tvUnderlineFour;

  @NonNull
  public final TextView textFooter;

  @NonNull
  public final CustomUnderlineTextView tvUnderlineFive;

  @NonNull
  public final CustomUnderlineTextView tvUnderlineSix;

  @NonNull
  public final CustomUnderlineTextView tvUnderlineSeven;

  @NonNull
  public final TextView textNote;

  @NonNull
  public final CustomUnderlineTextView tvUnderlineEight;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final CustomUnderlineTextView tvUnderlineNine;

  @NonNull
  public final TextView textCaption;

  @NonNull
  public final FrameLayout useSleepTimeCircle;

  @NonNull
  public final ImageView useSleepTimePoint;

  @NonNull
  public final View viewSeparatorOne;

  @NonNull
  public final View viewSeparatorTwo;

  @NonNull
  public final View viewSeparatorThree;

  @NonNull
  public final View viewSeparatorFour;

  @NonNull
  public final View viewSeparatorFive;

  @NonNull
  public final View viewSeparatorSix;

  @NonNull
  public final Group whenSnoringGroup;

  @Bindable
  protected MonthReportVm mViewModel;

  @Bindable
  protected MonthReportFragment.ClickListener mClickListener;

  @Bindable
  protected MonthWeekReportRepoBean mReportBean;

  /**
   * textScore is declared after the bindable fields and is the last constructor parameter, though
   * it is assigned first. A caller must still pass it in that final position.
   */
  @NonNull
  public final android.widget.TextView textScore;

  /**
   * Stores every view reference a subclass has already resolved, unchanged. The parameter order is
   * the only link between each argument and its field, so adding or moving a view means changing
   * this list and every call to it together. _localFieldCount tells ViewDataBinding how many
   * observable fields the subclass will track.
   */
  protected FragmentReportMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy stubMonthOverview, ViewStubProxy stubWeekOverview,
      ViewStubProxy stubTrendChart, ViewStubProxy stubCategory, ViewStubProxy stubDetail,
      ViewStubProxy stubEmptyState, ImageView imageBack,
      RecyclerviewAtViewPager2 cellingRecyclerViewSelectMonth, LayoutNetErrorEmptyBinding netErrorEmpty,
      ImageView imageFilter, ImageView imageShare, View dividerTop, View dividerBottom,
      RecyclerviewAtViewPager2 recyclerViewSelectMonth, ReportNestedScrollView scrollReport,
      ShapeConstraintLayout layoutSummary, ShapeConstraintLayout layoutChart,
      ShapeConstraintLayout layoutRanking, ShapeConstraintLayout shapeMonthUseSleepTimeChart,
      ShapeConstraintLayout layoutTrend,
      LayoutMonthAnalysisRecordClassBinding analysisClassOne,
      LayoutMonthAnalysisRecordClassBinding analysisClassTwo,
      ShapeConstraintLayout layoutRecords, FrameLayout sleepTimeCircle, Group sleepTimeGroup,
      ImageView sleepTimePoint, FrameLayout snoringSleepTimeCircle, ImageView snoringSleepTimePoint, CustomUnderlineTextView textTitle,
      TextView textSubtitle, ShapeTextView tvSelectedTab,
      CustomUnderlineTextView tvUnderlineTitle, TextView textDate, ShapeTextView shapeBtnPrev,
      ShapeTextView shapeBtnNext, ShapeTextView shapeBtnToday, ShapeTextView shapeBtnExport,
      TextView tvMonthLawTooltip, TextView tvMonthLawTooltipRight, TextView tvMonthRateTooltip, TextView textLabelFour,
      TextView textLabelFive, CustomUnderlineTextView textLabelSix, TextView textLabelSeven,
      TextView tvMonthSleepTimeTooltip, TextView tvMonthUseSleepTimeTooltip, TextView tvMonthWhenSnoringTooltip,
      CustomUnderlineTextView tvUnderlineOne, CustomUnderlineTextView tvUnderlineTwo,
      CustomUnderlineTextView tvUnderlineThree, CustomUnderlineTextView tvUnderlineFour,
      TextView textFooter, CustomUnderlineTextView tvUnderlineFive,
      CustomUnderlineTextView tvUnderlineSix, CustomUnderlineTextView tvUnderlineSeven,
      TextView textNote, CustomUnderlineTextView tvUnderlineEight, TextView textHint,
      CustomUnderlineTextView tvUnderlineNine, TextView textCaption,
      FrameLayout useSleepTimeCircle, ImageView useSleepTimePoint, View viewSeparatorOne,
      View viewSeparatorTwo, View viewSeparatorThree, View viewSeparatorFour,
      View viewSeparatorFive, View viewSeparatorSix, Group whenSnoringGroup,
      android.widget.TextView textScore) {
    // ViewDataBinding keeps the root view, the component and the observable-slot count before any
    // field here is written.
    super(_bindingComponent, _root, _localFieldCount);
    this.textScore = textScore;
    this.stubMonthOverview = stubMonthOverview;
    this.stubWeekOverview = stubWeekOverview;
    this.stubTrendChart = stubTrendChart;
    this.stubCategory = stubCategory;
    this.stubDetail = stubDetail;
    this.stubEmptyState = stubEmptyState;
    this.imageBack = imageBack;
    this.cellingRecyclerViewSelectMonth = cellingRecyclerViewSelectMonth;
    this.netErrorEmpty = netErrorEmpty;
    this.imageFilter = imageFilter;
    this.imageShare = imageShare;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.recyclerViewSelectMonth = recyclerViewSelectMonth;
    this.scrollReport = scrollReport;
    this.layoutSummary = layoutSummary;
    this.layoutChart = layoutChart;
    this.layoutRanking = layoutRanking;
    this.shapeMonthUseSleepTimeChart = shapeMonthUseSleepTimeChart;
    this.layoutTrend = layoutTrend;
    this.analysisClassOne = analysisClassOne;
    this.analysisClassTwo = analysisClassTwo;
    this.layoutRecords = layoutRecords;
    this.sleepTimeCircle = sleepTimeCircle;
    this.sleepTimeGroup = sleepTimeGroup;
    this.sleepTimePoint = sleepTimePoint;
    this.snoringSleepTimeCircle = snoringSleepTimeCircle;
    this.snoringSleepTimePoint = snoringSleepTimePoint;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.tvSelectedTab = tvSelectedTab;
    this.tvUnderlineTitle = tvUnderlineTitle;
    this.textDate = textDate;
    this.shapeBtnPrev = shapeBtnPrev;
    this.shapeBtnNext = shapeBtnNext;
    this.shapeBtnToday = shapeBtnToday;
    this.shapeBtnExport = shapeBtnExport;
    this.tvMonthLawTooltip = tvMonthLawTooltip;
    this.tvMonthLawTooltipRight = tvMonthLawTooltipRight;
    this.tvMonthRateTooltip = tvMonthRateTooltip;
    this.textLabelFour = textLabelFour;
    this.textLabelFive = textLabelFive;
    this.textLabelSix = textLabelSix;
    this.textLabelSeven = textLabelSeven;
    this.tvMonthSleepTimeTooltip = tvMonthSleepTimeTooltip;
    this.tvMonthUseSleepTimeTooltip = tvMonthUseSleepTimeTooltip;
    this.tvMonthWhenSnoringTooltip = tvMonthWhenSnoringTooltip;
    this.tvUnderlineOne = tvUnderlineOne;
    this.tvUnderlineTwo = tvUnderlineTwo;
    this.tvUnderlineThree = tvUnderlineThree;
    this.tvUnderlineFour = tvUnderlineFour;
    this.textFooter = textFooter;
    this.tvUnderlineFive = tvUnderlineFive;
    this.tvUnderlineSix = tvUnderlineSix;
    this.tvUnderlineSeven = tvUnderlineSeven;
    this.textNote = textNote;
    this.tvUnderlineEight = tvUnderlineEight;
    this.textHint = textHint;
    this.tvUnderlineNine = tvUnderlineNine;
    this.textCaption = textCaption;
    this.useSleepTimeCircle = useSleepTimeCircle;
    this.useSleepTimePoint = useSleepTimePoint;
    this.viewSeparatorOne = viewSeparatorOne;
    this.viewSeparatorTwo = viewSeparatorTwo;
    this.viewSeparatorThree = viewSeparatorThree;
    this.viewSeparatorFour = viewSeparatorFour;
    this.viewSeparatorFive = viewSeparatorFive;
    this.viewSeparatorSix = viewSeparatorSix;
    this.whenSnoringGroup = whenSnoringGroup;
  }

  public abstract void setViewModel(@Nullable MonthReportVm viewModel);

  @Nullable
  public MonthReportVm getViewModel() {
    return mViewModel;
  }

  /**
   * Same contract as setViewModel, for the listener kept in mClickListener.
   */
  public abstract void setClickListener(@Nullable MonthReportFragment.ClickListener clickListener);

  @Nullable
  public MonthReportFragment.ClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Same contract again, for the report bean kept in mReportBean.
   */
  public abstract void setReportBean(@Nullable MonthWeekReportRepoBean reportBean);

  @Nullable
  public MonthWeekReportRepoBean getReportBean() {
    return mReportBean;
  }

  /**
   * This is the shortest overload: it passes no parent and the default component, and reaches
   * inflateInternal through the deprecated two-argument form below.
   */
  @NonNull
  public static FragmentReportMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this overload when the view has a parent. With attachToParent false, the parent only
   * supplies layout parameters and the caller adds the root itself; with true, the root is added
   * to the parent during inflation.
   */
  @NonNull
  public static FragmentReportMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the overload below. The cast assumes that inflateInternal
   * returns a binding of this type for fragment_report_month.
   */
  @Deprecated
  @NonNull
  public static FragmentReportMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentReportMonthBinding) ViewDataBinding.inflateInternal(inflater, com.fendato.hxsm.R.layout.fragment_report_month, parent, attachToParent, component);
  }

  /**
   * Passes a null parent and false, so the root is created without a parent's layout parameters
   * and is left unattached.
   */
  @Deprecated
  @NonNull
  public static FragmentReportMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentReportMonthBinding) ViewDataBinding.inflateInternal(inflater, com.fendato.hxsm.R.layout.fragment_report_month, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from fragment_report_month, using the default
   * component.
   */
  public static FragmentReportMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Obtains the binding for the view through ViewDataBinding.bind with this layout's id and casts
   * the result; the component may be null.
   */
  @Deprecated
  public static FragmentReportMonthBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReportMonthBinding)ViewDataBinding.bind(component, view, com.fendato.hxsm.R.layout.fragment_report_month);
  }
}
