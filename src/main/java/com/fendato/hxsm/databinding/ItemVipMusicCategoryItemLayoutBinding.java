/*
 * Typed handle on the item_vip_music_category_item_layout layout: it holds seven of its child
 * views as final fields and offers static factories that either inflate the layout or attach to a
 * root already inflated from it. Every factory ends in the base ViewDataBinding, which builds the
 * concrete subclass and fills these fields through the protected constructor. The variants without
 * a component argument pass DataBindingUtil's default component along.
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

import com.airbnb.lottie.LottieAnimationView;
import com.fendato.hxsm.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemVipMusicCategoryItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final ImageView newImage;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final TextView musicNameText;

  @NonNull
  public final TextView musicTimeLengthText;

  @NonNull
  public final ImageView remixTagImage;

  /**
   * Stores the views already looked up by the subclass. The field order here must match the
   * argument order the subclass passes, because several arguments share the type ImageView or
   * TextView, so a swap would still compile but wire the wrong view into each field.
   */
  protected ItemVipMusicCategoryItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView coverImage, ImageView newImage, ImageView playImage,
      LottieAnimationView lottieAnim, TextView musicNameText, TextView musicTimeLengthText,
      ImageView remixTagImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.newImage = newImage;
    this.playImage = playImage;
    this.lottieAnim = lottieAnim;
    this.musicNameText = musicNameText;
    this.musicTimeLengthText = musicTimeLengthText;
    this.remixTagImage = remixTagImage;
  }

  @NonNull
  public static ItemVipMusicCategoryItemLayoutBinding inflateView(
      @NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVipMusicCategoryItemLayoutBinding inflateViewWithGroup(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the caller's parent lets the inflater resolve the root's layout parameters against
    // it; with attachToRoot true the root is also added to that parent.
    return inflateViewWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipMusicCategoryItemLayoutBinding inflateViewWithGroupAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVipMusicCategoryItemLayoutBinding>inflateInternal(inflater, R.layout.item_vip_music_category_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemVipMusicCategoryItemLayoutBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a container itself.
    return ViewDataBinding.<ItemVipMusicCategoryItemLayoutBinding>inflateInternal(inflater, R.layout.item_vip_music_category_item_layout, null, false, component);
  }

  public static ItemVipMusicCategoryItemLayoutBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipMusicCategoryItemLayoutBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this layout, since bind is asked for a binding of
    // this layout id and the result is cast to this type.
    return (ItemVipMusicCategoryItemLayoutBinding)bind(component, view, R.layout.item_vip_music_category_item_layout);
  }
}
