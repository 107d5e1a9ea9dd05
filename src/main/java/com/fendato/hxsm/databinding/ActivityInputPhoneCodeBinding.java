/*
 * Gives typed access to the views of R.layout.activity_input_phone_code, including a nested
 * binding for its title bar include. The inflate overloads create the layout and the bind
 * overloads attach to an existing tree. All of them go through ViewDataBinding, using
 * DataBindingUtil's default component when none is passed. ActivityInputPhoneCodeBindingImpl sets
 * each final field once from slots mapped out of the view tree.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;
import com.fendato.hxsm.widget.verifyedittextlibrary.VerifyEditText;

public abstract class ActivityInputPhoneCodeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final VerifyEditText editVerify;

  /**
   * Declared as a plain View, so callers get only View methods unless they cast it.
   */
  @NonNull
  public final View loadingLogin;

  @NonNull
  public final TextView phoneLogin;

  /**
   * A nested binding with its own rebind cycle; the Impl forwards invalidation, pending checks and
   * the lifecycle owner to it.
   */
  @NonNull
  public final IncNativeTitlebarBinding titlebarBinding;

  /**
   * The Impl fills this from slot 7, which its table assigns to R.id.tv_count_down.
   */
  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final TextView tvPleaseInputTip;

  protected ActivityInputPhoneCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, VerifyEditText editVerify,
      View loadingLogin, TextView phoneLogin, IncNativeTitlebarBinding titlebarBinding,
      Button btnGetCode, TextView tvPleaseInputTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.editVerify = editVerify;
    this.loadingLogin = loadingLogin;
    this.phoneLogin = phoneLogin;
    this.titlebarBinding = titlebarBinding;
    this.btnGetCode = btnGetCode;
    this.tvPleaseInputTip = tvPleaseInputTip;
  }

  @NonNull
  public static ActivityInputPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and leaves it unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInputPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInputPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in this call, which inflates R.layout.activity_input_phone_code
    // and returns the library-built binding cast to this type.
    return ViewDataBinding.<ActivityInputPhoneCodeBinding>inflateInternal(inflater, R.layout.activity_input_phone_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityInputPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInputPhoneCodeBinding>inflateInternal(inflater, R.layout.activity_input_phone_code, null, false, component);
  }

  public static ActivityInputPhoneCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputPhoneCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the library to have produced a binding of this layout's type for view.
    return (ActivityInputPhoneCodeBinding)bind(component, view, R.layout.activity_input_phone_code);
  }
}
