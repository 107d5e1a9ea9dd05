/*
 * Holds the two views of the item_customized_scheme_v3_privilege layout, a content TextView and an
 * icon ImageView, as final non-null fields. Instances are obtained through the static inflate and
 * bind methods, which give the layout id to ViewDataBinding; the constructor, called by a
 * subclass, assigns both fields once.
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

public abstract class ItemCustomizedSchemeV3PrivilegeBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView icon;

  /**
   * contentText comes before icon, matching the field order.
   */
  protected ItemCustomizedSchemeV3PrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.icon = icon;
  }

  @NonNull
  public static ItemCustomizedSchemeV3PrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component. With attachToRoot false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomizedSchemeV3PrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates the layout and creates its binding in one call.
    return ViewDataBinding.<ItemCustomizedSchemeV3PrivilegeBinding>inflateInternal(inflater, R.layout.item_customized_scheme_v3_privilege, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomizedSchemeV3PrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomizedSchemeV3PrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without any parent.
    return ViewDataBinding.<ItemCustomizedSchemeV3PrivilegeBinding>inflateInternal(inflater, R.layout.item_customized_scheme_v3_privilege, null, false, component);
  }

  public static ItemCustomizedSchemeV3PrivilegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomizedSchemeV3PrivilegeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view of this layout, cast to this type.
    return (ItemCustomizedSchemeV3PrivilegeBinding)bind(component, view, R.layout.item_customized_scheme_v3_privilege);
  }
}
