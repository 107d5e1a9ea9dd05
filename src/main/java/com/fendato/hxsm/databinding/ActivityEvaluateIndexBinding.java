/*
 * Holds typed references to the views of activity_evaluate_index: a banner, an included title bar
 * held as IncNativeTitlebarBinding, three lists, a nested scroll view, an image and two text
 * views. Static factories inflate the layout or wrap an inflated root, and each ends in a
 * ViewDataBinding helper keyed by this layout's resource id. The concrete subclass fills the
 * fields through the constructor and watches the title-bar binding; no bindable variables are
 * declared.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.fendato.hxsm.R;
import com.youth.banner.Banner;

public abstract class ActivityEvaluateIndexBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  /**
   * Nested binding for the included title bar; its own views are reached through it.
   */
  @NonNull
  public final IncNativeTitlebarBinding includeToolbar;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvDayFree;

  @NonNull
  public final RecyclerView rvHotEvaluate;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvDayFree;

  @NonNull
  public final TextView tvHotEvaluate;

  /**
   * Parameters come in alphabetical field order, not slot order: the subclass passes bindings[2]
   * as banner ahead of bindings[1] as includeToolbar.
   */
  protected ActivityEvaluateIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner,
      IncNativeTitlebarBinding includeToolbar,
      ImageView ivBottom,
      RecyclerView rvCategory,
      RecyclerView rvDayFree,
      RecyclerView rvHotEvaluate,
      NestedScrollView scrollView,
      TextView tvDayFree,
      TextView tvHotEvaluate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.includeToolbar = includeToolbar;
    this.ivBottom = ivBottom;
    this.rvCategory = rvCategory;
    this.rvDayFree = rvDayFree;
    this.rvHotEvaluate = rvHotEvaluate;
    this.scrollView = scrollView;
    this.tvDayFree = tvDayFree;
    this.tvHotEvaluate = tvHotEvaluate;
  }

  /**
   * root and attachToRoot follow LayoutInflater rules, and the default component is used.
   */
  @NonNull
  public static ActivityEvaluateIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEvaluateIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEvaluateIndexBinding>inflateInternal(inflater, R.layout.activity_evaluate_index, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEvaluateIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, taking an explicit component.
   */
  @NonNull
  @Deprecated
  public static ActivityEvaluateIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityEvaluateIndexBinding>inflateInternal(inflater, R.layout.activity_evaluate_index, null, false, component);
  }

  public static ActivityEvaluateIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of activity_evaluate_index; the base bind result is cast to this type.
   */
  @Deprecated
  public static ActivityEvaluateIndexBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEvaluateIndexBinding)bind(component, view, R.layout.activity_evaluate_index);
  }
}
