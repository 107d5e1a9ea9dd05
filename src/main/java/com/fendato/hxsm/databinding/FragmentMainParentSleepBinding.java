/*
 * Exposes six id-bearing views of fragment_main_parent_sleep as public final fields with
 * single-letter names, and offers static inflate and bind methods fixed to that layout id. The
 * overloads without a component pass DataBindingUtil's default one, and the inflate form without a
 * parent returns the root unattached.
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
import androidx.viewpager2.widget.ViewPager2;
import com.fendato.hxsm.R;
import com.fendato.hxsm.widget.tablayout.SlidingTabLayout2;

public abstract class FragmentMainParentSleepBinding extends ViewDataBinding {
  @NonNull
  public final View b;

  @NonNull
  public final View c;

  @NonNull
  public final SlidingTabLayout2 d;

  @NonNull
  public final View e;

  @NonNull
  public final TextView f;

  @NonNull
  public final ViewPager2 g;

  /**
   * Each parameter is stored in the field of the same name; the subclass supplies them from array
   * slots 1 to 6 in this order.
   */
  protected FragmentMainParentSleepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View b,
      View c,
      SlidingTabLayout2 d,
      View e,
      TextView f,
      ViewPager2 g) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
  }

  @NonNull
  public static FragmentMainParentSleepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainParentSleepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the new view.
    return ViewDataBinding.<FragmentMainParentSleepBinding>inflateInternal(inflater, R.layout.fragment_main_parent_sleep, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainParentSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainParentSleepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false returns an unattached root.
    return ViewDataBinding.<FragmentMainParentSleepBinding>inflateInternal(inflater, R.layout.fragment_main_parent_sleep, null, false, component);
  }

  public static FragmentMainParentSleepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainParentSleepBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a fragment_main_parent_sleep tree, since the layout id
    // decides which binding class the cast expects.
    return (FragmentMainParentSleepBinding)bind(component, view, R.layout.fragment_main_parent_sleep);
  }
}
