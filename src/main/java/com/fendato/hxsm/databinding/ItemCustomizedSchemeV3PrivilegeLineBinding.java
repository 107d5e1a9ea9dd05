/*
 * Declares the binding type for the item_customized_scheme_v3_privilege_line layout, which exposes
 * no child views and gives access only to its root. Callers get an instance in one of two ways:
 * inflating the layout through an inflate overload, or wrapping an already inflated view with
 * bind. The overloads without a component argument supply DataBindingUtil's default component and
 * forward to the deprecated overloads, which pass the layout id to ViewDataBinding. The concrete
 * subclass holds the dirty flag and the rebinding logic.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fendato.hxsm.R;

public abstract class ItemCustomizedSchemeV3PrivilegeLineBinding extends ViewDataBinding {
  /**
   * Forwards the component, the root view and the number of observed local fields to
   * ViewDataBinding; the subclass passes zero because nothing is observed.
   */
  protected ItemCustomizedSchemeV3PrivilegeLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCustomizedSchemeV3PrivilegeLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomizedSchemeV3PrivilegeLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCustomizedSchemeV3PrivilegeLineBinding>inflateInternal(inflater, R.layout.item_customized_scheme_v3_privilege_line, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomizedSchemeV3PrivilegeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomizedSchemeV3PrivilegeLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root carries no layout
    // parameters from a container until the caller adds it somewhere.
    return ViewDataBinding.<ItemCustomizedSchemeV3PrivilegeLineBinding>inflateInternal(inflater, R.layout.item_customized_scheme_v3_privilege_line, null, false, component);
  }

  public static ItemCustomizedSchemeV3PrivilegeLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomizedSchemeV3PrivilegeLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which concrete binding to build for view; the cast
    // relies on view having come from this same layout.
    return (ItemCustomizedSchemeV3PrivilegeLineBinding)bind(component, view, R.layout.item_customized_scheme_v3_privilege_line);
  }
}
