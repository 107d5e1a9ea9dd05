/*
 * Gives typed access to btnConfirm and tvContent in the fragment_pay_success_v2 layout, both
 * TextViews. It offers static factories that inflate that layout or bind to an inflated tree, all
 * routed through ViewDataBinding with this layout's resource id. The constructor simply stores the
 * two views found by the subclass.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fendato.hxsm.R;

public abstract class FragmentPaySuccessV2Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvContent;

  /**
   * btnConfirm and tvContent are both TextViews, so only their order distinguishes them:
   * btnConfirm first, then tvContent.
   */
  protected FragmentPaySuccessV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
  }

  @NonNull
  public static FragmentPaySuccessV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaySuccessV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. With false, root is used only for layout
    // parameters.
    return ViewDataBinding.<FragmentPaySuccessV2Binding>inflateInternal(inflater, R.layout.fragment_pay_success_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaySuccessV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaySuccessV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root gets no container layout parameters.
    return ViewDataBinding.<FragmentPaySuccessV2Binding>inflateInternal(inflater, R.layout.fragment_pay_success_v2, null, false, component);
  }

  public static FragmentPaySuccessV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaySuccessV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from fragment_pay_success_v2 that still holds its binding
    // tag.
    return (FragmentPaySuccessV2Binding)bind(component, view, R.layout.fragment_pay_success_v2);
  }
}
