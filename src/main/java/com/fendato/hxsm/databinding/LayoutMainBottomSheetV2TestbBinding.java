/*
 * Holds typed references to sixteen views of a second bottom sheet layout, and creates them by
 * inflating R.layout.layout_main_bottom_sheet_v2_testb or by binding to a view already built from
 * it. Its views include two ShapeableImageViews, a CancelBehaviorLayout and three RecyclerViews,
 * two of them typed as RecyclerViewAtViewPager2. Overloads without a component use the default
 * component, and those without a parent pass null and no attach. So inflation always ends in the
 * four-argument overload, and binding always ends in the two-argument one.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fendato.hxsm.R;
import com.fendato.hxsm.widget.recycler_view.RecyclerViewAtViewPager2;
import com.fendato.hxsm.widget.viewpage.CancelBehaviorLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeView;

public abstract class LayoutMainBottomSheetV2TestbBinding extends ViewDataBinding {
  @NonNull
  public final ShapeView bgBottomShapeView;

  @NonNull
  public final ShapeConstraintLayout bottomSheetRoot;

  @NonNull
  public final CancelBehaviorLayout cancelBehavior;

  @NonNull
  public final LinearLayoutCompat contentSheetView;

  /**
   * Typed as a plain View, so only View methods can be reached through it without a cast.
   */
  @NonNull
  public final View interceptionTitle;

  @NonNull
  public final ShapeableImageView ivBreathingPlan;

  @NonNull
  public final ImageView ivClickMore;

  @NonNull
  public final ShapeableImageView ivThreeWeekChallenge;

  @NonNull
  public final RecyclerView musicThemeLayout;

  @NonNull
  public final ConstraintLayout planLayoutGroup;

  /**
   * Typed as RecyclerViewAtViewPager2, unlike musicThemeLayout, which is a plain RecyclerView;
   * changing the view class in the layout changes this field's type.
   */
  @NonNull
  public final RecyclerViewAtViewPager2 programRecyclerB;

  @NonNull
  public final TextView sleepPlanTitle;

  @NonNull
  public final RecyclerViewAtViewPager2 steepRecycler;

  @NonNull
  public final TextView steepTitle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView vipProgramTitle;

  /**
   * The parameters run in alphabetical order of the field names, and the subclass passes its cast
   * slots in this same order. A view handed in at the wrong position would be stored in the wrong
   * field or fail its cast.
   */
  protected LayoutMainBottomSheetV2TestbBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeView bgBottomShapeView, ShapeConstraintLayout bottomSheetRoot,
      CancelBehaviorLayout cancelBehavior, LinearLayoutCompat contentSheetView,
      View interceptionTitle, ShapeableImageView ivBreathingPlan, ImageView ivClickMore,
      ShapeableImageView ivThreeWeekChallenge, RecyclerView musicThemeLayout,
      ConstraintLayout planLayoutGroup, RecyclerViewAtViewPager2 programRecyclerB,
      TextView sleepPlanTitle, RecyclerViewAtViewPager2 steepRecycler, TextView steepTitle,
      TextView tvMore, TextView vipProgramTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgBottomShapeView = bgBottomShapeView;
    this.bottomSheetRoot = bottomSheetRoot;
    this.cancelBehavior = cancelBehavior;
    this.contentSheetView = contentSheetView;
    this.interceptionTitle = interceptionTitle;
    this.ivBreathingPlan = ivBreathingPlan;
    this.ivClickMore = ivClickMore;
    this.ivThreeWeekChallenge = ivThreeWeekChallenge;
    this.musicThemeLayout = musicThemeLayout;
    this.planLayoutGroup = planLayoutGroup;
    this.programRecyclerB = programRecyclerB;
    this.sleepPlanTitle = sleepPlanTitle;
    this.steepRecycler = steepRecycler;
    this.steepTitle = steepTitle;
    this.tvMore = tvMore;
    this.vipProgramTitle = vipProgramTitle;
  }

  @NonNull
  public static LayoutMainBottomSheetV2TestbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMainBottomSheetV2TestbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root is inflated without a container's layout params.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static LayoutMainBottomSheetV2TestbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMainBottomSheetV2TestbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutMainBottomSheetV2TestbBinding>inflateInternal(inflater, R.layout.layout_main_bottom_sheet_v2_testb, parent, attachToParent, component);
  }

  public static LayoutMainBottomSheetV2TestbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainBottomSheetV2TestbBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view built from this layout and casts it to this type.
    return (LayoutMainBottomSheetV2TestbBinding)bind(component, view, R.layout.layout_main_bottom_sheet_v2_testb);
  }
}
