/*
 * Declares the binding type for the item_newer_vip_hor_selected layout, whose public final fields
 * hold eight child views: two FrameLayouts, a LinearLayout and five TextViews. The field names and
 * types match the hor-normal binding, but the layout id is different. The concrete subclass
 * resolves every view by id and passes it to the protected constructor, so the fields are ready as
 * soon as inflate or bind returns. The overloads without a component use DataBindingUtil's default
 * component and forward to the deprecated overloads.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fendato.hxsm.R;

public abstract class ItemNewerVipHorSelectedBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout amountContainer;

  @NonNull
  public final FrameLayout flAmount;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCountDesc;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final TextView tvTag;

  /**
   * Stores each view handed in by the subclass; arguments must stay in the same order as bindings
   * slots 1 to 8 there, or same-typed TextViews would land in the wrong fields unnoticed.
   */
  protected ItemNewerVipHorSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout amountContainer,
      FrameLayout flAmount,
      LinearLayout llTag,
      TextView tvAmount,
      TextView tvCountDesc,
      TextView tvPrice,
      TextView tvProductDesc,
      TextView tvTag) {
    // The super call must run first, as Java requires, before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountContainer = amountContainer;
    this.flAmount = flAmount;
    this.llTag = llTag;
    this.tvAmount = tvAmount;
    this.tvCountDesc = tvCountDesc;
    this.tvPrice = tvPrice;
    this.tvProductDesc = tvProductDesc;
    this.tvTag = tvTag;
  }

  @NonNull
  public static ItemNewerVipHorSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only to compute layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewerVipHorSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewerVipHorSelectedBinding>inflateInternal(inflater, R.layout.item_newer_vip_hor_selected, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewerVipHorSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewerVipHorSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent, so the root carries no container layout parameters.
    return ViewDataBinding.<ItemNewerVipHorSelectedBinding>inflateInternal(inflater, R.layout.item_newer_vip_hor_selected, null, false, component);
  }

  public static ItemNewerVipHorSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewerVipHorSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // view must have been inflated from item_newer_vip_hor_selected; the layout id selects the
    // concrete binding, and the cast relies on that.
    return (ItemNewerVipHorSelectedBinding)bind(component, view, R.layout.item_newer_vip_hor_selected);
  }
}
