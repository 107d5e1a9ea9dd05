/*
 * Holds the views of the bottom payment dialog layout: a plain View plus two ConstraintLayout
 * rows, each with its own check ImageView. Static inflate and bind methods create or look up the
 * binding for R.layout.dialog_pay_bottom_layout. The variants without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants, which do the work through
 * ViewDataBinding.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fendato.hxsm.R;

public abstract class DialogPayBottomLayoutBinding extends ViewDataBinding {
  /**
   * bottomView is typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView wxCheckIcon;

  @NonNull
  public final ConstraintLayout wxLayout;

  @NonNull
  public final ImageView zfbCheckIcon;

  @NonNull
  public final ConstraintLayout zfbLayout;

  /**
   * Parameter order matches the subclass's slots 1 to 5: bottomView, wxCheckIcon, wxLayout,
   * zfbCheckIcon, zfbLayout.
   */
  protected DialogPayBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomView,
      ImageView wxCheckIcon,
      ConstraintLayout wxLayout,
      ImageView zfbCheckIcon,
      ConstraintLayout zfbLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.wxCheckIcon = wxCheckIcon;
    this.wxLayout = wxLayout;
    this.zfbCheckIcon = zfbCheckIcon;
    this.zfbLayout = zfbLayout;
  }

  @NonNull
  public static DialogPayBottomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPayBottomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPayBottomLayoutBinding>inflateInternal(inflater, R.layout.dialog_pay_bottom_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPayBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPayBottomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPayBottomLayoutBinding>inflateInternal(inflater, R.layout.dialog_pay_bottom_layout, null, false, component);
  }

  /**
   * Looks up or creates the binding for an existing view of this layout, using the default
   * component.
   */
  public static DialogPayBottomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPayBottomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPayBottomLayoutBinding)bind(component, view, R.layout.dialog_pay_bottom_layout);
  }
}
