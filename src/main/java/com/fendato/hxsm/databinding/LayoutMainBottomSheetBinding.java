/*
 * Holds typed references to eleven views of the main bottom sheet layout, and creates them by
 * inflating R.layout.layout_main_bottom_sheet or by binding to a view already built from it. Its
 * views include two RecyclerViews, a CancelBehaviorLayout and shaped background views. Overloads
 * without a component add the default component, and those without a parent pass a null parent and
 * no attach. As a result, every inflate path ends in the four-argument overload and every bind
 * path ends in the two-argument one. The concrete subclass returned by the base finds the views
 * and passes them to the protected constructor in its parameter order.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fendato.hxsm.R;
import com.fendato.hxsm.widget.viewpage.CancelBehaviorLayout;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeView;

/**
 * This abstract type is what callers hold; the instance behind it is made by the base class for
 * this layout id.
 */
public abstract class LayoutMainBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ShapeView bgBottomShapeView;

  @NonNull
  public final ShapeConstraintLayout bottomSheetRoot;

  @NonNull
  public final CancelBehaviorLayout cancelBehavior;

  /**
   * Typed as a plain View, so only View methods can be reached through it without a cast.
   */
  @NonNull
  public final View interceptionTitle;

  @NonNull
  public final ImageView ivClickMore;

  @NonNull
  public final RecyclerView musicThemeLayout;

  @NonNull
  public final ConstraintLayout planLayoutGroup;

  @NonNull
  public final RecyclerView programRecyclerB;

  /**
   * Also typed as a plain View.
   */
  @NonNull
  public final View stateExpand;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView vipProgramTitle;

  /**
   * The parameters follow the field names in alphabetical order, not their position in the layout.
   * The subclass must pass each found view in exactly this order, or views land in the wrong
   * fields.
   */
  protected LayoutMainBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeView bgBottomShapeView, ShapeConstraintLayout bottomSheetRoot,
      CancelBehaviorLayout cancelBehavior, View interceptionTitle, ImageView ivClickMore,
      RecyclerView musicThemeLayout, ConstraintLayout planLayoutGroup,
      RecyclerView programRecyclerB, View stateExpand, TextView tvMore, TextView vipProgramTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgBottomShapeView = bgBottomShapeView;
    this.bottomSheetRoot = bottomSheetRoot;
    this.cancelBehavior = cancelBehavior;
    this.interceptionTitle = interceptionTitle;
    this.ivClickMore = ivClickMore;
    this.musicThemeLayout = musicThemeLayout;
    this.planLayoutGroup = planLayoutGroup;
    this.programRecyclerB = programRecyclerB;
    this.stateExpand = stateExpand;
    this.tvMore = tvMore;
    this.vipProgramTitle = vipProgramTitle;
  }

  @NonNull
  public static LayoutMainBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMainBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root is inflated without a container's layout params.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static LayoutMainBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMainBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutMainBottomSheetBinding>inflateInternal(inflater, R.layout.layout_main_bottom_sheet, parent, attachToParent, component);
  }

  public static LayoutMainBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMainBottomSheetBinding)bind(component, view, R.layout.layout_main_bottom_sheet);
  }
}
