/*
 * Gives typed access to the four id-bearing views of the layout_sheet_start_tip layout, and to the
 * ways of creating that access. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and both bind overloads pass an existing view to ViewDataBinding.bind. The
 * concrete subclass supplies the view references through the protected constructor, which stores
 * them in final fields before any caller can reach them.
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

import com.fendato.hxsm.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeLinearLayout;

public abstract class LayoutSheetStartTipBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivContent;

  @NonNull
  public final ShapeLinearLayout llFragmentFirstSleep;

  @NonNull
  public final TextView tvLayoutSheetStartTipCheck;

  @NonNull
  public final TextView tvTipsCancel;

  protected LayoutSheetStartTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivContent, ShapeLinearLayout llFragmentFirstSleep,
      TextView tvLayoutSheetStartTipCheck, TextView tvTipsCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContent = ivContent;
    this.llFragmentFirstSleep = llFragmentFirstSleep;
    this.tvLayoutSheetStartTipCheck = tvLayoutSheetStartTipCheck;
    this.tvTipsCancel = tvTipsCancel;
  }

  @NonNull
  public static LayoutSheetStartTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default binding component on, so this ends in inflateInternal with a null parent
    // and attachToRoot false, and the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSheetStartTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, LayoutInflater ignores attachToRoot; with a parent and false, the parent
    // only supplies layout params to the returned root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSheetStartTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSheetStartTipBinding>inflateInternal(inflater, R.layout.layout_sheet_start_tip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSheetStartTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSheetStartTipBinding>inflateInternal(inflater, R.layout.layout_sheet_start_tip, null, false, component);
  }

  public static LayoutSheetStartTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSheetStartTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a plain ViewDataBinding for this layout id, and the cast narrows it to
    // this type.
    return (LayoutSheetStartTipBinding)bind(component, view, R.layout.layout_sheet_start_tip);
  }
}
