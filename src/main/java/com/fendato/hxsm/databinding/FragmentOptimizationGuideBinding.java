/*
 * Exposes six views of the fragment_optimization_guide layout as public final fields and offers
 * static inflate and bind entry points. The layout declares no binding variables, so
 * FragmentOptimizationGuideBindingImpl only finds the views by id and passes them to the
 * constructor. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;

public abstract class FragmentOptimizationGuideBinding extends ViewDataBinding {
  /**
   * Filled from the view with id iv_right, slot 5 of the bindings array.
   */
  @NonNull
  public final ImageView rightImage;

  /**
   * Filled from ll_confirm; the binding itself attaches no click listener to it.
   */
  @NonNull
  public final LinearLayout confirmLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order must match the casts in FragmentOptimizationGuideBindingImpl; four parameters
   * are TextView, so a swap would still compile but could put, for example, the title view into
   * cancelText.
   */
  protected FragmentOptimizationGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView rightImage, LinearLayout confirmLayout, TextView cancelText,
      TextView contentText, TextView rightText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightImage = rightImage;
    this.confirmLayout = confirmLayout;
    this.cancelText = cancelText;
    this.contentText = contentText;
    this.rightText = rightText;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentOptimizationGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOptimizationGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOptimizationGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_optimization_guide and returns the binding created for its root;
    // root is attached only when attachToRoot is true.
    return ViewDataBinding.<FragmentOptimizationGuideBinding>inflateInternal(inflater, R.layout.fragment_optimization_guide, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOptimizationGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root leaves the inflated view detached, with its layout_ attributes unresolved
    // against a parent.
    return ViewDataBinding.<FragmentOptimizationGuideBinding>inflateInternal(inflater, R.layout.fragment_optimization_guide, null, false, component);
  }

  public static FragmentOptimizationGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOptimizationGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_optimization_guide layout.
    return (FragmentOptimizationGuideBinding)bind(component, view, R.layout.fragment_optimization_guide);
  }
}
