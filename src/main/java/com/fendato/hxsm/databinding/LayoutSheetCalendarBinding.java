/*
 * Wraps layout_sheet_calendar and exposes its one id-bearing view, typed only as View. Callers
 * therefore cast it to use anything beyond the View API. inflate creates the tree from the layout
 * resource and bind adopts one already built, both through ViewDataBinding with a given or default
 * component. The concrete subclass resolves the view and passes it to the protected constructor.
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

public abstract class LayoutSheetCalendarBinding extends ViewDataBinding {
  @NonNull
  public final View calendarView;

  /**
   * Only stores the view that the subclass already found in the tree.
   */
  protected LayoutSheetCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View calendarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
  }

  @NonNull
  public static LayoutSheetCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component so the common call needs no component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSheetCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_sheet_calendar. With attachToRoot false, root only lends layout
    // parameters and the tree comes back unattached.
    return ViewDataBinding.<LayoutSheetCalendarBinding>inflateInternal(inflater, R.layout.layout_sheet_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSheetCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSheetCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not resolved against one.
    return ViewDataBinding.<LayoutSheetCalendarBinding>inflateInternal(inflater, R.layout.layout_sheet_calendar, null, false, component);
  }

  public static LayoutSheetCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSheetCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a layout_sheet_calendar tree and casts the binding found for that layout
    // id.
    return (LayoutSheetCalendarBinding)bind(component, view, R.layout.layout_sheet_calendar);
  }
}
