/*
 * Gives typed access to the views of the item_optimization_detail layout, along with static
 * factories that inflate or bind that layout. Factories without a component argument look up
 * DataBindingUtil.getDefaultComponent() and forward to their deprecated twins. Those pass the
 * layout id to ViewDataBinding and cast the result to this type. A concrete subclass supplies the
 * views through the protected constructor.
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

public abstract class ItemOptimizationDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageStep1;

  @NonNull
  public final ImageView imageStep2;

  @NonNull
  public final TextView textStepContent;

  @NonNull
  public final TextView textStepNum;

  /**
   * Passes the component, root and observable-field count up first; the four views are then stored
   * once and never reassigned.
   */
  protected ItemOptimizationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageStep1, ImageView imageStep2, TextView textStepContent, TextView textStepNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageStep1 = imageStep1;
    this.imageStep2 = imageStep2;
    this.textStepContent = textStepContent;
    this.textStepNum = textStepNum;
  }

  @NonNull
  public static ItemOptimizationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the layout is added to root; with false, root only lends layout
   * parameters, as in LayoutInflater.
   */
  @Deprecated
  @NonNull
  public static ItemOptimizationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemOptimizationDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_optimization_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOptimizationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and no attachment, so the caller must add the returned root to a hierarchy.
   */
  @Deprecated
  @NonNull
  public static ItemOptimizationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemOptimizationDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_optimization_detail, null, false, component);
  }

  public static ItemOptimizationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view tree; the cast assumes ViewDataBinding maps this layout id to this
   * binding type.
   */
  @Deprecated
  public static ItemOptimizationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOptimizationDetailBinding)bind(component, view, R.layout.item_optimization_detail);
  }
}
