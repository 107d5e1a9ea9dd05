/*
 * Declares the binding for the activity_breath layout, giving typed access to its ten views by id:
 * the end-early button, the control container, four images, two Lottie animation views, a
 * BreatheProgressBar and a click area view. It has no variables. The static inflate and bind
 * methods pass the layout id to ViewDataBinding and return the concrete binding, and the short
 * overloads use DataBindingUtil's default component.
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
import com.airbnb.lottie.LottieAnimationView;
import com.fendato.hxsm.R;

public abstract class ActivityBreathBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnEndEarly;

  @NonNull
  public final ConstraintLayout clControl;

  @NonNull
  public final ImageView ivBreath;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivGuideBg;

  @NonNull
  public final ImageView ivGuideMask;

  /**
   * lottieCountDown and lottieEnd are separate instances, so each animation can be started and
   * stopped on its own.
   */
  @NonNull
  public final LottieAnimationView lottieCountDown;

  @NonNull
  public final LottieAnimationView lottieEnd;

  /**
   * Declared as BreatheProgressBar, not TextView, so code using it gets that widget's own methods.
   */
  @NonNull
  public final com.fendato.hxsm.widget.BreatheProgressBar tvCountDown;

  @NonNull
  public final View viewClickArea;

  /**
   * Views arrive in the same order as the fields, matching slots 1 to 10 of the concrete binding's
   * id table. Swapping two arguments of the same type would still type-check.
   */
  protected ActivityBreathBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnEndEarly,
      ConstraintLayout clControl,
      ImageView ivBreath,
      ImageView ivCover,
      ImageView ivGuideBg,
      ImageView ivGuideMask,
      LottieAnimationView lottieCountDown,
      LottieAnimationView lottieEnd,
      com.fendato.hxsm.widget.BreatheProgressBar tvCountDown,
      View viewClickArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEndEarly = btnEndEarly;
    this.clControl = clControl;
    this.ivBreath = ivBreath;
    this.ivCover = ivCover;
    this.ivGuideBg = ivGuideBg;
    this.ivGuideMask = ivGuideMask;
    this.lottieCountDown = lottieCountDown;
    this.lottieEnd = lottieEnd;
    this.tvCountDown = tvCountDown;
    this.viewClickArea = viewClickArea;
  }

  /**
   * With attachToRoot true the inflated view is added to root; root also provides the layout
   * parameters.
   */
  @NonNull
  public static ActivityBreathBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBreathBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBreathBinding>inflateInternal(inflater, R.layout.activity_breath, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBreathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBreathBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBreathBinding>inflateInternal(inflater, R.layout.activity_breath, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_breath layout.
   */
  public static ActivityBreathBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBreathBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBreathBinding)bind(component, view, R.layout.activity_breath);
  }
}
