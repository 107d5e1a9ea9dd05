/*
 * Holds typed references to ten views of the include_sleeping_center_v2 layout: seven TextViews
 * and three LinearLayouts, named tvMusicCountDown through tvBottomText. Instances are obtained
 * through the static inflate and bind methods, which pass the layout id to ViewDataBinding. The
 * constructor, called by a subclass, assigns each final field once.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fendato.hxsm.R;

public abstract class IncludeSleepingCenterV2Binding extends ViewDataBinding {
  /**
   * The view types are written fully qualified because no android.widget classes are imported in
   * this file.
   */
  @NonNull
  public final android.widget.TextView tvMusicCountDown;

  @NonNull
  public final android.widget.TextView tvAlarmTip;

  @NonNull
  public final android.widget.LinearLayout layoutAlarming;

  @NonNull
  public final android.widget.TextView tvTakeNap;

  @NonNull
  public final android.widget.TextView tvHour;

  @NonNull
  public final android.widget.TextView tvMinute;

  @NonNull
  public final android.widget.LinearLayout layoutBeforeNap;

  @NonNull
  public final android.widget.LinearLayout layoutNapCountDown;

  @NonNull
  public final android.widget.TextView tvNapCountDown;

  @NonNull
  public final android.widget.TextView tvBottomText;

  /**
   * Arguments follow field order and mix TextView and LinearLayout. Swapping neighbours of
   * different types fails to compile, but swapping two TextViews silently stores each in the wrong
   * field.
   */
  protected IncludeSleepingCenterV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvMusicCountDown,
      android.widget.TextView tvAlarmTip,
      android.widget.LinearLayout layoutAlarming,
      android.widget.TextView tvTakeNap,
      android.widget.TextView tvHour,
      android.widget.TextView tvMinute,
      android.widget.LinearLayout layoutBeforeNap,
      android.widget.LinearLayout layoutNapCountDown,
      android.widget.TextView tvNapCountDown,
      android.widget.TextView tvBottomText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMusicCountDown = tvMusicCountDown;
    this.tvAlarmTip = tvAlarmTip;
    this.layoutAlarming = layoutAlarming;
    this.tvTakeNap = tvTakeNap;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.layoutBeforeNap = layoutBeforeNap;
    this.layoutNapCountDown = layoutNapCountDown;
    this.tvNapCountDown = tvNapCountDown;
    this.tvBottomText = tvBottomText;
  }

  @NonNull
  public static IncludeSleepingCenterV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component. attachToRoot picks between adding the views to root and only
    // using root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSleepingCenterV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation and binding creation for this layout to ViewDataBinding.inflateInternal.
    return ViewDataBinding.<IncludeSleepingCenterV2Binding>inflateInternal(inflater, R.layout.include_sleeping_center_v2, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSleepingCenterV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSleepingCenterV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<IncludeSleepingCenterV2Binding>inflateInternal(inflater, R.layout.include_sleeping_center_v2, null, false, component);
  }

  public static IncludeSleepingCenterV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSleepingCenterV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view already inflated from this layout and casts it to this type.
    return (IncludeSleepingCenterV2Binding)bind(component, view, R.layout.include_sleeping_center_v2);
  }
}
