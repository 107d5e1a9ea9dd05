/*
 * Gives typed access to the views of the activity_sure_un_register layout: a button, an image,
 * three text views and an included titlebar binding. Callers get an instance through one of the
 * inflate overloads or through bind on an existing view, and each of these ends in the
 * ViewDataBinding helpers with this layout id. ActivitySureUnRegisterBindingImpl builds the
 * concrete object and supplies the field values.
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
import com.hjq.shape.view.ShapeTextView;

public abstract class ActivitySureUnRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnUnRegister;

  @NonNull
  public final ImageView ibSure;

  @NonNull
  public final IncNativeTitlebarBinding titlebar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvSureHint;

  /**
   * Receives views the subclass has already located and cast. The base ViewDataBinding keeps the
   * binding component, the root view and the count of observed local fields.
   */
  protected ActivitySureUnRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnUnRegister, ImageView ibSure, IncNativeTitlebarBinding titlebar,
      TextView tvName, TextView tvSure, TextView tvSureHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUnRegister = btnUnRegister;
    this.ibSure = ibSure;
    this.titlebar = titlebar;
    this.tvName = tvName;
    this.tvSure = tvSure;
    this.tvSureHint = tvSureHint;
  }

  @NonNull
  public static ActivitySureUnRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component with no parent, so the root view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySureUnRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params, and attachToRoot decides whether the inflated view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySureUnRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next overload, which fixes the parent to null and
    // attachToRoot to false.
    return ViewDataBinding.<ActivitySureUnRegisterBinding>inflateInternal(inflater, R.layout.activity_sure_un_register, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySureUnRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySureUnRegisterBinding>inflateInternal(inflater, R.layout.activity_sure_un_register, null, false, component);
  }

  public static ActivitySureUnRegisterBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySureUnRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySureUnRegisterBinding)bind(component, view, R.layout.activity_sure_un_register);
  }
}
