/*
 * Exposes the background image and the settings container of the fragment_notice_permission layout
 * as public final fields, and offers static inflate and bind entry points. The layout declares no
 * binding variables, so the type carries only views, which FragmentNoticePermissionBindingImpl
 * looks up by id and passes to the constructor. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;
import com.hjq.shape.layout.ShapeRelativeLayout;

public abstract class FragmentNoticePermissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ShapeRelativeLayout settingLayout;

  /**
   * bgImage receives the view with id iv_bg and settingLayout the one with id rv_setting, in this
   * parameter order.
   */
  protected FragmentNoticePermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgImage, ShapeRelativeLayout settingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.settingLayout = settingLayout;
  }

  @NonNull
  public static FragmentNoticePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNoticePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNoticePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_notice_permission and returns the binding created for its root;
    // root is attached only when attachToRoot is true.
    return ViewDataBinding.<FragmentNoticePermissionBinding>inflateInternal(inflater, R.layout.fragment_notice_permission, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNoticePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root leaves the inflated view detached, with its layout_ attributes unresolved
    // against a parent.
    return ViewDataBinding.<FragmentNoticePermissionBinding>inflateInternal(inflater, R.layout.fragment_notice_permission, null, false, component);
  }

  public static FragmentNoticePermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoticePermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_notice_permission layout.
    return (FragmentNoticePermissionBinding)bind(component, view, R.layout.fragment_notice_permission);
  }
}
