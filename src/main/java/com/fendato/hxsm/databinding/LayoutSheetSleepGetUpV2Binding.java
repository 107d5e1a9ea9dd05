/*
 * Holds typed references to the views of layout_sheet_sleep_get_up_v2 and offers static helpers to
 * inflate or bind that layout. Compared with LayoutSheetSleepGetUpBinding it has a CardView root
 * and no title bar include, and it lacks the checkNotifyPerLayout, go-bed, get-up and total sleep
 * time fields, but it adds stateSwitch and titleText. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, using the default component when none is
 * passed. The only included layout binding is commonRecyclerView, and every field is final and set
 * once in the protected constructor by LayoutSheetSleepGetUpV2BindingImpl.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fendato.hxsm.R;
import com.fendato.hxsm.widget.TimePicker;

public abstract class LayoutSheetSleepGetUpV2Binding extends ViewDataBinding {
  /**
   * Found by id ai_alarm_root_layout at index 9; it is not the layout's root.
   */
  @NonNull
  public final ConstraintLayout aiAlarmRootLayout;

  /**
   * The layout's root view, binding index 0.
   */
  @NonNull
  public final CardView rootCard;

  /**
   * Found by id iv_bg_card.
   */
  @NonNull
  public final ImageView bgCardImage;

  @NonNull
  public final ConstraintLayout weatherLayout;

  /**
   * Has no id; it is located by its tag at index 1 because it holds the included
   * common_recycler_view.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout sleepTipWeekLayout;

  /**
   * Binding of the included common_recycler_view layout, not a view.
   */
  @NonNull
  public final CommonRecyclerViewBinding commonRecyclerView;

  /**
   * Found by id recycler_view_week, inside sleepTipWeekLayout (ll_sleep_tip_week).
   */
  @NonNull
  public final RecyclerView weekRecyclerView;

  @NonNull
  public final SwitchCompat alarmStateSwitch;

  /**
   * Found by id sb_state at index 5; LayoutSheetSleepGetUpBinding has no such field.
   */
  @NonNull
  public final SwitchCompat stateSwitch;

  @NonNull
  public final SwitchCompat dailyAnecdoteSwitch;

  @NonNull
  public final SwitchCompat weatherStateSwitch;

  /**
   * Found by id smart_alarm_title, in the same section as alarmStateSwitch (sb_alarm_state).
   */
  @NonNull
  public final TextView smartAlarmTitle;

  /**
   * Found by id time_picker; the class is the app's own widget.
   */
  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final TextView dailyAnecdoteText;

  @NonNull
  public final TextView musicDescText;

  /**
   * Found by id tv_title at index 4.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView weatherText;

  /**
   * Parameter order is a contract with the subclass and does not follow binding index order, so a
   * change to the view list must be made in both classes.
   */
  protected LayoutSheetSleepGetUpV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout aiAlarmRootLayout, CardView rootCard,
      ImageView bgCardImage, ConstraintLayout weatherLayout, LinearLayout contentLayout,
      LinearLayout sleepTipWeekLayout, CommonRecyclerViewBinding commonRecyclerView,
      RecyclerView weekRecyclerView, SwitchCompat alarmStateSwitch, SwitchCompat stateSwitch,
      SwitchCompat dailyAnecdoteSwitch, SwitchCompat weatherStateSwitch, TextView smartAlarmTitle,
      TimePicker timePicker, TextView dailyAnecdoteText, TextView musicDescText, TextView titleText,
      TextView weatherText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiAlarmRootLayout = aiAlarmRootLayout;
    this.rootCard = rootCard;
    this.bgCardImage = bgCardImage;
    this.weatherLayout = weatherLayout;
    this.contentLayout = contentLayout;
    this.sleepTipWeekLayout = sleepTipWeekLayout;
    this.commonRecyclerView = commonRecyclerView;
    this.weekRecyclerView = weekRecyclerView;
    this.alarmStateSwitch = alarmStateSwitch;
    this.stateSwitch = stateSwitch;
    this.dailyAnecdoteSwitch = dailyAnecdoteSwitch;
    this.weatherStateSwitch = weatherStateSwitch;
    this.smartAlarmTitle = smartAlarmTitle;
    this.timePicker = timePicker;
    this.dailyAnecdoteText = dailyAnecdoteText;
    this.musicDescText = musicDescText;
    this.titleText = titleText;
    this.weatherText = weatherText;
  }

  @NonNull
  public static LayoutSheetSleepGetUpV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSheetSleepGetUpV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSheetSleepGetUpV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and creates the matching binding for its root.
    return ViewDataBinding.<LayoutSheetSleepGetUpV2Binding>inflateInternal(inflater, R.layout.layout_sheet_sleep_get_up_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSheetSleepGetUpV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSheetSleepGetUpV2Binding>inflateInternal(inflater, R.layout.layout_sheet_sleep_get_up_v2, null, false, component);
  }

  public static LayoutSheetSleepGetUpV2Binding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSheetSleepGetUpV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from layout_sheet_sleep_get_up_v2.
    return (LayoutSheetSleepGetUpV2Binding)bind(component, view, R.layout.layout_sheet_sleep_get_up_v2);
  }
}
