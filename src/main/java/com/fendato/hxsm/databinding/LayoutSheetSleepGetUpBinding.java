/*
 * Exposes typed references to the views of layout_sheet_sleep_get_up, plus the bindings of its two
 * included layouts, and static helpers to inflate or bind that layout. The inflate overloads
 * funnel into ViewDataBinding.inflateInternal with this layout's id, using the default component
 * when none is supplied, and bind goes through ViewDataBinding.bind for a view that already
 * exists. Every field is final and gets its value in the protected constructor, which
 * LayoutSheetSleepGetUpBindingImpl fills from its mapped view array. Field names differ from the
 * layout ids (alarmStateSwitch is sb_alarm_state, for example), so match fields to the layout
 * through the id table in the subclass.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fendato.hxsm.R;
import com.fendato.hxsm.widget.TimePicker;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;

public abstract class LayoutSheetSleepGetUpBinding extends ViewDataBinding {
  /**
   * Found by id ai_alarm_root_layout at index 15; it is not the layout's root.
   */
  @NonNull
  public final ConstraintLayout aiAlarmRootLayout;

  /**
   * The layout's root view, binding index 0, which includes inc_native_titlebar.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Found by id iv_bg_card.
   */
  @NonNull
  public final ImageView bgCardImage;

  /**
   * Found by id layout_check_notify_per; a frame layout from the shape library.
   */
  @NonNull
  public final ShapeFrameLayout checkNotifyPerLayout;

  /**
   * Found by id layout_weather.
   */
  @NonNull
  public final ConstraintLayout weatherLayout;

  /**
   * Has no id; it is located by its tag at index 1 because it holds the included
   * common_recycler_view.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Found by id ll_sleep_tip_week; it contains weekRecyclerView, which has id recycler_view_week.
   */
  @NonNull
  public final LinearLayout sleepTipWeekLayout;

  /**
   * Binding of the included common_recycler_view layout inside contentLayout, not a view.
   */
  @NonNull
  public final CommonRecyclerViewBinding commonRecyclerView;

  @NonNull
  public final RecyclerView weekRecyclerView;

  /**
   * Found by id sb_alarm_state.
   */
  @NonNull
  public final SwitchCompat alarmStateSwitch;

  /**
   * Found by id sb_state_daily_anecdote.
   */
  @NonNull
  public final SwitchCompat dailyAnecdoteSwitch;

  /**
   * Found by id sb_state_weather.
   */
  @NonNull
  public final SwitchCompat weatherStateSwitch;

  @NonNull
  public final TextView smartAlarmTitle;

  /**
   * Found by id time_picker; the class is the app's own widget, not the platform TimePicker.
   */
  @NonNull
  public final TimePicker timePicker;

  /**
   * Binding of the included inc_native_titlebar layout, which sits directly under the root.
   */
  @NonNull
  public final IncNativeTitlebarBinding nativeTitlebar;

  @NonNull
  public final TextView dailyAnecdoteText;

  /**
   * Found by id tv_get_up_time, paired with the title in getUpTitleText.
   */
  @NonNull
  public final TextView getUpTimeText;

  /**
   * Found by id tv_get_up_title; a text view from the shape library.
   */
  @NonNull
  public final ShapeTextView getUpTitleText;

  @NonNull
  public final TextView goBedTimeText;

  /**
   * Found by id tv_go_bed_title, paired with goBedTimeText from tv_go_bed_time.
   */
  @NonNull
  public final ShapeTextView goBedTitleText;

  @NonNull
  public final TextView musicDescText;

  @NonNull
  public final TextView totalSleepTimeText;

  @NonNull
  public final TextView weatherText;

  /**
   * Parameter order is a contract with the subclass and does not follow binding index order, so
   * adding or moving a view means changing both classes together.
   */
  protected LayoutSheetSleepGetUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout aiAlarmRootLayout, ConstraintLayout rootLayout, ImageView bgCardImage,
      ShapeFrameLayout checkNotifyPerLayout, ConstraintLayout weatherLayout,
      LinearLayout contentLayout, LinearLayout sleepTipWeekLayout,
      CommonRecyclerViewBinding commonRecyclerView, RecyclerView weekRecyclerView,
      SwitchCompat alarmStateSwitch, SwitchCompat dailyAnecdoteSwitch,
      SwitchCompat weatherStateSwitch, TextView smartAlarmTitle, TimePicker timePicker,
      IncNativeTitlebarBinding nativeTitlebar, TextView dailyAnecdoteText, TextView getUpTimeText,
      ShapeTextView getUpTitleText, TextView goBedTimeText, ShapeTextView goBedTitleText,
      TextView musicDescText, TextView totalSleepTimeText, TextView weatherText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiAlarmRootLayout = aiAlarmRootLayout;
    this.rootLayout = rootLayout;
    this.bgCardImage = bgCardImage;
    this.checkNotifyPerLayout = checkNotifyPerLayout;
    this.weatherLayout = weatherLayout;
    this.contentLayout = contentLayout;
    this.sleepTipWeekLayout = sleepTipWeekLayout;
    this.commonRecyclerView = commonRecyclerView;
    this.weekRecyclerView = weekRecyclerView;
    this.alarmStateSwitch = alarmStateSwitch;
    this.dailyAnecdoteSwitch = dailyAnecdoteSwitch;
    this.weatherStateSwitch = weatherStateSwitch;
    this.smartAlarmTitle = smartAlarmTitle;
    this.timePicker = timePicker;
    this.nativeTitlebar = nativeTitlebar;
    this.dailyAnecdoteText = dailyAnecdoteText;
    this.getUpTimeText = getUpTimeText;
    this.getUpTitleText = getUpTitleText;
    this.goBedTimeText = goBedTimeText;
    this.goBedTitleText = goBedTitleText;
    this.musicDescText = musicDescText;
    this.totalSleepTimeText = totalSleepTimeText;
    this.weatherText = weatherText;
  }

  @NonNull
  public static LayoutSheetSleepGetUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSheetSleepGetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSheetSleepGetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and creates the matching binding for its root.
    return ViewDataBinding.<LayoutSheetSleepGetUpBinding>inflateInternal(inflater, R.layout.layout_sheet_sleep_get_up, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSheetSleepGetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSheetSleepGetUpBinding>inflateInternal(inflater, R.layout.layout_sheet_sleep_get_up, null, false, component);
  }

  public static LayoutSheetSleepGetUpBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSheetSleepGetUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from layout_sheet_sleep_get_up.
    return (LayoutSheetSleepGetUpBinding)bind(component, view, R.layout.layout_sheet_sleep_get_up);
  }
}
