/*
 * Gives typed access to the five id-bearing views of layout_item_main_top_theme: two plain Views,
 * two RecyclerViews and a TextView. Callers get an instance from the inflate overloads, which
 * build the tree from that layout resource, or from bind, which wraps a tree already inflated.
 * Each path ends in ViewDataBinding with either a given component or DataBindingUtil's default
 * one. The concrete subclass locates the views and hands them to the protected constructor, which
 * stores them in the public fields.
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

public abstract class LayoutItemMainTopThemeBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View stickyMask;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvSlide;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTheme;

  @NonNull
  public final android.view.View stickyBg;

  /**
   * Parameters follow slot order: stickyMask, recyclerView, tvSlide, rvTheme, stickyBg. The two
   * View parameters share a type, as do the two RecyclerView parameters, so swapping either pair
   * would still compile but fill the wrong fields.
   */
  protected LayoutItemMainTopThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View stickyMask,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView tvSlide,
      androidx.recyclerview.widget.RecyclerView rvTheme,
      android.view.View stickyBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stickyMask = stickyMask;
    this.recyclerView = recyclerView;
    this.tvSlide = tvSlide;
    this.rvTheme = rvTheme;
    this.stickyBg = stickyBg;
  }

  @NonNull
  public static LayoutItemMainTopThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, so the common call needs only inflater, parent and the
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemMainTopThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_item_main_top_theme. With attachToRoot false, the tree is returned
    // unattached, and root only supplies layout parameters.
    return ViewDataBinding.<LayoutItemMainTopThemeBinding>inflateInternal(inflater, R.layout.layout_item_main_top_theme, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemMainTopThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemMainTopThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root's layout parameters have no
    // parent to resolve against.
    return ViewDataBinding.<LayoutItemMainTopThemeBinding>inflateInternal(inflater, R.layout.layout_item_main_top_theme, null, false, component);
  }

  public static LayoutItemMainTopThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemMainTopThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a layout_item_main_top_theme tree; the result is cast from the
    // ViewDataBinding found for that layout id.
    return (LayoutItemMainTopThemeBinding)bind(component, view, R.layout.layout_item_main_top_theme);
  }
}
