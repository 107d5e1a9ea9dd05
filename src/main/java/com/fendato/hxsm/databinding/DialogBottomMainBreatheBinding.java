/*
 * Declares typed handles for the bottom breathe dialog layout, a SlidingTabLayout2 and a
 * ViewPager2, along with the static methods that create or find its binding. The inflate and bind
 * overloads that take no component fetch the default one from DataBindingUtil and defer to the
 * deprecated overloads. Those overloads pass R.layout.dialog_bottom_main_breathe to the base
 * class. A concrete subclass fills the two fields through the protected constructor.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.fendato.hxsm.R;
import com.fendato.hxsm.widget.tablayout.SlidingTabLayout2;

public abstract class DialogBottomMainBreatheBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout2 tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the tab layout and the pager in parameter order. The subclass must pass the tab layout
   * first.
   */
  protected DialogBottomMainBreatheBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout2 tabLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogBottomMainBreatheBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomMainBreatheBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root. If it is false, root only
    // shapes the layout params.
    return ViewDataBinding.<DialogBottomMainBreatheBinding>inflateInternal(inflater, R.layout.dialog_bottom_main_breathe, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomMainBreatheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomMainBreatheBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<DialogBottomMainBreatheBinding>inflateInternal(inflater, R.layout.dialog_bottom_main_breathe, null, false, component);
  }

  public static DialogBottomMainBreatheBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomMainBreatheBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding, found by layout id, to this type.
    return (DialogBottomMainBreatheBinding)bind(component, view, R.layout.dialog_bottom_main_breathe);
  }
}
