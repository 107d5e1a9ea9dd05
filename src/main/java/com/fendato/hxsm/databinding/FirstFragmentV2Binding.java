/*
 * Declares typed references to every id-bearing view of the first_fragment_v2 layout, plus the
 * binding of one included layout, and offers static ways to create an instance from that layout.
 * The inflate overloads all end in inflateInternal with the layout resource, while bind wraps an
 * already inflated view of the same layout. Both paths build a concrete subclass, which supplies
 * every reference through the protected constructor. The fields are final and set once there, so
 * callers read them directly instead of calling findViewById.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.fendato.hxsm.R;
import com.fendato.hxsm.view.bubblepagerindicator.scrollingpagerindicator.ScrollingPagerIndicator;
import com.fendato.hxsm.widget.CustomLotteryEntryView;
import com.fendato.hxsm.widget.viewpage.CoordinatorLayoutAtMainView;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeView;

public abstract class FirstFragmentV2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bgMaskLayout;

  @NonNull
  public final View bgMaskScroll;

  @NonNull
  public final ShapeView bgVipView;

  @NonNull
  public final RecyclerView bottomRecyclerView;

  @NonNull
  public final ConstraintLayout bottomStartLayout;

  @NonNull
  public final ShapeButton btnOpenVip;

  @NonNull
  public final ShapeFrameLayout flCenter;

  @NonNull
  public final ViewPager hideViewPager;

  @NonNull
  public final ScrollingPagerIndicator indicator2;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivMessageTip;

  @NonNull
  public final ImageView ivRightClock;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final CustomLotteryEntryView lotteryView;

  @NonNull
  public final FrameLayout maskLayout;

  @NonNull
  public final ShapeView redPointClickSleep;

  @NonNull
  public final RelativeLayout rvMessage;

  @NonNull
  public final View scrollBottomView;

  /**
   * Unlike the other fields, this holds a nested binding for the included top-theme layout, not a
   * view; reach that layout's views through it.
   */
  @NonNull
  public final LayoutItemMainTopThemeBinding mainTopThemeBinding;

  @NonNull
  public final ConsecutiveScrollerLayout consecutiveScrollerLayout;

  @NonNull
  public final ShapeRelativeLayout slMessage;

  @NonNull
  public final TextView tvClock;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final TextView tvWelcomeBio;

  @NonNull
  public final TextView tvWelcomeTime;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * The layout's root view; the subclass passes slot 0 of its bindings array here.
   */
  @NonNull
  public final CoordinatorLayoutAtMainView coordinatorLayoutAtMain;

  /**
   * Parameter order here is the contract with the subclass's super call, which passes each view by
   * position. Reordering one side without the other would assign views to the wrong fields, or
   * fail with a ClassCastException where the types differ. _localFieldCount tells the base class
   * how many observables to track.
   */
  @NonNull
  public final android.widget.FrameLayout behaviorContainer;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 indicatorPager;

  @NonNull
  public final android.widget.ImageView ivVip;

  @NonNull
  public final com.fendato.hxsm.widget.CustomLotteryEntryView lotteryEntry;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout messageLayout;

  @NonNull
  public final com.fendato.hxsm.view.bubblepagerindicator.scrollingpagerindicator.ScrollingPagerIndicator pageIndicator;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBottom;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout scrollerLayout;

  @NonNull
  public final android.view.View sleepRedPoint;

  @NonNull
  public final android.widget.TextView startSleepButton;

  @NonNull
  public final android.view.View viewBottomBg;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout vipLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpVideo;

  @NonNull
  public final android.view.View titleView;

  @NonNull
  public final android.view.View bgView;

  protected FirstFragmentV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bgMaskLayout, View bgMaskScroll, ShapeView bgVipView,
      RecyclerView bottomRecyclerView, ConstraintLayout bottomStartLayout, ShapeButton btnOpenVip,
      ShapeFrameLayout flCenter, ViewPager hideViewPager, ScrollingPagerIndicator indicator2,
      ImageView ivMessage, ImageView ivMessageTip, ImageView ivRightClock,
      ConstraintLayout layoutContent, CustomLotteryEntryView lotteryView, FrameLayout maskLayout,
      ShapeView redPointClickSleep, RelativeLayout rvMessage, View scrollBottomView,
      LayoutItemMainTopThemeBinding mainTopThemeBinding,
      ConsecutiveScrollerLayout consecutiveScrollerLayout, ShapeRelativeLayout slMessage,
      TextView tvClock, TextView tvMessageTitle, TextView tvVideoName, TextView tvWelcomeBio,
      TextView tvWelcomeTime, ViewPager2 viewPager2,
      CoordinatorLayoutAtMainView coordinatorLayoutAtMain,
      android.widget.FrameLayout behaviorContainer,
      androidx.viewpager2.widget.ViewPager2 indicatorPager,
      android.widget.ImageView ivVip,
      com.fendato.hxsm.widget.CustomLotteryEntryView lotteryEntry,
      androidx.constraintlayout.widget.ConstraintLayout messageLayout,
      com.fendato.hxsm.view.bubblepagerindicator.scrollingpagerindicator.ScrollingPagerIndicator pageIndicator,
      androidx.recyclerview.widget.RecyclerView rvBottom,
      androidx.constraintlayout.widget.ConstraintLayout scrollerLayout,
      android.view.View sleepRedPoint,
      android.widget.TextView startSleepButton,
      android.view.View viewBottomBg,
      androidx.constraintlayout.widget.ConstraintLayout vipLayout,
      androidx.viewpager2.widget.ViewPager2 vpVideo,
      android.view.View titleView,
      android.view.View bgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.behaviorContainer = behaviorContainer;
    this.indicatorPager = indicatorPager;
    this.ivVip = ivVip;
    this.lotteryEntry = lotteryEntry;
    this.messageLayout = messageLayout;
    this.pageIndicator = pageIndicator;
    this.rvBottom = rvBottom;
    this.scrollerLayout = scrollerLayout;
    this.sleepRedPoint = sleepRedPoint;
    this.startSleepButton = startSleepButton;
    this.viewBottomBg = viewBottomBg;
    this.vipLayout = vipLayout;
    this.vpVideo = vpVideo;
    this.titleView = titleView;
    this.bgView = bgView;
    this.bgMaskLayout = bgMaskLayout;
    this.bgMaskScroll = bgMaskScroll;
    this.bgVipView = bgVipView;
    this.bottomRecyclerView = bottomRecyclerView;
    this.bottomStartLayout = bottomStartLayout;
    this.btnOpenVip = btnOpenVip;
    this.flCenter = flCenter;
    this.hideViewPager = hideViewPager;
    this.indicator2 = indicator2;
    this.ivMessage = ivMessage;
    this.ivMessageTip = ivMessageTip;
    this.ivRightClock = ivRightClock;
    this.layoutContent = layoutContent;
    this.lotteryView = lotteryView;
    this.maskLayout = maskLayout;
    this.redPointClickSleep = redPointClickSleep;
    this.rvMessage = rvMessage;
    this.scrollBottomView = scrollBottomView;
    this.mainTopThemeBinding = mainTopThemeBinding;
    this.consecutiveScrollerLayout = consecutiveScrollerLayout;
    this.slMessage = slMessage;
    this.tvClock = tvClock;
    this.tvMessageTitle = tvMessageTitle;
    this.tvVideoName = tvVideoName;
    this.tvWelcomeBio = tvWelcomeBio;
    this.tvWelcomeTime = tvWelcomeTime;
    this.viewPager2 = viewPager2;
    this.coordinatorLayoutAtMain = coordinatorLayoutAtMain;
  }

  /**
   * Uses the default binding component and passes no parent with attachToRoot false, so the root
   * view gets no parent layout params.
   */
  @NonNull
  public static FirstFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FirstFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root is returned detached; the caller must add
    // binding.getRoot() to a view hierarchy itself.
    return ViewDataBinding.<FirstFragmentV2Binding>inflateInternal(inflater, R.layout.first_fragment_v2, null, false, component);
  }

  /**
   * Passing a parent lets the root's layout parameters be resolved against it; attachToRoot true
   * also adds the root to that parent.
   */
  @NonNull
  public static FirstFragmentV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FirstFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FirstFragmentV2Binding>inflateInternal(inflater, R.layout.first_fragment_v2, root, attachToRoot, component);
  }

  /**
   * The view must be the root of a first_fragment_v2 layout, not a child inside it.
   */
  public static FirstFragmentV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FirstFragmentV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding result to this type, which holds as long as the
    // view came from first_fragment_v2.
    return (FirstFragmentV2Binding)bind(component, view, R.layout.first_fragment_v2);
  }
}
