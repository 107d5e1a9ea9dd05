/*
 * Exposes the six id-bearing views of layout_sleep_breathe and one bindable variable, a
 * DailyClickListener held in mClick. Inflating or binding goes through the static overloads, which
 * call ViewDataBinding with the layout resource and either a given component or DataBindingUtil's
 * default. The subclass resolves the views and passes them to the protected constructor. The
 * subclass also implements setClick, which stores the listener, and getClick reads it back.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;
import com.fendato.hxsm.view.main.report.DailyClickListener;
import com.fendato.hxsm.widget.view.seek.SeekView;

/**
 * Binding for layout_sleep_breathe, the sleep-breathing panel of a report: level label and icon,
 * the event-count seek bar, total count and longest pause.
 */
public abstract class LayoutSleepBreatheBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final TextView layoutMore;

  @NonNull
  public final SeekView seekBar;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMaxTime;

  @NonNull
  public final TextView tvTotalCount;

  /**
   * Written only through setClick (directly or through setVariable) and read by getClick; it is
   * null until the first set.
   */
  @Bindable
  protected DailyClickListener mClick;

  /**
   * Parameters follow slot order: ivLevel, layoutMore, seekBar, tvLevel, tvMaxTime, tvTotalCount.
   * layoutMore and the last three are all TextViews, so swapping two of them compiles but fills
   * the wrong fields.
   */
  protected LayoutSleepBreatheBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLevel, TextView layoutMore, SeekView seekBar, TextView tvLevel, TextView tvMaxTime,
      TextView tvTotalCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLevel = ivLevel;
    this.layoutMore = layoutMore;
    this.seekBar = seekBar;
    this.tvLevel = tvLevel;
    this.tvMaxTime = tvMaxTime;
    this.tvTotalCount = tvTotalCount;
  }

  /**
   * The subclass both stores the listener and marks the click bit dirty before requesting a
   * rebind, so callers should use this rather than writing mClick.
   */
  public abstract void setClick(@Nullable DailyClickListener click);

  @Nullable
  public DailyClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutSleepBreatheBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, so callers need only inflater, parent and the attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSleepBreatheBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_sleep_breathe. With attachToRoot false, root only supplies layout
    // parameters and the tree comes back detached.
    return ViewDataBinding.<LayoutSleepBreatheBinding>inflateInternal(inflater, R.layout.layout_sleep_breathe, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSleepBreatheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSleepBreatheBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attaching, so no parent resolves the root's layout
    // parameters.
    return ViewDataBinding.<LayoutSleepBreatheBinding>inflateInternal(inflater, R.layout.layout_sleep_breathe, null, false, component);
  }

  public static LayoutSleepBreatheBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSleepBreatheBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a layout_sleep_breathe tree; the binding found for that layout id is
    // cast to this type.
    return (LayoutSleepBreatheBinding)bind(component, view, R.layout.layout_sleep_breathe);
  }
}
