/*
 * Holds typed references to the five views of the alarm open-VIP dialog layout, and builds them
 * either by inflating that layout or by binding to a view already inflated from it. Each inflate
 * and bind overload without a component fills in the default component and calls the overload that
 * takes one. That overload calls into the ViewDataBinding base with
 * R.layout.layout_main_alarm_open_vip, and the concrete subclass made there passes the found views
 * to the protected constructor.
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
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * Abstract so that the base's inflate and bind calls can return whichever subclass matches the
 * layout; callers only use the public final view fields.
 */
public abstract class LayoutMainAlarmOpenVipBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout rootDialog;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ShapeTextView tvOpen;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already found and cast by the subclass, in this parameter order, and the
   * final fields keep them fixed for the life of the binding.
   */
  protected LayoutMainAlarmOpenVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout rootDialog, TextView tvClose, TextView tvDesc, ShapeTextView tvOpen,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootDialog = rootDialog;
    this.tvClose = tvClose;
    this.tvDesc = tvDesc;
    this.tvOpen = tvOpen;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutMainAlarmOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMainAlarmOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root is inflated without layout params from any
    // container.
    return ViewDataBinding.<LayoutMainAlarmOpenVipBinding>inflateInternal(inflater, R.layout.layout_main_alarm_open_vip, null, false, component);
  }

  @NonNull
  public static LayoutMainAlarmOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMainAlarmOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutMainAlarmOpenVipBinding>inflateInternal(inflater, R.layout.layout_main_alarm_open_vip, parent, attachToParent, component);
  }

  public static LayoutMainAlarmOpenVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainAlarmOpenVipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view inflated from this layout and casts it to this type.
    return (LayoutMainAlarmOpenVipBinding)bind(component, view, R.layout.layout_main_alarm_open_vip);
  }
}
