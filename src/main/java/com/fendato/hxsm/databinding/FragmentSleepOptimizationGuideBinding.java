/*
 * Exposes seven views of the fragment_sleep_optimization_guide layout, including a
 * MaxHeightRecyclerView, a ShapeRelativeLayout and a ShapeView, as final fields. The static
 * inflate and bind overloads all pass this layout's resource ID to ViewDataBinding and cast the
 * result to this abstract type. The concrete subclass supplies the views through the protected
 * constructor. The two-argument and four-argument inflate overloads and the two-argument bind are
 * deprecated; the others pass DataBindingUtil.getDefaultComponent() for the component.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;
import com.fendato.hxsm.widget.recycler_view.MaxHeightRecyclerView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeView;

public abstract class FragmentSleepOptimizationGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  @NonNull
  public final ShapeRelativeLayout shapeLayout;

  @NonNull
  public final ShapeView shapeView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive already resolved from the tree. Each field is final and assigned once here, so
   * callers can read them without null checks once an instance exists.
   */
  protected FragmentSleepOptimizationGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, MaxHeightRecyclerView recyclerView,
      ShapeRelativeLayout shapeLayout, ShapeView shapeView, TextView tvCancel, TextView tvRight,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.shapeLayout = shapeLayout;
    this.shapeView = shapeView;
    this.tvCancel = tvCancel;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentSleepOptimizationGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSleepOptimizationGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSleepOptimizationGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sleep_optimization_guide, null, false, component);
  }

  /**
   * When attachToParent is true, the inflated root is added to parent right away. A fragment's
   * onCreateView must pass false, because the container adds the returned view itself.
   */
  @NonNull
  public static FragmentSleepOptimizationGuideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSleepOptimizationGuideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (FragmentSleepOptimizationGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sleep_optimization_guide, parent, attachToParent, component);
  }

  /**
   * Binds a view already inflated from fragment_sleep_optimization_guide; the view must be that
   * layout's root for the cast to hold.
   */
  public static FragmentSleepOptimizationGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSleepOptimizationGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSleepOptimizationGuideBinding)bind(component, view, R.layout.fragment_sleep_optimization_guide);
  }
}
