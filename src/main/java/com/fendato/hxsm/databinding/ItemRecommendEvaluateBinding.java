/*
 * Gives typed access to six views of the item_recommend_evaluate layout: a cover image, title and
 * description texts, and three shaped tag labels from the com.hjq.shape library. It also offers
 * static factories that inflate or bind that layout. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated ones, which give the layout id
 * to ViewDataBinding and cast the result. The subclass fills the fields once through the protected
 * constructor.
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
import com.hjq.shape.view.ShapeTextView;

public abstract class ItemRecommendEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final ShapeTextView textDayFreeTag;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final ShapeTextView textFinishTag;

  @NonNull
  public final ShapeTextView textFreeTag;

  @NonNull
  public final TextView textTitle;

  /**
   * Calls the ViewDataBinding constructor before any field is set; this parameter order is what
   * the subclass must match, cast for cast.
   */
  protected ItemRecommendEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageCover, ShapeTextView textDayFreeTag, TextView textDesc,
      ShapeTextView textFinishTag, ShapeTextView textFreeTag, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCover = imageCover;
    this.textDayFreeTag = textDayFreeTag;
    this.textDesc = textDesc;
    this.textFinishTag = textFinishTag;
    this.textFreeTag = textFreeTag;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ItemRecommendEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters; with true the layout
   * becomes its child.
   */
  @Deprecated
  @NonNull
  public static ItemRecommendEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRecommendEvaluateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_recommend_evaluate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and detached, so the caller attaches the root.
   */
  @Deprecated
  @NonNull
  public static ItemRecommendEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemRecommendEvaluateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_recommend_evaluate, null, false, component);
  }

  public static ItemRecommendEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing tree of this layout; the cast assumes ViewDataBinding returns this type for
   * the id.
   */
  @Deprecated
  public static ItemRecommendEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecommendEvaluateBinding)bind(component, view, R.layout.item_recommend_evaluate);
  }
}
