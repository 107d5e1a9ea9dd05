/*
 * Gives typed access to btnConfirm, ivClose and tvContent in the fragment_peas_2_vip layout, and
 * supplies the static methods that inflate it or attach to an inflated tree. Each method goes
 * through ViewDataBinding with this layout's resource id. The constructor stores the views in the
 * order the subclass passes them.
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

public abstract class FragmentPeas2VipBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  /**
   * btnConfirm and tvContent are both TextViews, with ivClose between them. Swapping the two
   * TextView arguments would compile but bind the wrong views.
   */
  protected FragmentPeas2VipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm,
      ImageView ivClose,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
  }

  @NonNull
  public static FragmentPeas2VipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPeas2VipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters. With true, the inflated tree
    // is added to it.
    return ViewDataBinding.<FragmentPeas2VipBinding>inflateInternal(inflater, R.layout.fragment_peas_2_vip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPeas2VipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPeas2VipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is supplied, so the root is detached and lacks container layout parameters.
    return ViewDataBinding.<FragmentPeas2VipBinding>inflateInternal(inflater, R.layout.fragment_peas_2_vip, null, false, component);
  }

  public static FragmentPeas2VipBinding bind(@NonNull View view) {
    // view has to be the tagged root of a fragment_peas_2_vip inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPeas2VipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding found on view belongs to this layout.
    return (FragmentPeas2VipBinding)bind(component, view, R.layout.fragment_peas_2_vip);
  }
}
