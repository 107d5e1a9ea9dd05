/*
 * Exposes the five views of the fragment_sleep_alarm_calendar_opened layout as final fields and
 * offers static ways to get an instance. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout's resource ID, and the result is cast
 * to this abstract type. The concrete subclass fills the fields through the protected constructor.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;
import com.hjq.shape.view.ShapeTextView;

public abstract class FragmentSleepAlarmCalendarOpenedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ShapeTextView tvOpen;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views already found in the inflated tree, so the fields are never reassigned;
   * _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected FragmentSleepAlarmCalendarOpenedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBackground, ImageView ivClose, TextView tvContent,
      ShapeTextView tvOpen, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvOpen = tvOpen;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentSleepAlarmCalendarOpenedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSleepAlarmCalendarOpenedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSleepAlarmCalendarOpenedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sleep_alarm_calendar_opened, null, false, component);
  }

  /**
   * Pass attachToParent as false when the container adds the view itself, as a fragment's
   * container does with the view returned from onCreateView; otherwise the view gets a second
   * parent.
   */
  @NonNull
  public static FragmentSleepAlarmCalendarOpenedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSleepAlarmCalendarOpenedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (FragmentSleepAlarmCalendarOpenedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sleep_alarm_calendar_opened, parent, attachToParent, component);
  }

  /**
   * The view must be the root of an inflated fragment_sleep_alarm_calendar_opened layout; any
   * other layout fails the lookup that precedes the cast.
   */
  public static FragmentSleepAlarmCalendarOpenedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSleepAlarmCalendarOpenedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSleepAlarmCalendarOpenedBinding)bind(component, view, R.layout.fragment_sleep_alarm_calendar_opened);
  }
}
