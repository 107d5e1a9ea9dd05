/*
 * Declares the binding type for the item_peas_recharge layout and exposes eight child views as
 * public final fields. Their declared types are View, RecyclerView, TextView and ImageView. The
 * concrete subclass resolves each view by id and passes it to the protected constructor, which
 * stores it. inflate builds the tree from the layout id, and bind wraps a view that is already
 * inflated. The overloads without a component use DataBindingUtil's default component and forward
 * to the deprecated overloads.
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
import androidx.recyclerview.widget.RecyclerView;
import com.fendato.hxsm.R;

public abstract class ItemPeasRechargeBinding extends ViewDataBinding {
  @NonNull
  public final View a;

  @NonNull
  public final RecyclerView b;

  @NonNull
  public final TextView c;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView f;

  @NonNull
  public final ImageView g;

  @NonNull
  public final View h;

  /**
   * Parameters follow the order of bindings slots 1 to 8 in the subclass; the four TextView
   * parameters share a type, so a reordering among them would not be caught by the compiler.
   */
  protected ItemPeasRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View a,
      RecyclerView b,
      TextView c,
      TextView d,
      TextView e,
      TextView f,
      ImageView g,
      View h) {
    // Runs first as Java requires, and passes on the observed-field count of zero supplied by the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
  }

  @NonNull
  public static ItemPeasRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only takes layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPeasRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPeasRechargeBinding>inflateInternal(inflater, R.layout.item_peas_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPeasRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPeasRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root carries no container layout parameters.
    return ViewDataBinding.<ItemPeasRechargeBinding>inflateInternal(inflater, R.layout.item_peas_recharge, null, false, component);
  }

  public static ItemPeasRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPeasRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from item_peas_recharge, since the layout id selects the concrete binding
    // that the cast expects.
    return (ItemPeasRechargeBinding)bind(component, view, R.layout.item_peas_recharge);
  }
}
