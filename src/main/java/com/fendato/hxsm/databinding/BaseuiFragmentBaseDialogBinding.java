/*
 * Binding type for the baseui_fragment_base_dialog layout. It exposes no view fields, only the
 * root held by ViewDataBinding, along with static factories that inflate the layout or wrap an
 * existing tree from it. Overloads without a component forward with DataBindingUtil's default
 * component to deprecated overloads, which call inflateInternal or bind with the layout id.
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

public abstract class BaseuiFragmentBaseDialogBinding extends ViewDataBinding {
  /**
   * Passes the count of observable slots straight to ViewDataBinding; the implementation supplies
   * 0 because nothing is observed.
   */
  protected BaseuiFragmentBaseDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BaseuiFragmentBaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseuiFragmentBaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseuiFragmentBaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseuiFragmentBaseDialogBinding>inflateInternal(inflater, R.layout.baseui_fragment_base_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BaseuiFragmentBaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseuiFragmentBaseDialogBinding>inflateInternal(inflater, R.layout.baseui_fragment_base_dialog, null, false, component);
  }

  public static BaseuiFragmentBaseDialogBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from baseui_fragment_base_dialog, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseuiFragmentBaseDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseuiFragmentBaseDialogBinding)bind(component, view, R.layout.baseui_fragment_base_dialog);
  }
}
