/*
 * Declares typed handles for the VIP daily layout: two ConstraintLayouts, a CustomCountDownView
 * and four ImageViews, together with static inflate and bind methods. Each short overload fills in
 * the default component from DataBindingUtil and calls a deprecated overload. That overload hands
 * R.layout.activity_vip_daily to the base class. The concrete subclass passes the located views
 * into the protected constructor.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fendato.hxsm.R;
import com.fendato.hxsm.widget.CustomCountDownView;

public abstract class ActivityVipDailyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clBottomTips;

  @NonNull
  public final CustomCountDownView countDownView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final ImageView ivWelfare;

  /**
   * Stores the seven views in parameter order. The subclass must pass them as two
   * ConstraintLayouts, then the count-down view, then four ImageViews.
   */
  protected ActivityVipDailyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom,
      ConstraintLayout clBottomTips,
      CustomCountDownView countDownView,
      ImageView ivClose,
      ImageView ivCover,
      ImageView ivHeadBg,
      ImageView ivWelfare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clBottomTips = clBottomTips;
    this.countDownView = countDownView;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivHeadBg = ivHeadBg;
    this.ivWelfare = ivWelfare;
  }

  @NonNull
  public static ActivityVipDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout params for the root view; the
    // view is not added to root.
    return ViewDataBinding.<ActivityVipDailyBinding>inflateInternal(inflater, R.layout.activity_vip_daily, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller receives a detached view whose XML layout params are
    // not applied.
    return ViewDataBinding.<ActivityVipDailyBinding>inflateInternal(inflater, R.layout.activity_vip_daily, null, false, component);
  }

  public static ActivityVipDailyBinding bind(@NonNull View view) {
    // Uses the default component for an already-inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipDailyBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding, found for this layout id, to this type.
    return (ActivityVipDailyBinding)bind(component, view, R.layout.activity_vip_daily);
  }
}
