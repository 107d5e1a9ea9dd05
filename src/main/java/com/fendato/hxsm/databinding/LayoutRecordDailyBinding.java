/*
 * Typed holder for layout_record_daily whose only exposed view is its RecyclerView. bind wraps an
 * already inflated root and inflate builds a new one. Overloads lacking a component argument fall
 * back to DataBindingUtil's default component and delegate to the deprecated overloads, whose
 * casts depend on the library creating the matching subclass.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fendato.hxsm.R;

public abstract class LayoutRecordDailyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recordList;

  /**
   * The subclass supplies the view it found by id and passes 0 for _localFieldCount.
   */
  protected LayoutRecordDailyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recordList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordList = recordList;
  }

  public static LayoutRecordDailyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecordDailyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_record_daily for this cast to succeed.
    return (LayoutRecordDailyBinding)bind(component, view, R.layout.layout_record_daily);
  }

  @NonNull
  public static LayoutRecordDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRecordDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRecordDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view joins root; otherwise root only supplies layout
    // parameters.
    return (LayoutRecordDailyBinding)inflateInternal(inflater, R.layout.layout_record_daily, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutRecordDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutRecordDailyBinding)inflateInternal(inflater, R.layout.layout_record_daily, null, false, component);
  }
}
