/*
 * Declares typed handles to every id-bearing view of the layout_sleep_scroll_v2 screen, including
 * a nested binding for an included layout, plus one bindable property, the SleepingClickListener.
 * Callers get an instance through the inflate or bind factories, all of which end in
 * ViewDataBinding with that layout id. The concrete subclass finds the views, passes them to the
 * protected constructor and implements setSleepingClickListener. Every view field is final and
 * assigned once in the constructor, so the listener field is the only state of this class that can
 * change after construction; it is written by the subclass setter and read back by the getter.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;
import com.fendato.hxsm.view.sleep.SleepingClickListener;
import com.fendato.hxsm.widget.audiowave.WaveLineView;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * Abstract, so instances come only from a subclass that implements setSleepingClickListener, which
 * the factories below return.
 */
public abstract class LayoutSleepScrollV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final WaveLineView dbLineView;

  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final FrameLayout frameBottom;

  /**
   * This is a ConstraintLayout Group, whose visibility and elevation apply to every view it
   * references, so toggling it changes several views at once.
   */
  @NonNull
  public final Group groupSleeping;

  /**
   * The included layout is exposed as its own binding rather than as a view; reach its views
   * through this object and its root through getRoot().
   */
  @NonNull
  public final IncludeSleepingCenterV2Binding includeSleepingCenter;

  /**
   * This is a ShapeableImageView from the Material library, whose outline is set through its shape
   * appearance model.
   */
  @NonNull
  public final ShapeableImageView imageAvatar;

  /**
   * The seven star images are separate fields with no array or list, so code that treats them
   * alike has to name each one.
   */
  @NonNull
  public final ImageView imageStarOne;

  @NonNull
  public final ImageView imageStarTwo;

  @NonNull
  public final ImageView imageStarThree;

  @NonNull
  public final ImageView imageStarFour;

  @NonNull
  public final ImageView imageStarFive;

  @NonNull
  public final ImageView imageStarSix;

  @NonNull
  public final ImageView imageStarSeven;

  @NonNull
  public final FrameLayout frameContent;

  /**
   * layoutTips and layoutSleepTips are different views of different types.
   */
  @NonNull
  public final LinearLayout layoutTips;

  /**
   * layoutOptionOne to layoutOptionThree are three sibling fields of the same type. Like llCharge,
   * they are ShapeLinearLayout from the com.hjq.shape library rather than plain LinearLayout.
   */
  @NonNull
  public final ShapeLinearLayout layoutOptionOne;

  @NonNull
  public final ShapeLinearLayout layoutOptionTwo;

  @NonNull
  public final ShapeLinearLayout layoutOptionThree;

  @NonNull
  public final ShapeLinearLayout llCharge;

  @NonNull
  public final ShapeConstraintLayout layoutRoot;

  /**
   * progressSleep and pbEndSleep are two separate ProgressBar fields, so updating one leaves the
   * other as it is.
   */
  @NonNull
  public final ProgressBar progressSleep;

  @NonNull
  public final ConstraintLayout layoutScroll;

  @NonNull
  public final TextView textClock;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textScore;

  /**
   * Hours, minutes and seconds are three TextViews, so a time readout is written one part at a
   * time.
   */
  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textHours;

  @NonNull
  public final TextView textMinutes;

  @NonNull
  public final TextView textSeconds;

  @NonNull
  public final TextView textGoal;

  @NonNull
  public final TextView textStreak;

  @NonNull
  public final TextView textTotal;

  @NonNull
  public final TextView tvActivitySleepingRest;

  /**
   * textDeep, textLight, textRem and textAwake are four independent TextViews, with no container
   * field for them here.
   */
  @NonNull
  public final TextView textDeep;

  @NonNull
  public final TextView textLight;

  @NonNull
  public final TextView textRem;

  @NonNull
  public final TextView textAwake;

  @NonNull
  public final TextView tvLightenReminder;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final TextView textFooter;

  @Bindable
  protected SleepingClickListener mSleepingClickListener;

  @NonNull
  public final android.widget.ProgressBar pbEndSleep;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutEndSleepProgress;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutTouchEndSleep;

  @NonNull
  public final android.widget.FrameLayout flCircleMusic;

  @NonNull
  public final android.widget.ImageView ivMusicCover;

  @NonNull
  public final android.widget.TextView tvSleepHint;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutSleepInfo;

  /**
   * The hour, colon and minute of each time display are separate TextViews: tvHour, tvTimeColon
   * and tvMinute for one, and tvGetUpHour, tvGetUpColon and tvGetUpMinute for the other.
   */
  @NonNull
  public final android.widget.TextView tvHour;

  @NonNull
  public final android.widget.TextView tvGetUpHour;

  /**
   * viewEndSleep is typed as a plain View, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final android.view.View viewEndSleep;

  @NonNull
  public final android.widget.ImageView ivPlayOrPause;

  @NonNull
  public final android.widget.TextView tvClearScreenTime;

  @NonNull
  public final android.widget.LinearLayout llPermission;

  @NonNull
  public final android.widget.TextView tvTimeColon;

  @NonNull
  public final android.widget.TextView tvMinute;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutGetUp;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutSleeping;

  @NonNull
  public final android.widget.TextView tvUnderline;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutGetUpActions;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutSleepTips;

  @NonNull
  public final android.widget.ImageView ivBlurCover;

  @NonNull
  public final android.widget.TextView tvPermission;

  @NonNull
  public final android.widget.TextView tvAlarmStatus;

  @NonNull
  public final android.widget.TextView tvGetUpMinute;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutAlarm;

  @NonNull
  public final android.widget.TextView tvMusic;

  @NonNull
  public final android.widget.TextView tvGetUpColon;

  @NonNull
  public final android.widget.TextView tvScreenHint;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutContent;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutHeader;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutFooter;

  @NonNull
  public final android.widget.LinearLayout llAlarmClock;

  @NonNull
  public final android.widget.LinearLayout llSleepAudio;

  /**
   * tvDimTop and tvDimBottom are two TextViews that are set independently.
   */
  @NonNull
  public final android.widget.TextView tvDimTop;

  @NonNull
  public final android.widget.TextView tvDimBottom;

  @NonNull
  public final android.widget.ImageView ivMusicPlay;

  @NonNull
  public final android.widget.ImageView ivOptimizationGuide;

  /**
   * Takes every view in a fixed order that the subclass call must match exactly. Many neighbouring
   * parameters share a type, so a swapped pair would still compile. _localFieldCount is passed to
   * ViewDataBinding to size its tracking of observable fields.
   */
  protected LayoutSleepScrollV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBackground, WaveLineView dbLineView, FrameLayout frameTop,
      FrameLayout frameBottom, Group groupSleeping,
      IncludeSleepingCenterV2Binding includeSleepingCenter, ShapeableImageView imageAvatar,
      ImageView imageStarOne, ImageView imageStarTwo, ImageView imageStarThree,
      ImageView imageStarFour, ImageView imageStarFive, ImageView imageStarSix,
      ImageView imageStarSeven, FrameLayout frameContent, LinearLayout layoutTips,
      ShapeLinearLayout layoutOptionOne, ShapeLinearLayout layoutOptionTwo,
      ShapeLinearLayout layoutOptionThree, ShapeLinearLayout llCharge,
      ShapeConstraintLayout layoutRoot, ProgressBar progressSleep, ConstraintLayout layoutScroll,
      TextView textClock, TextView textDate, TextView textScore, TextView textTime,
      TextView textHours, TextView textMinutes, TextView textSeconds, TextView textGoal,
      TextView textStreak, TextView textTotal, TextView tvActivitySleepingRest, TextView textDeep,
      TextView textLight, TextView textRem, TextView textAwake, TextView tvLightenReminder,
      TextView textTip, TextView textFooter,
      android.widget.ProgressBar pbEndSleep,
      androidx.constraintlayout.widget.ConstraintLayout layoutEndSleepProgress,
      androidx.constraintlayout.widget.ConstraintLayout layoutTouchEndSleep,
      android.widget.FrameLayout flCircleMusic,
      android.widget.ImageView ivMusicCover,
      android.widget.TextView tvSleepHint,
      androidx.constraintlayout.widget.ConstraintLayout layoutSleepInfo,
      android.widget.TextView tvHour,
      android.widget.TextView tvGetUpHour,
      android.view.View viewEndSleep,
      android.widget.ImageView ivPlayOrPause,
      android.widget.TextView tvClearScreenTime,
      android.widget.LinearLayout llPermission,
      android.widget.TextView tvTimeColon,
      android.widget.TextView tvMinute,
      androidx.constraintlayout.widget.ConstraintLayout layoutGetUp,
      androidx.constraintlayout.widget.ConstraintLayout layoutSleeping,
      android.widget.TextView tvUnderline,
      androidx.constraintlayout.widget.ConstraintLayout layoutGetUpActions,
      androidx.constraintlayout.widget.ConstraintLayout layoutSleepTips,
      android.widget.ImageView ivBlurCover,
      android.widget.TextView tvPermission,
      android.widget.TextView tvAlarmStatus,
      android.widget.TextView tvGetUpMinute,
      androidx.constraintlayout.widget.ConstraintLayout layoutAlarm,
      android.widget.TextView tvMusic,
      android.widget.TextView tvGetUpColon,
      android.widget.TextView tvScreenHint,
      androidx.constraintlayout.widget.ConstraintLayout layoutContent,
      androidx.constraintlayout.widget.ConstraintLayout layoutHeader,
      androidx.constraintlayout.widget.ConstraintLayout layoutFooter,
      android.widget.LinearLayout llAlarmClock,
      android.widget.LinearLayout llSleepAudio,
      android.widget.TextView tvDimTop,
      android.widget.TextView tvDimBottom,
      android.widget.ImageView ivMusicPlay,
      android.widget.ImageView ivOptimizationGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments start with the fully qualified fields and end with the others, unlike the
    // parameter order. This order has no effect, because each field is set once from its own
    // parameter.
    this.pbEndSleep = pbEndSleep;
    this.layoutEndSleepProgress = layoutEndSleepProgress;
    this.layoutTouchEndSleep = layoutTouchEndSleep;
    this.flCircleMusic = flCircleMusic;
    this.ivMusicCover = ivMusicCover;
    this.tvSleepHint = tvSleepHint;
    this.layoutSleepInfo = layoutSleepInfo;
    this.tvHour = tvHour;
    this.tvGetUpHour = tvGetUpHour;
    this.viewEndSleep = viewEndSleep;
    this.ivPlayOrPause = ivPlayOrPause;
    this.tvClearScreenTime = tvClearScreenTime;
    this.llPermission = llPermission;
    this.tvTimeColon = tvTimeColon;
    this.tvMinute = tvMinute;
    this.layoutGetUp = layoutGetUp;
    this.layoutSleeping = layoutSleeping;
    this.tvUnderline = tvUnderline;
    this.layoutGetUpActions = layoutGetUpActions;
    this.layoutSleepTips = layoutSleepTips;
    this.ivBlurCover = ivBlurCover;
    this.tvPermission = tvPermission;
    this.tvAlarmStatus = tvAlarmStatus;
    this.tvGetUpMinute = tvGetUpMinute;
    this.layoutAlarm = layoutAlarm;
    this.tvMusic = tvMusic;
    this.tvGetUpColon = tvGetUpColon;
    this.tvScreenHint = tvScreenHint;
    this.layoutContent = layoutContent;
    this.layoutHeader = layoutHeader;
    this.layoutFooter = layoutFooter;
    this.llAlarmClock = llAlarmClock;
    this.llSleepAudio = llSleepAudio;
    this.tvDimTop = tvDimTop;
    this.tvDimBottom = tvDimBottom;
    this.ivMusicPlay = ivMusicPlay;
    this.ivOptimizationGuide = ivOptimizationGuide;
    this.imageBackground = imageBackground;
    this.dbLineView = dbLineView;
    this.frameTop = frameTop;
    this.frameBottom = frameBottom;
    this.groupSleeping = groupSleeping;
    this.includeSleepingCenter = includeSleepingCenter;
    this.imageAvatar = imageAvatar;
    this.imageStarOne = imageStarOne;
    this.imageStarTwo = imageStarTwo;
    this.imageStarThree = imageStarThree;
    this.imageStarFour = imageStarFour;
    this.imageStarFive = imageStarFive;
    this.imageStarSix = imageStarSix;
    this.imageStarSeven = imageStarSeven;
    this.frameContent = frameContent;
    this.layoutTips = layoutTips;
    this.layoutOptionOne = layoutOptionOne;
    this.layoutOptionTwo = layoutOptionTwo;
    this.layoutOptionThree = layoutOptionThree;
    this.llCharge = llCharge;
    this.layoutRoot = layoutRoot;
    this.progressSleep = progressSleep;
    this.layoutScroll = layoutScroll;
    this.textClock = textClock;
    this.textDate = textDate;
    this.textScore = textScore;
    this.textTime = textTime;
    this.textHours = textHours;
    this.textMinutes = textMinutes;
    this.textSeconds = textSeconds;
    this.textGoal = textGoal;
    this.textStreak = textStreak;
    this.textTotal = textTotal;
    this.tvActivitySleepingRest = tvActivitySleepingRest;
    this.textDeep = textDeep;
    this.textLight = textLight;
    this.textRem = textRem;
    this.textAwake = textAwake;
    this.tvLightenReminder = tvLightenReminder;
    this.textTip = textTip;
    this.textFooter = textFooter;
  }

  /**
   * Abstract, so the subclass decides how the listener is stored and when the views are rebound.
   */
  public abstract void setSleepingClickListener(@Nullable SleepingClickListener sleepingClickListener);

  /**
   * Returns the stored listener, or null if none has been assigned.
   */
  @Nullable
  public SleepingClickListener getSleepingClickListener() {
    return mSleepingClickListener;
  }

  @NonNull
  public static LayoutSleepScrollV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent and attachToRoot false, so the root
    // comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSleepScrollV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root null, LayoutInflater ignores attachToRoot; with a parent and false, the parent
    // only supplies layout params to the returned root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSleepScrollV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call with layout_sleep_scroll_v2, and inflateInternal
    // returns the binding for the inflated root.
    return ViewDataBinding.<LayoutSleepScrollV2Binding>inflateInternal(inflater, R.layout.layout_sleep_scroll_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSleepScrollV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<LayoutSleepScrollV2Binding>inflateInternal(inflater, R.layout.layout_sleep_scroll_v2, null, false, component);
  }

  public static LayoutSleepScrollV2Binding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSleepScrollV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding that the library returns for this layout id to this type.
    return (LayoutSleepScrollV2Binding)bind(component, view, R.layout.layout_sleep_scroll_v2);
  }
}
