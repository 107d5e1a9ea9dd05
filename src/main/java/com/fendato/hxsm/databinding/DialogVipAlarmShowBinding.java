/*
 * Holds typed references to the eight views of the dialog_vip_alarm_show layout and offers static
 * factories that inflate that layout or bind a view already inflated from it. Every factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The shorter
 * overloads only add the default binding component before handing off. The fields are final and
 * set once by the protected constructor, so a concrete subclass must find each view and pass it
 * in.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fendato.hxsm.R;
import com.fendato.hxsm.widget.video.SampleCoverVideo;
import com.hjq.shape.view.ShapeButton;

public abstract class DialogVipAlarmShowBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final ShapeButton btnOpenVip;

  @NonNull
  public final CardView cardVideoLayout;

  @NonNull
  public final ImageView ivBgCard;

  @NonNull
  public final LottieAnimationView lottieAnimGetUp;

  @NonNull
  public final TextView tvAlarmDesc;

  @NonNull
  public final TextView tvAlarmName;

  @NonNull
  public final SampleCoverVideo videoPlayer;

  /**
   * The views arrive in a fixed order that a subclass must match exactly. Two CardViews and two
   * TextViews sit side by side, so swapping them would still compile but bind the wrong view. In
   * the subclass below, cardRoot is the layout's root view.
   */
  protected DialogVipAlarmShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardRoot, ShapeButton btnOpenVip, CardView cardVideoLayout, ImageView ivBgCard,
      LottieAnimationView lottieAnimGetUp, TextView tvAlarmDesc, TextView tvAlarmName,
      SampleCoverVideo videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRoot = cardRoot;
    this.btnOpenVip = btnOpenVip;
    this.cardVideoLayout = cardVideoLayout;
    this.ivBgCard = ivBgCard;
    this.lottieAnimGetUp = lottieAnimGetUp;
    this.tvAlarmDesc = tvAlarmDesc;
    this.tvAlarmName = tvAlarmName;
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static DialogVipAlarmShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Hands off to the two-argument overload with the default component. That overload inflates
    // with no parent and attachToRoot false, so the root's XML layout params are not applied until
    // a caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVipAlarmShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent. With attachToRoot false, the parent only supplies layout params
    // for the root; with true, the inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVipAlarmShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVipAlarmShowBinding>inflateInternal(inflater, R.layout.dialog_vip_alarm_show, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogVipAlarmShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVipAlarmShowBinding>inflateInternal(inflater, R.layout.dialog_vip_alarm_show, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_vip_alarm_show instead of inflating a new one. The
   * cast matches the layout id passed in the overload below.
   */
  public static DialogVipAlarmShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipAlarmShowBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVipAlarmShowBinding)bind(component, view, R.layout.dialog_vip_alarm_show);
  }
}
