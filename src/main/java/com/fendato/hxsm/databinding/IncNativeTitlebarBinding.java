/*
 * Exposes the views of the inc_native_titlebar layout as eleven final fields: the root
 * ConstraintLayout, four ImageViews, two TextViews, a UiTitleBar and three more views. The static
 * inflate and bind overloads pass this layout's resource ID to ViewDataBinding and cast the result
 * to this abstract type. The protected constructor receives every view already resolved and stores
 * it once. Overloads without a component use DataBindingUtil.getDefaultComponent(), and the
 * overloads that take one are deprecated.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;
import com.fendato.hxsm.widget.common.UiTitleBar;

public abstract class IncNativeTitlebarBinding extends ViewDataBinding {
  /**
   * The root container is a public field, so callers can change the whole bar as a
   * ConstraintLayout instead of through the plain View that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final UiTitleBar titleBar;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View extraView;

  /**
   * Also a plain View, written with its fully qualified name, which refers to the same imported
   * class.
   */
  @NonNull
  public final android.view.View btnEdit;

  @NonNull
  public final android.widget.TextView tvEdit;

  /**
   * Every field is final and must be assigned exactly once here. Assigning btnEdit and tvEdit
   * first has no effect, because nothing reads the fields before the constructor returns.
   */
  protected IncNativeTitlebarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView firstImage, ImageView secondImage,
      ImageView thirdImage, ImageView fourthImage, TextView titleText, TextView subtitleText,
      UiTitleBar titleBar, View extraView,
      android.view.View btnEdit,
      android.widget.TextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.tvEdit = tvEdit;
    this.rootLayout = rootLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.titleBar = titleBar;
    this.extraView = extraView;
  }

  @NonNull
  public static IncNativeTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncNativeTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (IncNativeTitlebarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.inc_native_titlebar, null, false, component);
  }

  /**
   * With attachToParent set to true, the bar is added to parent immediately. Pass false when the
   * caller adds the returned view itself, so it never gets a second parent.
   */
  @NonNull
  public static IncNativeTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncNativeTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (IncNativeTitlebarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.inc_native_titlebar, parent, attachToParent, component);
  }

  /**
   * The view must be the root of an inflated inc_native_titlebar layout; the binding found for it
   * is cast to this type.
   */
  public static IncNativeTitlebarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncNativeTitlebarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncNativeTitlebarBinding)bind(component, view, R.layout.inc_native_titlebar);
  }
}
