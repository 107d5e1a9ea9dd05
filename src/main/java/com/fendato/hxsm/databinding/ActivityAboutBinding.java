/*
 * Declares the typed binding for the activity_about layout: the included title bar's own binding,
 * the update row view and a bindable click listener. The static inflate and bind methods pass the
 * layout id to ViewDataBinding and return the concrete binding for it. The short overloads use
 * DataBindingUtil's default component.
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
import com.fendato.hxsm.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final IncNativeTitlebarBinding includedTitlebar;

  @NonNull
  public final com.fendato.hxsm.widget.MineHomeItemView updateItem;

  /**
   * Written only through setClickListener in the concrete binding, which also schedules a rebind.
   * getClickListener reads it back and may return null.
   */
  @Bindable
  protected com.fendato.hxsm.view.about.AboutActivity.ClickListener mClickListener;

  /**
   * The local field count is the number of observed fields; the concrete binding passes 1, for the
   * title bar include.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncNativeTitlebarBinding includedTitlebar,
      com.fendato.hxsm.widget.MineHomeItemView updateItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedTitlebar = includedTitlebar;
    this.updateItem = updateItem;
  }

  public abstract void setClickListener(@Nullable com.fendato.hxsm.view.about.AboutActivity.ClickListener clickListener);

  @Nullable
  public com.fendato.hxsm.view.about.AboutActivity.ClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * With attachToRoot true the inflated view is added to root; root also supplies the layout
   * parameters.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_about layout; the result is cast to this
   * type.
   */
  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
