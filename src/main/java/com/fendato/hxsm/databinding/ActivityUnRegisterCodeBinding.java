/*
 * Gives typed access to the activity_un_register_code layout: a confirm button, a VerifyEditText
 * entry field, a count-down text, a prompt text and an included titlebar binding. The inflate
 * overloads and bind all go through ViewDataBinding with this layout id.
 * ActivityUnRegisterCodeBindingImpl builds the concrete object and passes each view to the
 * constructor.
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
import com.fendato.hxsm.widget.verifyedittextlibrary.VerifyEditText;
import com.hjq.shape.view.ShapeButton;

public abstract class ActivityUnRegisterCodeBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnSure;

  @NonNull
  public final VerifyEditText editVerify;

  @NonNull
  public final IncNativeTitlebarBinding titlebar;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvPleaseInputTip;

  /**
   * The subclass passes views already cast to these types, and each is stored once in a final
   * field.
   */
  protected ActivityUnRegisterCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btnSure, VerifyEditText editVerify,
      IncNativeTitlebarBinding titlebar, TextView tvCountDown, TextView tvPleaseInputTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.editVerify = editVerify;
    this.titlebar = titlebar;
    this.tvCountDown = tvCountDown;
    this.tvPleaseInputTip = tvPleaseInputTip;
  }

  @NonNull
  public static ActivityUnRegisterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates through the deprecated component overload with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUnRegisterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the same path with a caller-chosen parent; the default component fills in the last
    // argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnRegisterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUnRegisterCodeBinding>inflateInternal(inflater, R.layout.activity_un_register_code, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUnRegisterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUnRegisterCodeBinding>inflateInternal(inflater, R.layout.activity_un_register_code, null, false, component);
  }

  public static ActivityUnRegisterCodeBinding bind(@NonNull View view) {
    // Binds a view tree that was inflated from activity_un_register_code elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnRegisterCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ActivityUnRegisterCodeBinding)bind(component, view, R.layout.activity_un_register_code);
  }
}
