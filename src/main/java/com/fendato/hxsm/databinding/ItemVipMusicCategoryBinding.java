/*
 * Holds typed references to the five views of the item_vip_music_category layout: a
 * ShapeableImageView cover, a ShapeView background, a title, a more text and a RecyclerView.
 * Static factories either inflate that layout or bind to a view already inflated from it. The
 * overloads without a component add DataBindingUtil's default component and forward to the
 * deprecated overloads. Those call inflateInternal or bind with this layout id. Each field is
 * final and assigned once in the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fendato.hxsm.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeView;

public abstract class ItemVipMusicCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeView viewBg;

  /**
   * Parameter order is fixed by the subclass call; tvMore and tvTitle are both TextViews, so
   * mixing them up would still compile.
   */
  protected ItemVipMusicCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivCover, RecyclerView recyclerView, TextView tvMore, TextView tvTitle,
      ShapeView viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.recyclerView = recyclerView;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @NonNull
  public static ItemVipMusicCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipMusicCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller gets a detached root without parent
    // layout params.
    return ViewDataBinding.<ItemVipMusicCategoryBinding>inflateInternal(inflater, R.layout.item_vip_music_category, null, false, component);
  }

  @NonNull
  public static ItemVipMusicCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipMusicCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If attachToParent is true the root is added to parent; if false, parent only supplies layout
    // params.
    return ViewDataBinding.<ItemVipMusicCategoryBinding>inflateInternal(inflater, R.layout.item_vip_music_category, parent, attachToParent, component);
  }

  public static ItemVipMusicCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipMusicCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from item_vip_music_category can be bound here, since bind selects the
    // binding class by layout id.
    return (ItemVipMusicCategoryBinding)bind(component, view, R.layout.item_vip_music_category);
  }
}
