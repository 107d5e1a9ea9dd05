/*
 * Exposes typed references to the views of R.layout.activity_login, plus one bindable variable of
 * type LoginVm. The static inflate and bind overloads create or attach the binding through
 * ViewDataBinding, using DataBindingUtil's default component when none is passed.
 * ActivityLoginBindingImpl sets the final view fields once from slots mapped out of the view tree
 * and implements setLoginVm. getLoginVm returns whatever was last set, which is null until then.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;
import com.fendato.hxsm.view.user.login.vm.LoginVm;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeView;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnGetCode;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeView etBg;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView icClosePhone;

  @NonNull
  public final ImageView ivCheckPrivacy;

  @NonNull
  public final LinearLayout layoutSelectPrivacy;

  @NonNull
  public final TextView phoneLogin;

  @NonNull
  public final TextView phoneLoginHint;

  /**
   * A nested binding for the title bar include with its own rebind cycle; the Impl forwards
   * invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final IncNativeTitlebarBinding titlebarBinding;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvPleaseSelectPrivacy;

  @NonNull
  public final TextView tvPrivacy;

  @Bindable
  protected LoginVm loginVm;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnGetCode, ConstraintLayout rootLayout, ShapeView etBg, EditText etPhone,
      ImageView icClosePhone, ImageView ivCheckPrivacy, LinearLayout layoutSelectPrivacy,
      TextView phoneLogin, TextView phoneLoginHint, IncNativeTitlebarBinding titlebarBinding,
      TextView tvCountryCode, TextView tvPleaseSelectPrivacy, TextView tvPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.rootLayout = rootLayout;
    this.etBg = etBg;
    this.etPhone = etPhone;
    this.icClosePhone = icClosePhone;
    this.ivCheckPrivacy = ivCheckPrivacy;
    this.layoutSelectPrivacy = layoutSelectPrivacy;
    this.phoneLogin = phoneLogin;
    this.phoneLoginHint = phoneLoginHint;
    this.titlebarBinding = titlebarBinding;
    this.tvCountryCode = tvCountryCode;
    this.tvPleaseSelectPrivacy = tvPleaseSelectPrivacy;
    this.tvPrivacy = tvPrivacy;
  }

  /**
   * ActivityLoginBindingImpl implements this by storing the reference in loginVm.
   */
  public abstract void setLoginVm(@Nullable LoginVm loginVm);

  @Nullable
  public LoginVm getLoginVm() {
    return loginVm;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads finish here, inflating R.layout.activity_login and returning the
    // library-built binding cast to this type.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from R.layout.activity_login, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
