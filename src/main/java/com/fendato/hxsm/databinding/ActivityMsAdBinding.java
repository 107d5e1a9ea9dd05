/*
 * Gives typed access to the FrameLayout with id ad_container in activity_ms_ad and creates that
 * binding. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.activity_ms_ad, and bind attaches to an already inflated view. ActivityMsAdBindingImpl
 * supplies the container through the protected constructor.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fendato.hxsm.R;

public abstract class ActivityMsAdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  /**
   * _localFieldCount sizes the library's table of observed fields; the subclass passes 0.
   */
  protected ActivityMsAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
  }

  @NonNull
  public static ActivityMsAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters.
    return ViewDataBinding.<ActivityMsAdBinding>inflateInternal(inflater, R.layout.activity_ms_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMsAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityMsAdBinding>inflateInternal(inflater, R.layout.activity_ms_ad, null, false, component);
  }

  public static ActivityMsAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMsAdBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding of a view inflated from activity_ms_ad and casts it.
    return (ActivityMsAdBinding)bind(component, view, R.layout.activity_ms_ad);
  }
}
