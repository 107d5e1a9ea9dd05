/*
 * Typed access to the views of item_vip_set_meal_single: nine child views are final fields, and
 * the unit price view is a ShapeTextView here rather than a plain TextView. Static factories
 * either inflate that layout or bind to a root already inflated from it. All of them end in the
 * base ViewDataBinding, which creates the concrete subclass and fills the fields through the
 * protected constructor. The variants without a component argument pass DataBindingUtil's default
 * component.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public abstract class ItemVipSetMealSingleBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout tagLayout;

  @NonNull
  public final FrameLayout amountFrame;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView discountAmountText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ShapeTextView unitPriceText;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final View strikeThruView;

  protected ItemVipSetMealSingleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeConstraintLayout tagLayout, FrameLayout amountFrame,
      TextView amountText, TextView discountAmountText, TextView tagText, TextView timeText,
      ShapeTextView unitPriceText, ImageView bgImage, View strikeThruView) {
    // Stores the views in argument order. Four arguments are plain TextViews, so a swap among them
    // would still compile but misplace the texts.
    super(_bindingComponent, _root, _localFieldCount);
    this.tagLayout = tagLayout;
    this.amountFrame = amountFrame;
    this.amountText = amountText;
    this.discountAmountText = discountAmountText;
    this.tagText = tagText;
    this.timeText = timeText;
    this.unitPriceText = unitPriceText;
    this.bgImage = bgImage;
    this.strikeThruView = strikeThruView;
  }

  @NonNull
  public static ItemVipSetMealSingleBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVipSetMealSingleBinding inflateViewWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipSetMealSingleBinding inflateViewWithGroupAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Giving the caller's parent lets the inflater resolve the root's layout parameters; with
    // attachToRoot true the root is also added to it.
    return ViewDataBinding.<ItemVipSetMealSingleBinding>inflateInternal(inflater, R.layout.item_vip_set_meal_single, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemVipSetMealSingleBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must put the returned root into a
    // container.
    return ViewDataBinding.<ItemVipSetMealSingleBinding>inflateInternal(inflater, R.layout.item_vip_set_meal_single, null, false, component);
  }

  public static ItemVipSetMealSingleBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipSetMealSingleBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Expects the root of this layout, since bind receives this layout id and the result is cast
    // to this type.
    return (ItemVipSetMealSingleBinding)bind(component, view, R.layout.item_vip_set_meal_single);
  }
}
