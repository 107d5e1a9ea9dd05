/*
 * Holds typed handles for the sleep alarm editing layout, including the included title bar's own
 * binding, and offers inflate and bind entry points that build the concrete binding through
 * ViewDataBinding. The overloads without a component argument fetch DataBindingUtil's default
 * component and forward to the component-taking forms.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fendato.hxsm.widget.TimePicker;
import com.hjq.shape.layout.ShapeConstraintLayout;

public abstract class ActivityEditSleepAlarmBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout clNotification;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwitchCompat switchState;

  @NonNull
  public final TimePicker timePicker;

  /**
   * A nested binding rather than a view; the subclass forwards invalidation, pending-binding
   * checks and the lifecycle owner to it.
   */
  @NonNull
  public final IncNativeTitlebarBinding titlebar;

  @NonNull
  public final TextView tvMusicDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells the base class how many observable field slots to reserve; the subclass
   * passes 1, for the title bar.
   */
  protected ActivityEditSleepAlarmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeConstraintLayout clNotification, RecyclerView recyclerView,
      SwitchCompat switchState, TimePicker timePicker, IncNativeTitlebarBinding titlebar,
      TextView tvMusicDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNotification = clNotification;
    this.recyclerView = recyclerView;
    this.switchState = switchState;
    this.timePicker = timePicker;
    this.titlebar = titlebar;
    this.tvMusicDesc = tvMusicDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityEditSleepAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditSleepAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_edit_sleep_alarm into root when attachToRoot is true; with root null the
    // tree stays detached.
    return ViewDataBinding.<ActivityEditSleepAlarmBinding>inflateInternal(inflater, com.fendato.hxsm.R.layout.activity_edit_sleep_alarm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditSleepAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditSleepAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflate: layout parameters declared on the XML root are not applied until the
    // view is added to a parent.
    return ViewDataBinding.<ActivityEditSleepAlarmBinding>inflateInternal(inflater, com.fendato.hxsm.R.layout.activity_edit_sleep_alarm, null, false, component);
  }

  public static ActivityEditSleepAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditSleepAlarmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_edit_sleep_alarm; the cast
    // narrows the base binding type.
    return (ActivityEditSleepAlarmBinding)bind(component, view, com.fendato.hxsm.R.layout.activity_edit_sleep_alarm);
  }
}
