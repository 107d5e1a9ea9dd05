/*
 * Abstract data binding for the layout_bottom_main_breathe layout that exposes its tab strip and
 * its ViewPager2 as final fields. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.layout_bottom_main_breathe. The bind overloads
 * wrap a view that has already been inflated. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). LayoutBottomMainBreatheBindingImpl is the concrete
 * subclass that receives the instance. It fills both fields from the views that mapBindings
 * located.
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

public abstract class LayoutBottomMainBreatheBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout2 slidingTab;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The subclass calls this exactly once with the located views. The fields are final, so they
   * cannot be reassigned after construction. _localFieldCount is the number of observable local
   * fields the subclass tracks.
   */
  protected LayoutBottomMainBreatheBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SlidingTabLayout2 slidingTab, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slidingTab = slidingTab;
    this.viewPager = viewPager;
  }

  @NonNull
  public static LayoutBottomMainBreatheBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload with the default component. The result has
    // no parent, so the caller must add binding.getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBottomMainBreatheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomMainBreatheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, and root should then be
    // non-null. When it is false, root only supplies layout parameters.
    return ViewDataBinding.<LayoutBottomMainBreatheBinding>inflateInternal(inflater, R.layout.layout_bottom_main_breathe, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBottomMainBreatheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. Layout parameters declared on the XML root
    // are therefore not resolved against any container.
    return ViewDataBinding.<LayoutBottomMainBreatheBinding>inflateInternal(inflater, R.layout.layout_bottom_main_breathe, null, false, component);
  }

  public static LayoutBottomMainBreatheBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomMainBreatheBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind uses the layout id to create the matching binding for a view inflated from this layout.
    // The cast assumes the view really came from layout_bottom_main_breathe.
    return (LayoutBottomMainBreatheBinding)bind(component, view, R.layout.layout_bottom_main_breathe);
  }
}
