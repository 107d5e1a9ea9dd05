/*
 * Gives typed access to a log card layout made of a title, an example image and a shape root, and
 * builds that binding either by inflating the layout or by binding an existing view. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_daily_log. When no component is passed, DataBindingUtil's default component is
 * used. The concrete subclass supplies the views through the protected constructor.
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
import com.hjq.shape.layout.ShapeConstraintLayout;

public abstract class LayoutDailyLogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView exampleLog;

  @NonNull
  public final ShapeConstraintLayout rootLayout;

  @NonNull
  public final TextView tvLogTitle;

  /**
   * The subclass passes views it has already located; _localFieldCount tells the base class how
   * many observable fields to track.
   */
  protected LayoutDailyLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView exampleLog, ShapeConstraintLayout rootLayout, TextView tvLogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exampleLog = exampleLog;
    this.rootLayout = rootLayout;
    this.tvLogTitle = tvLogTitle;
  }

  @NonNull
  public static LayoutDailyLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDailyLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDailyLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDailyLogBinding>inflateInternal(inflater, R.layout.layout_daily_log, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDailyLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDailyLogBinding>inflateInternal(inflater, R.layout.layout_daily_log, null, false, component);
  }

  /**
   * The view is expected to be the root of layout_daily_log, and the result is cast to this type.
   */
  public static LayoutDailyLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDailyLogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDailyLogBinding)ViewDataBinding.bind(component, view, R.layout.layout_daily_log);
  }
}
