/*
 * Gives typed access to the select image and model name text of the item_optimization_select_model
 * layout, plus static factories that inflate or bind it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated ones. Those pass the layout id
 * to ViewDataBinding and cast the result.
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

public abstract class ItemOptimizationSelectModelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final TextView textModelName;

  /**
   * The subclass picks which inflated view fills each parameter; both fields are fixed after this.
   */
  protected ItemOptimizationSelectModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageSelect, TextView textModelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSelect = imageSelect;
    this.textModelName = textModelName;
  }

  @NonNull
  public static ItemOptimizationSelectModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the layout is added to root; with false, root is used only for layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static ItemOptimizationSelectModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemOptimizationSelectModelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_optimization_select_model, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOptimizationSelectModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with a null parent, leaving placement to the caller.
   */
  @Deprecated
  @NonNull
  public static ItemOptimizationSelectModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemOptimizationSelectModelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_optimization_select_model, null, false, component);
  }

  public static ItemOptimizationSelectModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view tree already inflated from this layout; the cast relies on ViewDataBinding
   * returning this type for the layout id.
   */
  @Deprecated
  public static ItemOptimizationSelectModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemOptimizationSelectModelBinding)bind(component, view, R.layout.item_optimization_select_model);
  }
}
