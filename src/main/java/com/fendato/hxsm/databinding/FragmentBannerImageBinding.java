/*
 * Exposes the single image view of the fragment_banner_image layout as a typed field. It provides
 * the usual ways to get an instance: inflating the layout with or without a parent, or wrapping a
 * root view that was already inflated. All paths reach the concrete subclass, which sets ivItemPic
 * once through the protected constructor.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentBannerImageBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivItemPic;

  protected FragmentBannerImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivItemPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemPic = ivItemPic;
  }

  @NonNull
  public static FragmentBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the returned root is detached and has no parent layout
    // params.
    return ViewDataBinding.<FragmentBannerImageBinding>inflateInternal(inflater, R.layout.fragment_banner_image, null, false, component);
  }

  @NonNull
  public static FragmentBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated overload with the default component, so both parent-aware
    // paths inflate the same resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBannerImageBinding>inflateInternal(inflater, R.layout.fragment_banner_image, root, attachToRoot, component);
  }

  public static FragmentBannerImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBannerImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when the view is the root of fragment_banner_image; otherwise the cast to this
    // type can fail.
    return (FragmentBannerImageBinding)bind(component, view, R.layout.fragment_banner_image);
  }
}
