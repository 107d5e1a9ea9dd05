/*
 * Exposes typed references to the six views of the item_sleep_elite layout: a theme text, a
 * clickable area with its own text and image, a RecyclerviewAtViewPager2 and a bottom line. Static
 * factories either inflate the layout or attach to an existing view of it. Component-less
 * overloads forward DataBindingUtil's default component to the deprecated overloads, which do the
 * work through inflateInternal or bind with this layout id. All fields are final and filled once
 * by the protected constructor.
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

import com.fendato.hxsm.R;
import com.fendato.hxsm.view.user.search.RecyclerviewAtViewPager2;

public abstract class ItemSleepEliteBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final View clickMore;

  @NonNull
  public final ImageView ivClickMore;

  @NonNull
  public final RecyclerviewAtViewPager2 rvMusic;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTheme;

  /**
   * The argument order matters: tvMore and tvTheme are both TextViews, and bottomLine and
   * clickMore both plain Views, so a swap would still compile.
   */
  protected ItemSleepEliteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, View clickMore, ImageView ivClickMore, RecyclerviewAtViewPager2 rvMusic,
      TextView tvMore, TextView tvTheme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.clickMore = clickMore;
    this.ivClickMore = ivClickMore;
    this.rvMusic = rvMusic;
    this.tvMore = tvMore;
    this.tvTheme = tvTheme;
  }

  @NonNull
  public static ItemSleepEliteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSleepEliteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root with no parent or parent layout params; the caller is responsible for adding
    // it.
    return ViewDataBinding.<ItemSleepEliteBinding>inflateInternal(inflater, R.layout.item_sleep_elite, null, false, component);
  }

  @NonNull
  public static ItemSleepEliteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSleepEliteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout params; the root joins it right away only when attachToParent is
    // true.
    return ViewDataBinding.<ItemSleepEliteBinding>inflateInternal(inflater, R.layout.item_sleep_elite, parent, attachToParent, component);
  }

  public static ItemSleepEliteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSleepEliteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_sleep_elite, because bind picks the
    // binding class by this layout id.
    return (ItemSleepEliteBinding)bind(component, view, R.layout.item_sleep_elite);
  }
}
