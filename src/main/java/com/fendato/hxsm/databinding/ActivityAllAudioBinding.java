/*
 * Declares the typed view holder for the activity_all_audio layout. Its four public fields give
 * direct access to the status-bar view, the tab strip, an image view and the pager. Callers obtain
 * an instance only through the static inflate and bind overloads. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_all_audio, and
 * the ActivityAllAudioBindingImpl they return fills the final fields through the protected
 * constructor.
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
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityAllAudioBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewStatusBar;

  /**
   * Receives views that the subclass has already located. The layout has no observed fields, so
   * the subclass passes 0 as _localFieldCount.
   */
  protected ActivityAllAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, TabLayout tabLayout, ViewPager2 viewPager, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static ActivityAllAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAllAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllAudioBinding>inflateInternal(inflater, R.layout.activity_all_audio, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAllAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAllAudioBinding>inflateInternal(inflater, R.layout.activity_all_audio, null, false, component);
  }

  /**
   * Creates or looks up the binding for a view already inflated from activity_all_audio, keyed by
   * R.layout.activity_all_audio, and casts the result to this type.
   */
  public static ActivityAllAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllAudioBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAllAudioBinding)bind(component, view, R.layout.activity_all_audio);
  }
}
