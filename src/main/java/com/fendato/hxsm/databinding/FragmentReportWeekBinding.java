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
  public final AAChartViewWeekMonth chart1;

  @NonNull
  public final AAChartViewWeekMonth chart2;

  @NonNull
  public final AAChartViewWeekMonth chart3;

  @NonNull
  public final AAChartViewWeekMonth chart4;

  @NonNull
  public final AAChartViewWeekMonth chart5;

  @NonNull
  public final AAChartViewWeekMonth chart6;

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
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * ReportNestedScrollView wraps the scrolling content of the report. Any view meant to scroll
   * with the report has to sit under it in the layout.
   */
  @NonNull
  public final ReportNestedScrollView nestedScrollView;

  @NonNull
  public final ShapeConstraintLayout shapeLayout1;

  @NonNull
  public final ShapeConstraintLayout shapeLayout2;

  @NonNull
  public final ShapeConstraintLayout shapeLayout3;

  @NonNull
  public final ShapeConstraintLayout shapeLayout4;

  @NonNull
  public final ShapeConstraintLayout shapeLayout5;

  @NonNull
  public final ShapeConstraintLayout shapeLayout6;

  @NonNull
  public final ShapeConstraintLayout shapeLayout7;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final ImageView imageView8;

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
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final CustomUnderlineTextView underlineTextView7;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final CustomUnderlineTextView underlineTextView8;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final CustomUnderlineTextView underlineTextView9;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final CustomUnderlineTextView underlineTextView10;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final ImageView imageView9;

  /**
   * Backing field for the repoBean variable. It is protected so the subclass setter can store the
   * value before it triggers a rebind. It stays null until setRepoBean is called.
   */
  @Bindable
  protected MonthWeekReportRepoBean mRepoBean;

  /**
   * Backing field for the click listener variable. It is null until setClickListener runs, so
   * expressions in the layout that use it must handle null.
   */
  @Bindable
  protected WeekReportFragment.ClickListener mClickListener;

  /**
   * Backing field for the view model variable. It is read by getWeekReportVm and written only by
   * the subclass's setWeekReportVm.
   */
  @Bindable
  protected WeekReportVm mWeekReportVm;

  /**
   * The views arrive in one fixed order, and the caller's arguments must match this order one for
   * one. A view passed in the wrong slot would be stored in the field of another id without any
   * error at compile time when the types match, as with the many TextView arguments.
   */
  protected FragmentReportWeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AAChartViewWeekMonth chart1, AAChartViewWeekMonth chart2, AAChartViewWeekMonth chart3,
      AAChartViewWeekMonth chart4, AAChartViewWeekMonth chart5, AAChartViewWeekMonth chart6,
      ImageView imageView1, ShapeButton button, Group group,
      LayoutNetErrorEmptyBinding layoutNetErrorEmpty, ImageView imageView2, ImageView imageView3,
      ImageView imageView4, ImageView imageView5, ImageView imageView6, View view1, View view2,
      ReportNestedScrollView nestedScrollView, ShapeConstraintLayout shapeLayout1,
      ShapeConstraintLayout shapeLayout2, ShapeConstraintLayout shapeLayout3,
      ShapeConstraintLayout shapeLayout4, ShapeConstraintLayout shapeLayout5,
      ShapeConstraintLayout shapeLayout6, ShapeConstraintLayout shapeLayout7,
      FrameLayout frameLayout1, ImageView imageView7, FrameLayout frameLayout2,
      ImageView imageView8, View view3, TextView textView1, TextView textView2,
      CustomUnderlineTextView underlineTextView1, CustomUnderlineTextView underlineTextView2,
      ShapeTextView shapeTextView1, CustomUnderlineTextView underlineTextView3, TextView textView3,
      ShapeTextView shapeTextView2, CustomUnderlineTextView underlineTextView4,
      ShapeTextView shapeTextView3, CustomUnderlineTextView underlineTextView5,
      ShapeTextView shapeTextView4, ShapeTextView shapeTextView5, TextView textView4,
      CustomUnderlineTextView underlineTextView6, TextView textView5, TextView textView6,
      CustomUnderlineTextView underlineTextView7, TextView textView7,
      CustomUnderlineTextView underlineTextView8, TextView textView8,
      CustomUnderlineTextView underlineTextView9, TextView textView9, TextView textView10,
      TextView textView11, TextView textView12, TextView textView13, TextView textView14,
      TextView textView15, TextView textView16, TextView textView17,
      CustomUnderlineTextView underlineTextView10, TextView textView18, FrameLayout frameLayout3,
      ImageView imageView9) {
    // The base constructor runs first, as Java requires. It records the root view, the binding
    // component and how many observable local fields the subclass tracks, before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.chart1 = chart1;
    this.chart2 = chart2;
    this.chart3 = chart3;
    this.chart4 = chart4;
    this.chart5 = chart5;
    this.chart6 = chart6;
    this.imageView1 = imageView1;
    this.button = button;
    this.group = group;
    this.layoutNetErrorEmpty = layoutNetErrorEmpty;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.view1 = view1;
    this.view2 = view2;
    this.nestedScrollView = nestedScrollView;
    this.shapeLayout1 = shapeLayout1;
    this.shapeLayout2 = shapeLayout2;
    this.shapeLayout3 = shapeLayout3;
    this.shapeLayout4 = shapeLayout4;
    this.shapeLayout5 = shapeLayout5;
    this.shapeLayout6 = shapeLayout6;
    this.shapeLayout7 = shapeLayout7;
    this.frameLayout1 = frameLayout1;
    this.imageView7 = imageView7;
    this.frameLayout2 = frameLayout2;
    this.imageView8 = imageView8;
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
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.underlineTextView7 = underlineTextView7;
    this.textView7 = textView7;
    this.underlineTextView8 = underlineTextView8;
    this.textView8 = textView8;
    this.underlineTextView9 = underlineTextView9;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.underlineTextView10 = underlineTextView10;
    this.textView18 = textView18;
    this.frameLayout3 = frameLayout3;
    this.imageView9 = imageView9;
  }

  /**
   * Must be implemented by the concrete subclass. Null is accepted and clears the bean, after
   * which layout expressions that read it see null.
   */
  public abstract void setRepoBean(@Nullable MonthWeekReportRepoBean repoBean);

  /**
   * Returns whatever the last setRepoBean call stored, or null if it was never called. No copy is
   * made.
   */
  @Nullable
  public MonthWeekReportRepoBean getRepoBean() {
    return mRepoBean;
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
   * Implementations store the view model in mWeekReportVm. Passing null unbinds it.
   */
  public abstract void setWeekReportVm(@Nullable WeekReportVm weekReportVm);

  @Nullable
  public WeekReportVm getWeekReportVm() {
    return mWeekReportVm;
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
