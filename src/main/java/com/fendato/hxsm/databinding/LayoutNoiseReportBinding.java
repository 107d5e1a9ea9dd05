/*
 * Gives typed access to the three id-bearing views of layout_noise_report: an icon, a title
 * TextView and a value TextView. Callers wrap an already inflated root with bind or build a new
 * tree with inflate. Overloads lacking a component argument substitute DataBindingUtil's default
 * component and delegate to the deprecated overloads, which cast the library's result to this
 * type. The protected constructor is the only place the final fields are set.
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

public abstract class LayoutNoiseReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView noiseIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  protected LayoutNoiseReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView noiseIcon, TextView titleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noiseIcon = noiseIcon;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  public static LayoutNoiseReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoiseReportBinding bind(@NonNull View view, @Nullable Object component) {
    // This cast holds only when view is the root of layout_noise_report, since that layout id
    // selects the binding class.
    return (LayoutNoiseReportBinding)bind(component, view, R.layout.layout_noise_report);
  }

  @NonNull
  public static LayoutNoiseReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNoiseReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNoiseReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller still adds
    // the view; when it is true, the view is added to root.
    return (LayoutNoiseReportBinding)inflateInternal(inflater, R.layout.layout_noise_report, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutNoiseReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutNoiseReportBinding)inflateInternal(inflater, R.layout.layout_noise_report, null, false, component);
  }
}
