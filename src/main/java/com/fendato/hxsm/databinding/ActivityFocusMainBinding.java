/*
 * Exposes the nine id-bearing views of layout activity_focus_main as typed fields, among them two
 * ConstraintLayouts, a ScrollingPagerIndicator and two ViewPager2 pagers. No included binding is
 * declared. Each inflate overload resolves to ViewDataBinding.inflateInternal on
 * activity_focus_main, and each bind overload resolves to ViewDataBinding.bind with the same id.
 * DataBindingUtil's default component is used unless the caller passes one.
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
import androidx.viewpager2.widget.ViewPager2;
import com.fendato.hxsm.R;
import com.fendato.hxsm.view.bubblepagerindicator.scrollingpagerindicator.ScrollingPagerIndicator;
import com.fendato.hxsm.widget.CustomLotteryEntryView;

public abstract class ActivityFocusMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clStart;

  /**
   * This is a pager indicator view from the project's scrolling indicator package; this class only
   * holds it and links it to neither pager.
   */
  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CustomLotteryEntryView lotteryEntry;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final ViewPager2 vpIndicator;

  @NonNull
  public final ViewPager2 vpVideo;

  /**
   * Arguments arrive in field order. The two ConstraintLayout, two TextView and two ViewPager2
   * parameters share types, so swapping either pair still compiles but puts the wrong view in the
   * field.
   */
  protected ActivityFocusMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom,
      ConstraintLayout clStart,
      ScrollingPagerIndicator indicator,
      ImageView ivBack,
      CustomLotteryEntryView lotteryEntry,
      TextView tvStart,
      TextView tvVideoName,
      ViewPager2 vpIndicator,
      ViewPager2 vpVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clStart = clStart;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.lotteryEntry = lotteryEntry;
    this.tvStart = tvStart;
    this.tvVideoName = tvVideoName;
    this.vpIndicator = vpIndicator;
    this.vpVideo = vpVideo;
  }

  @NonNull
  public static ActivityFocusMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root lends its layout params but the view
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFocusMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFocusMainBinding>inflateInternal(inflater, R.layout.activity_focus_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFocusMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves the same as passing a null root with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFocusMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFocusMainBinding>inflateInternal(inflater, R.layout.activity_focus_main, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one.
   */
  public static ActivityFocusMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFocusMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFocusMainBinding)bind(component, view, R.layout.activity_focus_main);
  }
}
