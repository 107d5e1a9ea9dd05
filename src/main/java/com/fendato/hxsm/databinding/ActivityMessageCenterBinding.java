/*
 * Gives typed access to the message-center layout's views and creates that binding. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_message_center, and bind
 * attaches to a view already inflated from that layout. The class holds only the references;
 * ActivityMessageCenterBindingImpl looks them up and passes them in through the protected
 * constructor. The overloads that are not deprecated pass DataBindingUtil's default component.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.fendato.hxsm.R;
import com.fendato.hxsm.widget.tablayout.SlidingTabLayout2;

public abstract class ActivityMessageCenterBinding extends ViewDataBinding {
  @NonNull
  public final View bottomBar;

  /**
   * Holds the included titlebar's binding rather than a View, so the included views are reached
   * through it.
   */
  @NonNull
  public final IncNativeTitlebarBinding includeHead;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final View redPointLeft;

  @NonNull
  public final View redPointRight;

  @NonNull
  public final SlidingTabLayout2 tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount sizes the library's table of observed fields; the views arrive already
   * resolved by the subclass.
   */
  protected ActivityMessageCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomBar,
      IncNativeTitlebarBinding includeHead,
      ImageView ivBackground,
      View redPointLeft,
      View redPointRight,
      SlidingTabLayout2 tabLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.includeHead = includeHead;
    this.ivBackground = ivBackground;
    this.redPointLeft = redPointLeft;
    this.redPointRight = redPointRight;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ActivityMessageCenterBinding>inflateInternal(inflater, R.layout.activity_message_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityMessageCenterBinding>inflateInternal(inflater, R.layout.activity_message_center, null, false, component);
  }

  public static ActivityMessageCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding of a view inflated from activity_message_center and casts
    // it to this type.
    return (ActivityMessageCenterBinding)bind(component, view, R.layout.activity_message_center);
  }
}
