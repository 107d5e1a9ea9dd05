/*
 * Gives typed access to rlContent, the ConstraintLayout in the fragment_micro_permission layout.
 * It also supplies the static factories that inflate that layout or attach to an existing tree.
 * All of them route through ViewDataBinding with this layout's resource id, and the resulting
 * binding exposes rlContent without any findViewById call.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fendato.hxsm.R;

public abstract class FragmentMicroPermissionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rlContent;

  protected FragmentMicroPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rlContent) {
    // The base class is set up first with the root and component, then the single view reference
    // is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlContent = rlContent;
  }

  @NonNull
  public static FragmentMicroPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMicroPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root. When it is false, root only shapes
    // the layout parameters.
    return ViewDataBinding.<FragmentMicroPermissionBinding>inflateInternal(inflater, R.layout.fragment_micro_permission, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMicroPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMicroPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and has no layout
    // parameters from a container.
    return ViewDataBinding.<FragmentMicroPermissionBinding>inflateInternal(inflater, R.layout.fragment_micro_permission, null, false, component);
  }

  public static FragmentMicroPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMicroPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view was inflated from fragment_micro_permission and still
    // carries its binding tag.
    return (FragmentMicroPermissionBinding)bind(component, view, R.layout.fragment_micro_permission);
  }
}
