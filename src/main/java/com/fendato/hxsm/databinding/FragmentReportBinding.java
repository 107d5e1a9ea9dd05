/*
 * Abstract binding for the fragment_report layout, exposing a LinearLayoutCompat content area, a
 * ConstraintLayout default layout, a ViewPager2 and two ShapeTextView buttons as public final
 * fields. The static inflate overloads fill in DataBindingUtil's default component and pass the
 * fragment_report layout id to inflateInternal. bind wraps an already inflated view of that
 * layout. The concrete binding the runtime returns supplies the views through the protected
 * constructor, and no bindable variable is declared.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fendato.hxsm.R;
import com.hjq.shape.view.ShapeTextView;

public abstract class FragmentReportBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final ConstraintLayout reportDefaultLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ShapeTextView firstButton;

  @NonNull
  public final ShapeTextView secondButton;

  /**
   * Stores the views handed over by the concrete binding; _localFieldCount is the number of
   * observable fields it watches.
   */
  protected FragmentReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat contentLayout, ConstraintLayout reportDefaultLayout, ViewPager2 viewPager,
      ShapeTextView firstButton, ShapeTextView secondButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.reportDefaultLayout = reportDefaultLayout;
    this.viewPager = viewPager;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so the root's XML layout params are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the parent-less form, but the inflated root is added to root when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_report by resource id and returns its binding, cast to
    // this type.
    return (FragmentReportBinding)ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, com.fendato.hxsm.R.layout.fragment_report, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentReportBinding)ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, com.fendato.hxsm.R.layout.fragment_report, null, false, component);
  }

  public static FragmentReportBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_report, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the runtime can pick the binding class for that layout.
    return (FragmentReportBinding)bind(component, view, com.fendato.hxsm.R.layout.fragment_report);
  }
}
