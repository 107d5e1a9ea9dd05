/*
 * Gives typed access to six views of the item_select_focus_music layout, among them a Lottie
 * animation view, a Material ShapeableImageView and shaped views from com.hjq.shape. It also
 * offers static factories that inflate or bind that layout. Overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to deprecated ones, which pass the layout id
 * to ViewDataBinding and cast the result. The subclass fills the fields once through the protected
 * constructor.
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

import com.airbnb.lottie.LottieAnimationView;
import com.fendato.hxsm.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;

public abstract class ItemSelectFocusMusicBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout auditionLayout;

  @NonNull
  public final ShapeView bgSelect;

  @NonNull
  public final ShapeableImageView imageMusic;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final ShapeTextView textFreeOrVip;

  @NonNull
  public final TextView textMusicName;

  /**
   * The super constructor runs first; the subclass must pass the views in exactly this parameter
   * order, since each one is stored in the matching field.
   */
  protected ItemSelectFocusMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout auditionLayout, ShapeView bgSelect, ShapeableImageView imageMusic,
      LottieAnimationView lottieAnim, ShapeTextView textFreeOrVip, TextView textMusicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auditionLayout = auditionLayout;
    this.bgSelect = bgSelect;
    this.imageMusic = imageMusic;
    this.lottieAnim = lottieAnim;
    this.textFreeOrVip = textFreeOrVip;
    this.textMusicName = textMusicName;
  }

  @NonNull
  public static ItemSelectFocusMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the layout joins root; with false, root only lends layout parameters,
   * as LayoutInflater does.
   */
  @Deprecated
  @NonNull
  public static ItemSelectFocusMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSelectFocusMusicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_select_focus_music, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectFocusMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller places the root.
   */
  @Deprecated
  @NonNull
  public static ItemSelectFocusMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemSelectFocusMusicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_select_focus_music, null, false, component);
  }

  public static ItemSelectFocusMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing tree of this layout; the cast assumes ViewDataBinding yields this type for
   * the id.
   */
  @Deprecated
  public static ItemSelectFocusMusicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectFocusMusicBinding)bind(component, view, R.layout.item_select_focus_music);
  }
}
