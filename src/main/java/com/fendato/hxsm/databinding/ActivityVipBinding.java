/*
 * Gives typed, final references to the views of the activity_vip layout, plus static factories
 * that make them. The factories either inflate that layout or wrap a view tree already inflated
 * from it. Each overload without a component argument fills in DataBindingUtil's default component
 * and forwards to a deprecated overload, which passes the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. ActivityVipBindingImpl supplies the
 * constructor arguments, so every field is set once at construction and never changes afterwards.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fendato.hxsm.R;
import com.fendato.hxsm.widget.circleindicator.CircleIndicator3;
import com.hjq.shape.view.ShapeTextView;
import com.youth.banner.Banner;

public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout bottomAbLayoutOpen;

  @NonNull
  public final ShapeTextView bottomTvSetMealOpenBg;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Held as a plain View, not a nested binding. The implementation finds it by id in slot 2 of its
   * view table rather than through its include table, so no child binding wraps its contents.
   */
  @NonNull
  public final View incPrivilege;

  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final RecyclerView rvSetMeal;

  @NonNull
  public final RecyclerView rvVipMusic;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Nested binding for the included title bar. Unlike incPrivilege it is a binding object, so its
   * own views are reached through it and its rebinds run together with this one's.
   */
  @NonNull
  public final IncNativeTitlebarBinding incNativeTitlebar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAutoRenewal;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final ImageView vBg1;

  @NonNull
  public final View vBg2;

  @NonNull
  public final ViewPager2 vpPrivilegeTips;

  /**
   * Only subclasses call this. _localFieldCount is the number of observable slots the base class
   * tracks; ActivityVipBindingImpl passes 1, reserving that slot for the title-bar binding.
   */
  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, FrameLayout bottomAbLayoutOpen, ShapeTextView bottomTvSetMealOpenBg,
      ConstraintLayout rootLayout, View incPrivilege, CircleIndicator3 indicator,
      RecyclerView rvSetMeal, RecyclerView rvVipMusic, NestedScrollView scrollView,
      IncNativeTitlebarBinding incNativeTitlebar, TextView tvAgreement, TextView tvAutoRenewal,
      TextView tvTips, ImageView vBg1, View vBg2, ViewPager2 vpPrivilegeTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bottomAbLayoutOpen = bottomAbLayoutOpen;
    this.bottomTvSetMealOpenBg = bottomTvSetMealOpenBg;
    this.rootLayout = rootLayout;
    this.incPrivilege = incPrivilege;
    this.indicator = indicator;
    this.rvSetMeal = rvSetMeal;
    this.rvVipMusic = rvVipMusic;
    this.scrollView = scrollView;
    this.incNativeTitlebar = incNativeTitlebar;
    this.tvAgreement = tvAgreement;
    this.tvAutoRenewal = tvAutoRenewal;
    this.tvTips = tvTips;
    this.vBg1 = vBg1;
    this.vBg2 = vBg2;
    this.vpPrivilegeTips = vpPrivilegeTips;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, null, false, component);
  }

  /**
   * Wraps an existing view tree inflated from activity_vip instead of inflating a new one, using
   * the default component.
   */
  public static ActivityVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVipBinding)bind(component, view, R.layout.activity_vip);
  }
}
