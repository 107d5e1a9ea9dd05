/*
 * Exposes the left icon and the title and value TextViews of layout_noise_report_v2 as final
 * fields. bind attaches to an existing view tree and inflate builds one from the layout resource.
 * Every overload without a component argument fills in DataBindingUtil's default component before
 * delegating to a deprecated overload, which casts the library's result to this type. Only the
 * protected constructor assigns the fields, so they stay fixed for the binding's lifetime.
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

public abstract class LayoutNoiseReportV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  protected LayoutNoiseReportV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, TextView titleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  public static LayoutNoiseReportV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoiseReportV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_noise_report_v2, because the layout id decides which
    // binding class is created.
    return (LayoutNoiseReportV2Binding)bind(component, view, R.layout.layout_noise_report_v2);
  }

  @NonNull
  public static LayoutNoiseReportV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNoiseReportV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNoiseReportV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutNoiseReportV2Binding)inflateInternal(inflater, R.layout.layout_noise_report_v2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutNoiseReportV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The new view gets no parent and no layout parameters from one, so the caller must place it
    // in a container later.
    return (LayoutNoiseReportV2Binding)inflateInternal(inflater, R.layout.layout_noise_report_v2, null, false, component);
  }
}
