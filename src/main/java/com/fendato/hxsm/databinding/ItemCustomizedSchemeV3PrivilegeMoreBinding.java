/*
 * Declares the binding type for the item_customized_scheme_v3_privilege_more layout and exposes
 * only its root view, with no named children. An instance comes either from the inflate overloads,
 * which build the view tree from the layout id, or from bind, which attaches to a view that is
 * already inflated. Overloads lacking a component argument fetch DataBindingUtil's default
 * component and delegate to the deprecated ones. The dirty-flag state lives in the concrete
 * subclass.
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

public abstract class ItemCustomizedSchemeV3PrivilegeMoreBinding extends ViewDataBinding {
  /**
   * Hands component, root and observed-field count to ViewDataBinding; the implementation supplies
   * zero fields.
   */
  protected ItemCustomizedSchemeV3PrivilegeMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCustomizedSchemeV3PrivilegeMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated view joins root or only borrows its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomizedSchemeV3PrivilegeMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCustomizedSchemeV3PrivilegeMoreBinding>inflateInternal(inflater, R.layout.item_customized_scheme_v3_privilege_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomizedSchemeV3PrivilegeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomizedSchemeV3PrivilegeMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<ItemCustomizedSchemeV3PrivilegeMoreBinding>inflateInternal(inflater, R.layout.item_customized_scheme_v3_privilege_more, null, false, component);
  }

  public static ItemCustomizedSchemeV3PrivilegeMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomizedSchemeV3PrivilegeMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete binding class for view, so the cast holds only for a view
    // inflated from this layout.
    return (ItemCustomizedSchemeV3PrivilegeMoreBinding)bind(component, view, R.layout.item_customized_scheme_v3_privilege_more);
  }
}
