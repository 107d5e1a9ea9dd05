/*
 * Exposes the four id-bearing views of the fragment_lottery_newer_gift layout as public final
 * fields, and offers static methods that either inflate that layout or attach to a view tree
 * already inflated from it. Every overload ends in ViewDataBinding with the layout id fixed, so
 * callers get this type back without naming the concrete subclass. The overloads that take no
 * component pass DataBindingUtil's default component instead.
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
import com.airbnb.lottie.LottieAnimationView;
import com.fendato.hxsm.R;

public abstract class FragmentLotteryNewerGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivColoredRibbon;

  @NonNull
  public final ImageView ivLow;

  @NonNull
  public final LottieAnimationView lottieAnim;

  /**
   * Fields are filled only here, from views the subclass has already located in the tree, and are
   * never reassigned; _localFieldCount goes straight to ViewDataBinding, which sizes its
   * observable-field tracking with it.
   */
  protected FragmentLotteryNewerGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      ImageView ivColoredRibbon,
      ImageView ivLow,
      LottieAnimationView lottieAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivColoredRibbon = ivColoredRibbon;
    this.ivLow = ivLow;
    this.lottieAnim = lottieAnim;
  }

  @NonNull
  public static FragmentLotteryNewerGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLotteryNewerGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it. When attachToRoot
    // is false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<FragmentLotteryNewerGiftBinding>inflateInternal(inflater, R.layout.fragment_lottery_newer_gift, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLotteryNewerGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLotteryNewerGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns the root unattached and without parent-derived layout
    // params.
    return ViewDataBinding.<FragmentLotteryNewerGiftBinding>inflateInternal(inflater, R.layout.fragment_lottery_newer_gift, null, false, component);
  }

  public static FragmentLotteryNewerGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLotteryNewerGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built, so the view should be the root of an
    // inflated fragment_lottery_newer_gift; the cast assumes that class.
    return (FragmentLotteryNewerGiftBinding)bind(component, view, R.layout.fragment_lottery_newer_gift);
  }
}
