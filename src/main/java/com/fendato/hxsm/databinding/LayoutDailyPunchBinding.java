/*
 * Gives typed access to a punch-in card layout made of a join button, a RecyclerView, a day text
 * and a description text, plus a bindable DailySleepFragment.ClickListener. A binding comes either
 * from inflating R.layout.layout_daily_punch or from binding an existing view of that layout;
 * every overload ends in ViewDataBinding and falls back to DataBindingUtil's default component.
 * The subclass supplies the four views through the protected constructor and implements
 * setClickListener. getClickListener returns whatever the last setClickListener stored.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fendato.hxsm.R;
import com.fendato.hxsm.view.main.report.daily.DailySleepFragment;
import com.hjq.shape.view.ShapeTextView;

public abstract class LayoutDailyPunchBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnJoin;

  @NonNull
  public final RecyclerView recyclerPunch;

  @NonNull
  public final TextView tvCheckDay;

  @NonNull
  public final TextView tvPunchDesc;

  /**
   * Marked bindable so that the listener is a data binding property. The subclass stores it in
   * setClickListener, and its click callbacks read it when a tap happens.
   */
  @Bindable
  protected DailySleepFragment.ClickListener mClickListener;

  /**
   * The views must arrive in this parameter order; the two TextView parameters could be swapped
   * without a compile error.
   */
  protected LayoutDailyPunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnJoin, RecyclerView recyclerPunch, TextView tvCheckDay,
      TextView tvPunchDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJoin = btnJoin;
    this.recyclerPunch = recyclerPunch;
    this.tvCheckDay = tvCheckDay;
    this.tvPunchDesc = tvPunchDesc;
  }

  /**
   * Implementations store the listener in mClickListener and may accept null.
   */
  public abstract void setClickListener(@Nullable DailySleepFragment.ClickListener clickListener);

  /**
   * Returns null until a listener has been set.
   */
  @Nullable
  public DailySleepFragment.ClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static LayoutDailyPunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root may be null and the inflated root is not added to it.
   */
  @NonNull
  public static LayoutDailyPunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDailyPunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDailyPunchBinding>inflateInternal(inflater, R.layout.layout_daily_punch, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDailyPunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDailyPunchBinding>inflateInternal(inflater, R.layout.layout_daily_punch, null, false, component);
  }

  /**
   * The view must be the root of layout_daily_punch for the cast to this type to succeed.
   */
  public static LayoutDailyPunchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDailyPunchBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDailyPunchBinding)ViewDataBinding.bind(component, view, R.layout.layout_daily_punch);
  }
}
