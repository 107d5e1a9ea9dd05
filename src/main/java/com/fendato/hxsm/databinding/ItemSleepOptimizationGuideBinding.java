/*
 * Gives typed access to the four views of the item_sleep_optimization_guide layout: two images, a
 * CustomUnderlineTextView and a bottom view. Static methods inflate the layout or bind to a view
 * that already came from it. Overloads without a component add DataBindingUtil's default component
 * and call the deprecated overloads. Those pass the item_sleep_optimization_guide layout id to
 * inflateInternal or bind. The fields are final, filled once by the protected constructor the
 * subclass calls.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;
import com.fendato.hxsm.widget.CustomUnderlineTextView;

public abstract class ItemSleepOptimizationGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivGuide2;

  @NonNull
  public final CustomUnderlineTextView tvGuide;

  @NonNull
  public final View viewBottom;

  /**
   * ivGuide and ivGuide2 share a type, so only the parameter order keeps them from being swapped.
   */
  protected ItemSleepOptimizationGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGuide, ImageView ivGuide2, CustomUnderlineTextView tvGuide,
      View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuide = ivGuide;
    this.ivGuide2 = ivGuide2;
    this.tvGuide = tvGuide;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static ItemSleepOptimizationGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSleepOptimizationGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no parent layout params and is not attached; the caller must
    // add it.
    return ViewDataBinding.<ItemSleepOptimizationGuideBinding>inflateInternal(inflater, R.layout.item_sleep_optimization_guide, null, false, component);
  }

  @NonNull
  public static ItemSleepOptimizationGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSleepOptimizationGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the root is added to parent now; otherwise parent only shapes
    // its layout params.
    return ViewDataBinding.<ItemSleepOptimizationGuideBinding>inflateInternal(inflater, R.layout.item_sleep_optimization_guide, parent, attachToParent, component);
  }

  public static ItemSleepOptimizationGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSleepOptimizationGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from item_sleep_optimization_guide; the layout id drives
    // which binding class bind creates.
    return (ItemSleepOptimizationGuideBinding)bind(component, view, R.layout.item_sleep_optimization_guide);
  }
}
