/*
 * Gives typed access to the item_record_more layout, plus static factories that inflate or bind
 * it. The layout's root ConstraintLayout is itself exposed as rootLayout, alongside the expand
 * label. Overloads without a component add DataBindingUtil.getDefaultComponent() and forward to
 * deprecated ones, which pass the layout id to ViewDataBinding and cast the result.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;
import com.hjq.shape.view.ShapeTextView;

public abstract class ItemRecordMoreBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 0, so it is the layout's root view itself.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeTextView textExpand;

  /**
   * The subclass passes both views; neither field changes after this.
   */
  protected ItemRecordMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ShapeTextView textExpand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.textExpand = textExpand;
  }

  @NonNull
  public static ItemRecordMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the layout is added to root; with false, root is used for layout
   * parameters only.
   */
  @Deprecated
  @NonNull
  public static ItemRecordMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRecordMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_record_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecordMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecordMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemRecordMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_record_more, null, false, component);
  }

  public static ItemRecordMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing tree; the cast assumes the id maps to this type.
   */
  @Deprecated
  public static ItemRecordMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecordMoreBinding)bind(component, view, R.layout.item_record_more);
  }
}
