/*
 * Holds two references passed to its constructor and creates the binding for
 * activity_personal_push. Every inflate overload ends in ViewDataBinding.inflateInternal for that
 * layout, and bind wraps a view already inflated from it. ActivityPersonalPushBindingImpl resolves
 * both references and passes them through the protected constructor.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fendato.hxsm.R;

public abstract class ActivityPersonalPushBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox a;

  @NonNull
  public final IncNativeTitlebarBinding b;

  /**
   * The subclass passes bindings[1] as a and bindings[2] as b.
   */
  protected ActivityPersonalPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox a,
      IncNativeTitlebarBinding b) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
  }

  @NonNull
  public static ActivityPersonalPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityPersonalPushBinding>inflateInternal(inflater, R.layout.activity_personal_push, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means no container layout parameters reach the root view.
    return ViewDataBinding.<ActivityPersonalPushBinding>inflateInternal(inflater, R.layout.activity_personal_push, null, false, component);
  }

  public static ActivityPersonalPushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalPushBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding of a view inflated from activity_personal_push and casts
    // it.
    return (ActivityPersonalPushBinding)bind(component, view, R.layout.activity_personal_push);
  }
}
