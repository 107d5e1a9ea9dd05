/*
 * Declares the handles for the exchange screen layout, its included title bar binding and a
 * bindable click listener, plus the inflate and bind entry points that produce the concrete
 * binding. The listener is read here and written by the subclass through the abstract setter.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;
import com.fendato.hxsm.view.user.profile.ProfileActivity;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;

public abstract class ActivityExchangeBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnExchange;

  @NonNull
  public final EditText etExchange;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ShapeRelativeLayout slExchange;

  @NonNull
  public final IncNativeTitlebarBinding titlebar;

  /**
   * Holds the last value passed to setClickListener; it is null until one is set and is read
   * through getClickListener.
   */
  @Bindable
  protected ProfileActivity.ClickListener mClickListener;

  /**
   * Views arrive already cast by the subclass from its slot array; each final field is assigned
   * exactly once.
   */
  protected ActivityExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnExchange, EditText etExchange, ImageView ivCopy,
      ShapeRelativeLayout slExchange, IncNativeTitlebarBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExchange = btnExchange;
    this.etExchange = etExchange;
    this.ivCopy = ivCopy;
    this.slExchange = slExchange;
    this.titlebar = titlebar;
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The forms taking a component use it directly, while the others pass DataBindingUtil's
    // default one.
    return ViewDataBinding.<ActivityExchangeBinding>inflateInternal(inflater, R.layout.activity_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExchangeBinding>inflateInternal(inflater, R.layout.activity_exchange, null, false, component);
  }

  public static ActivityExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_exchange; the result is narrowed
    // with a cast.
    return (ActivityExchangeBinding)bind(component, view, R.layout.activity_exchange);
  }

  @Nullable
  public ProfileActivity.ClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * ActivityExchangeBindingImpl implements this and also accepts the listener through setVariable
   * with variable id 1.
   */
  public abstract void setClickListener(@Nullable ProfileActivity.ClickListener clickListener);
}
