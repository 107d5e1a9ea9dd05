/*
 * Declares the binding type for the item_newer_vip_vrt layout and exposes six child views as
 * public final fields: one ImageView and five TextViews. The concrete subclass finds each view by
 * id and passes it to the protected constructor, which stores each one exactly once. Callers
 * obtain the binding either by inflating the layout or by binding an already inflated view.
 * Overloads lacking a component fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads, which pass the layout id to ViewDataBinding.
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

public abstract class ItemNewerVipVrtBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvAmountDesc;

  @NonNull
  public final TextView tvCountDesc;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final TextView tvTag;

  /**
   * Arguments arrive in the order of bindings slots 1 to 6 in the subclass, so swapping two
   * TextView parameters would silently swap their fields.
   */
  protected ItemNewerVipVrtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg,
      TextView tvAmountDesc,
      TextView tvCountDesc,
      TextView tvPrice,
      TextView tvProductDesc,
      TextView tvTag) {
    // ViewDataBinding is set up first, with the subclass's observed-field count of zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.tvAmountDesc = tvAmountDesc;
    this.tvCountDesc = tvCountDesc;
    this.tvPrice = tvPrice;
    this.tvProductDesc = tvProductDesc;
    this.tvTag = tvTag;
  }

  @NonNull
  public static ItemNewerVipVrtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is false, root only provides layout parameters and the caller must add the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewerVipVrtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewerVipVrtBinding>inflateInternal(inflater, R.layout.item_newer_vip_vrt, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewerVipVrtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewerVipVrtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root has no parent-derived layout parameters.
    return ViewDataBinding.<ItemNewerVipVrtBinding>inflateInternal(inflater, R.layout.item_newer_vip_vrt, null, false, component);
  }

  public static ItemNewerVipVrtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewerVipVrtBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the concrete binding; the cast assumes view was inflated from
    // item_newer_vip_vrt.
    return (ItemNewerVipVrtBinding)bind(component, view, R.layout.item_newer_vip_vrt);
  }
}
