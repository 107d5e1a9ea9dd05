/*
 * Abstract binding for the fragment_remix_select_music layout, holding a back ImageView, a
 * ViewPager2, a SlidingTabLayout2 and a title TextView as public final fields. The inflate
 * overloads without a component argument supply DataBindingUtil's default component and end in
 * inflateInternal, while bind wraps an existing view of that layout. Both return the binding the
 * runtime creates, which FragmentRemixSelectMusicBindingImpl fills through the protected
 * constructor.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fendato.hxsm.R;
import com.fendato.hxsm.widget.tablayout.SlidingTabLayout2;

public abstract class FragmentRemixSelectMusicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * The Impl finds this pager by the select_remix_music_viewpage id, in slot 4.
   */
  @NonNull
  public final ViewPager2 musicViewPager;

  @NonNull
  public final SlidingTabLayout2 slidingTab;

  @NonNull
  public final TextView topTitleText;

  /**
   * _localFieldCount is the number of watched observable fields, 0 in the Impl. The views arrive
   * already cast from the bindings array.
   */
  protected FragmentRemixSelectMusicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ViewPager2 musicViewPager,
      SlidingTabLayout2 slidingTab, TextView topTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.musicViewPager = musicViewPager;
    this.slidingTab = slidingTab;
    this.topTitleText = topTitleText;
  }

  @NonNull
  public static FragmentRemixSelectMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRemixSelectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component argument; attachToRoot decides whether the inflated root joins the
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemixSelectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentRemixSelectMusicBinding)ViewDataBinding.<FragmentRemixSelectMusicBinding>inflateInternal(inflater, com.fendato.hxsm.R.layout.fragment_remix_select_music, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRemixSelectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root's XML layout params are dropped.
    return (FragmentRemixSelectMusicBinding)ViewDataBinding.<FragmentRemixSelectMusicBinding>inflateInternal(inflater, com.fendato.hxsm.R.layout.fragment_remix_select_music, null, false, component);
  }

  public static FragmentRemixSelectMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRemixSelectMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the runtime can pick the binding class for that layout.
    return (FragmentRemixSelectMusicBinding)bind(component, view, com.fendato.hxsm.R.layout.fragment_remix_select_music);
  }
}
