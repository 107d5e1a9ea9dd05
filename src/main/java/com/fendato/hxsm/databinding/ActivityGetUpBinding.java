/*
 * Holds typed references to the views of R.layout.activity_get_up, so callers reach them without
 * findViewById. The static inflate overloads create the layout, and the bind overloads wrap a view
 * tree that already exists. Every one of them goes through ViewDataBinding and uses
 * DataBindingUtil.getDefaultComponent() when no component is given. ActivityGetUpBindingImpl sets
 * each final field once, in the protected constructor, from the slot array the library builds
 * while scanning the view tree.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ActivityGetUpBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout aiAlarmRootLayout;

  @NonNull
  public final ConstraintLayout layoutWeather;

  @NonNull
  public final LinearLayout layoutSleepTime;

  @NonNull
  public final LinearLayout llSleepTipWeek;

  @NonNull
  public final RecyclerView recyclerViewWeek;

  @NonNull
  public final SwitchCompat sbAlarmState;

  @NonNull
  public final SwitchCompat sbState;

  @NonNull
  public final SwitchCompat sbStateWeather;

  @NonNull
  public final TextView smartAlarmTitle;

  @NonNull
  public final TimePicker timePicker;

  /**
   * This is a nested binding for the inc_native_titlebar include, not a view. It keeps its own
   * pending-binding state, and ActivityGetUpBindingImpl forwards its invalidate, rebind and
   * lifecycle calls to it.
   */
  @NonNull
  public final IncNativeTitlebarBinding titlebarBinding;

  @NonNull
  public final TextView tvMusicDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeather;

  /**
   * Only subclasses call this. _localFieldCount sets how many observable slots the base class
   * keeps; the Impl passes 1, and slot 0 is the title bar binding.
   */
  protected ActivityGetUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout aiAlarmRootLayout, ConstraintLayout layoutWeather,
      LinearLayout layoutSleepTime, LinearLayout llSleepTipWeek, RecyclerView recyclerViewWeek,
      SwitchCompat sbAlarmState, SwitchCompat sbState, SwitchCompat sbStateWeather,
      TextView smartAlarmTitle, TimePicker timePicker, IncNativeTitlebarBinding titlebarBinding,
      TextView tvMusicDesc, TextView tvTitle, TextView tvWeather) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiAlarmRootLayout = aiAlarmRootLayout;
    this.layoutWeather = layoutWeather;
    this.layoutSleepTime = layoutSleepTime;
    this.llSleepTipWeek = llSleepTipWeek;
    this.recyclerViewWeek = recyclerViewWeek;
    this.sbAlarmState = sbAlarmState;
    this.sbState = sbState;
    this.sbStateWeather = sbStateWeather;
    this.smartAlarmTitle = smartAlarmTitle;
    this.timePicker = timePicker;
    this.titlebarBinding = titlebarBinding;
    this.tvMusicDesc = tvMusicDesc;
    this.tvTitle = tvTitle;
    this.tvWeather = tvWeather;
  }

  @NonNull
  public static ActivityGetUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the layout is built with no parent and is not
    // attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the one-argument form, this lets root supply the layout params, and when attachToRoot
    // is true the inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here: inflateInternal inflates R.layout.activity_get_up and
    // returns the binding the library creates for it, typed as this class.
    return ViewDataBinding.<ActivityGetUpBinding>inflateInternal(inflater, R.layout.activity_get_up, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGetUpBinding>inflateInternal(inflater, R.layout.activity_get_up, null, false, component);
  }

  public static ActivityGetUpBinding bind(@NonNull View view) {
    // Use this for a tree already inflated from R.layout.activity_get_up; it binds with the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGetUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGetUpBinding)bind(component, view, R.layout.activity_get_up);
  }
}
