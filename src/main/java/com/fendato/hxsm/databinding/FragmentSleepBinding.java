/*
 * Holds five views of the fragment_sleep layout: a tab background image, a tips container with its
 * text, a SlidingTabLayout2 and a ViewPager2, each assigned once in the constructor. Static
 * inflate methods create the tree from R.layout.fragment_sleep, and bind methods attach to an
 * existing one. The overloads that take no component add DataBindingUtil's default component and
 * forward to their deprecated counterparts.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.fendato.hxsm.R;
import com.fendato.hxsm.widget.tablayout.SlidingTabLayout2;

public abstract class FragmentSleepBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTabBackground;

  @NonNull
  public final ConstraintLayout layoutPlayTips;

  @NonNull
  public final SlidingTabLayout2 tabLayout;

  @NonNull
  public final TextView tvPlayTips;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The views are passed in the same order the subclass casts them from its bindings array, slots
   * 1 to 5.
   */
  protected FragmentSleepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTabBackground,
      ConstraintLayout layoutPlayTips,
      SlidingTabLayout2 tabLayout,
      TextView tvPlayTips,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTabBackground = ivTabBackground;
    this.layoutPlayTips = layoutPlayTips;
    this.tabLayout = tabLayout;
    this.tvPlayTips = tvPlayTips;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentSleepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, and attachToRoot decides whether the new tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSleepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSleepBinding>inflateInternal(inflater, R.layout.fragment_sleep, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSleepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This form uses no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentSleepBinding>inflateInternal(inflater, R.layout.fragment_sleep, null, false, component);
  }

  public static FragmentSleepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSleepBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from fragment_sleep, and the cast matches the layout
    // id given.
    return (FragmentSleepBinding)bind(component, view, R.layout.fragment_sleep);
  }
}
