/*
 * Gives typed access to the activity_un_register layout: a logout button, two descriptive text
 * views and an included titlebar binding. Every inflate overload and bind lead into the
 * ViewDataBinding helpers with this layout id. ActivityUnRegisterBindingImpl provides the concrete
 * instance.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;
import com.hjq.shape.view.ShapeTextView;

public abstract class ActivityUnRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnLogout;

  @NonNull
  public final IncNativeTitlebarBinding titlebar;

  @NonNull
  public final TextView tvAgreeDesc;

  @NonNull
  public final TextView tvDesc;

  /**
   * Each final field is set once here, from views the subclass has already resolved.
   */
  protected ActivityUnRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnLogout, IncNativeTitlebarBinding titlebar, TextView tvAgreeDesc,
      TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.titlebar = titlebar;
    this.tvAgreeDesc = tvAgreeDesc;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static ActivityUnRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned detached; the default binding component is
    // used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUnRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next overload, which fixes the parent to null and
    // attachToRoot to false.
    return ViewDataBinding.<ActivityUnRegisterBinding>inflateInternal(inflater, R.layout.activity_un_register, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUnRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUnRegisterBinding>inflateInternal(inflater, R.layout.activity_un_register, null, false, component);
  }

  public static ActivityUnRegisterBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_un_register; the default component is supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUnRegisterBinding)bind(component, view, R.layout.activity_un_register);
  }
}
