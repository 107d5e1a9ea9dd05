/*
 * Holds typed references to the views of the activity_customized_scheme_v2 layout and its bindable
 * click-listener variable, and offers static factories that inflate or wrap that layout. Every
 * inflate and bind overload ends in a ViewDataBinding helper keyed by
 * R.layout.activity_customized_scheme_v2, whose result is cast to this type. The subclass fills
 * the view fields through the constructor and implements setClickListener. Callers obtain an
 * instance from a factory, then set the listener so the subclass can wire view clicks to it.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.fendato.hxsm.R;
import com.hjq.shape.view.ShapeTextView;

/**
 * Each public final view field is set once in the constructor and never reassigned, so it stays
 * tied to the same view for the binding's lifetime.
 */
public abstract class ActivityCustomizedSchemeV2Binding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnConfirm;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clIntro;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clStyleHorizontal;

  @NonNull
  public final ConstraintLayout clStyleVertical;

  @NonNull
  public final ImageView ivAlipayCheck;

  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final ImageView ivAutoRenewalCheck;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLowAnim;

  @NonNull
  public final ImageView ivNewerVipNext;

  @NonNull
  public final ImageView ivWeixinCheck;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final RecyclerView rvHor;

  @NonNull
  public final RecyclerView rvVrt;

  @NonNull
  public final TextView tvArgeement;

  @NonNull
  public final LottieAnimationView tvLottieAnim;

  @NonNull
  public final TextView tvTitle;

  /**
   * Listener returned by getClickListener; the subclass writes it only in setClickListener, and
   * null means no handler has been supplied.
   */
  @Bindable
  protected com.fendato.hxsm.view.customizedscheme.CustomizedClickListener mClickListener;

  /**
   * Parameters arrive in alphabetical field order and are stored as they are; _localFieldCount
   * tells ViewDataBinding how many observable fields the subclass watches, and the implementation
   * passes zero.
   */
  protected ActivityCustomizedSchemeV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnConfirm,
      ConstraintLayout clContent,
      ConstraintLayout clIntro,
      ConstraintLayout clRoot,
      ConstraintLayout clStyleHorizontal,
      ConstraintLayout clStyleVertical,
      ImageView ivAlipayCheck,
      ImageView ivAnim,
      ImageView ivAutoRenewalCheck,
      ImageView ivClose,
      ImageView ivLowAnim,
      ImageView ivNewerVipNext,
      ImageView ivWeixinCheck,
      LottieAnimationView lottieAnim,
      RecyclerView rvHor,
      RecyclerView rvVrt,
      TextView tvArgeement,
      LottieAnimationView tvLottieAnim,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.clContent = clContent;
    this.clIntro = clIntro;
    this.clRoot = clRoot;
    this.clStyleHorizontal = clStyleHorizontal;
    this.clStyleVertical = clStyleVertical;
    this.ivAlipayCheck = ivAlipayCheck;
    this.ivAnim = ivAnim;
    this.ivAutoRenewalCheck = ivAutoRenewalCheck;
    this.ivClose = ivClose;
    this.ivLowAnim = ivLowAnim;
    this.ivNewerVipNext = ivNewerVipNext;
    this.ivWeixinCheck = ivWeixinCheck;
    this.lottieAnim = lottieAnim;
    this.rvHor = rvHor;
    this.rvVrt = rvVrt;
    this.tvArgeement = tvArgeement;
    this.tvLottieAnim = tvLottieAnim;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the listener, marks it dirty and requests a rebind; passing null
   * stores null.
   */
  public abstract void setClickListener(@Nullable com.fendato.hxsm.view.customizedscheme.CustomizedClickListener clickListener);

  @Nullable
  public com.fendato.hxsm.view.customizedscheme.CustomizedClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Uses the default DataBindingComponent; root and attachToRoot follow LayoutInflater rules, so
   * with attachToRoot false the root only supplies layout params.
   */
  @NonNull
  public static ActivityCustomizedSchemeV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Differs from the overload above only in taking an explicit component in place of the default
   * one.
   */
  @NonNull
  @Deprecated
  public static ActivityCustomizedSchemeV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomizedSchemeV2Binding>inflateInternal(inflater, R.layout.activity_customized_scheme_v2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root gets no layout params from
   * a container.
   */
  @NonNull
  public static ActivityCustomizedSchemeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomizedSchemeV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomizedSchemeV2Binding>inflateInternal(inflater, R.layout.activity_customized_scheme_v2, null, false, component);
  }

  /**
   * Wraps an already inflated view, expected to be the root of activity_customized_scheme_v2,
   * using the default component.
   */
  public static ActivityCustomizedSchemeV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomizedSchemeV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast to this type.
    return (ActivityCustomizedSchemeV2Binding)bind(component, view, R.layout.activity_customized_scheme_v2);
  }
}
