/*
 * Holds twelve view references for activity_search and creates that binding. The constructor
 * assigns them in declaration order, and every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_search. bind wraps a view already
 * inflated from that layout. The references are stored once and never reassigned.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.fendato.hxsm.R;
import com.fendato.hxsm.widget.tablayout.SlidingTabLayout2;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView a;

  @NonNull
  public final EditText b;

  @NonNull
  public final RecyclerView c;

  @NonNull
  public final View d;

  @NonNull
  public final View e;

  @NonNull
  public final View f;

  @NonNull
  public final View g;

  @NonNull
  public final SlidingTabLayout2 h;

  @NonNull
  public final View i;

  @NonNull
  public final View j;

  @NonNull
  public final ViewPager2 k;

  @NonNull
  public final View l;

  /**
   * Parameters are assigned to the fields of the same name, so a caller must pass the twelve views
   * in declaration order, a through l.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView a,
      EditText b,
      RecyclerView c,
      View d,
      View e,
      View f,
      View g,
      SlidingTabLayout2 h,
      View i,
      View j,
      ViewPager2 k,
      View l) {
    // _localFieldCount sizes the library's table of observed fields before any reference is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding of a view inflated from activity_search and casts it to
    // this type.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
