/*
 * Exposes the single ShapeableImageView of the fragment_vip_privilege layout, ivVideo, as a final
 * field. The static inflate and bind overloads hand this layout's resource ID to ViewDataBinding
 * and cast what comes back to this abstract type. The concrete subclass supplies the view through
 * the protected constructor. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that accept one.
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
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentVipPrivilegeBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivVideo;

  /**
   * The view is already located in the tree when this runs and is assigned once.
   */
  protected FragmentVipPrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVideo = ivVideo;
  }

  @NonNull
  public static FragmentVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentVipPrivilegeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vip_privilege, null, false, component);
  }

  /**
   * Set attachToParent to false if the container attaches the returned view itself, as it does for
   * a fragment's view.
   */
  @NonNull
  public static FragmentVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (FragmentVipPrivilegeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vip_privilege, parent, attachToParent, component);
  }

  /**
   * The argument must be the root view of an inflated fragment_vip_privilege layout; the result is
   * cast to this type.
   */
  public static FragmentVipPrivilegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipPrivilegeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentVipPrivilegeBinding)bind(component, view, R.layout.fragment_vip_privilege);
  }
}
