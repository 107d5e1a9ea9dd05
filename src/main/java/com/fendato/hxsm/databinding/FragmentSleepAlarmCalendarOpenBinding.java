/*
 * Gives typed access to two views of the fragment_sleep_alarm_calendar_open layout, a close
 * ImageView and a plain View. Static factories either inflate that layout or bind a view already
 * built from it. Each overload without a component reads DataBindingUtil's default component and
 * forwards, so both paths end in ViewDataBinding with the same layout id.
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
import com.fendato.hxsm.R;

public abstract class FragmentSleepAlarmCalendarOpenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View open;

  /**
   * Both views are non-null final fields, assigned here before the subclass can request any
   * rebind.
   */
  protected FragmentSleepAlarmCalendarOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      View open) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.open = open;
  }

  @NonNull
  public static FragmentSleepAlarmCalendarOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSleepAlarmCalendarOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // For example, inflate(inflater, container, true) adds the new tree to container and returns
    // its binding.
    return ViewDataBinding.<FragmentSleepAlarmCalendarOpenBinding>inflateInternal(inflater, R.layout.fragment_sleep_alarm_calendar_open, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSleepAlarmCalendarOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSleepAlarmCalendarOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSleepAlarmCalendarOpenBinding>inflateInternal(inflater, R.layout.fragment_sleep_alarm_calendar_open, null, false, component);
  }

  public static FragmentSleepAlarmCalendarOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSleepAlarmCalendarOpenBinding bind(@NonNull View view, @Nullable Object component) {
    // The component may be null, and the layout id decides which binding is built around the view.
    return (FragmentSleepAlarmCalendarOpenBinding)bind(component, view, R.layout.fragment_sleep_alarm_calendar_open);
  }
}
