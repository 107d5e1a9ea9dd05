/*
 * Exposes the three id-bearing views of layout activity_guide_alarm_clock as typed fields: a time
 * picker and two text views. The protected constructor stores views that a subclass has already
 * found. Every inflate or bind overload resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, using DataBindingUtil's default component when none is
 * passed.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fendato.hxsm.R;
import com.fendato.hxsm.widget.TimePicker;

public abstract class ActivityGuideAlarmClockBinding extends ViewDataBinding {
  /**
   * The type is the project's com.fendato.hxsm.widget.TimePicker, not android.widget.TimePicker.
   */
  @NonNull
  public final TimePicker clockView;

  @NonNull
  public final TextView tvIgnore;

  @NonNull
  public final TextView tvOk;

  /**
   * tvIgnore and tvOk are both TextView, so swapping those two arguments would compile but store
   * each view in the other's field.
   */
  protected ActivityGuideAlarmClockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TimePicker clockView,
      TextView tvIgnore,
      TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clockView = clockView;
    this.tvIgnore = tvIgnore;
    this.tvOk = tvOk;
  }

  @NonNull
  public static ActivityGuideAlarmClockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideAlarmClockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed to inflateInternal as given, including null.
    return ViewDataBinding.<ActivityGuideAlarmClockBinding>inflateInternal(inflater, R.layout.activity_guide_alarm_clock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideAlarmClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideAlarmClockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuideAlarmClockBinding>inflateInternal(inflater, R.layout.activity_guide_alarm_clock, null, false, component);
  }

  /**
   * Wraps an existing view tree rather than inflating a new one.
   */
  public static ActivityGuideAlarmClockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideAlarmClockBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGuideAlarmClockBinding)bind(component, view, R.layout.activity_guide_alarm_clock);
  }
}
