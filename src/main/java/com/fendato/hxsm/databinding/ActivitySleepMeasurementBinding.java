/*
 * Declares typed handles for the sleep measurement layout: two TextView buttons, two plain top
 * views and a fall-time TextView, along with the static inflate and bind methods. The short
 * overloads add the default component from DataBindingUtil and delegate to the deprecated
 * overloads. Those overloads pass R.layout.activity_sleep_measurement to the base class. A
 * concrete subclass calls the protected constructor with the views it has found.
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

public abstract class ActivitySleepMeasurementBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnStartMeasurement;

  @NonNull
  public final View topBackground;

  @NonNull
  public final View topContent;

  @NonNull
  public final TextView tvSleepFallTime;

  /**
   * Assigns the five views to final fields, in parameter order. Callers must keep that order,
   * because every parameter after the local field count is a view.
   */
  protected ActivitySleepMeasurementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose,
      TextView btnStartMeasurement,
      View topBackground,
      View topContent,
      TextView tvSleepFallTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnStartMeasurement = btnStartMeasurement;
    this.topBackground = topBackground;
    this.topContent = topContent;
    this.tvSleepFallTime = tvSleepFallTime;
  }

  @NonNull
  public static ActivitySleepMeasurementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and leaves the inflation to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySleepMeasurementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater. When attachToRoot is true, the inflated
    // tree is added to root.
    return ViewDataBinding.<ActivitySleepMeasurementBinding>inflateInternal(inflater, R.layout.activity_sleep_measurement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySleepMeasurementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySleepMeasurementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root's XML layout params are not resolved and the caller
    // must attach the view.
    return ViewDataBinding.<ActivitySleepMeasurementBinding>inflateInternal(inflater, R.layout.activity_sleep_measurement, null, false, component);
  }

  public static ActivitySleepMeasurementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySleepMeasurementBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup returns ViewDataBinding, and this cast narrows it to this layout's type.
    return (ActivitySleepMeasurementBinding)bind(component, view, R.layout.activity_sleep_measurement);
  }
}
