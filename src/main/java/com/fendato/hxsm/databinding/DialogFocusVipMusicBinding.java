/*
 * Exposes the views of the VIP music dialog layout as public final fields and provides static ways
 * to obtain the binding. The views are a Lottie animation view, two TextViews, four ImageViews and
 * a SampleCoverVideo. The two non-deprecated inflate methods and bind(View) supply
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that accept a component.
 * Those overloads inflate R.layout.dialog_focus_vip_music through inflateInternal or look up the
 * binding of an existing view. The subclass sets the fields once, through the protected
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
import com.airbnb.lottie.LottieAnimationView;
import com.fendato.hxsm.R;
import com.fendato.hxsm.widget.video.SampleCoverVideo;

public abstract class DialogFocusVipMusicBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animView;

  @NonNull
  public final TextView btnUnlock;

  @NonNull
  public final ImageView ivAnimVip;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SampleCoverVideo videoView;

  /**
   * The eight view parameters follow the same order as the subclass's bindings slots 1 through 8,
   * so the two must change together.
   */
  protected DialogFocusVipMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animView,
      TextView btnUnlock,
      ImageView ivAnimVip,
      ImageView ivBg,
      ImageView ivClose,
      ImageView ivVideoCover,
      TextView tvTitle,
      SampleCoverVideo videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animView = animView;
    this.btnUnlock = btnUnlock;
    this.ivAnimVip = ivAnimVip;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivVideoCover = ivVideoCover;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  @NonNull
  public static DialogFocusVipMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFocusVipMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A parent with attachToRoot false only lends layout parameters. With true, the inflated root
    // is also added to that parent.
    return ViewDataBinding.<DialogFocusVipMusicBinding>inflateInternal(inflater, R.layout.dialog_focus_vip_music, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFocusVipMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFocusVipMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFocusVipMusicBinding>inflateInternal(inflater, R.layout.dialog_focus_vip_music, null, false, component);
  }

  public static DialogFocusVipMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFocusVipMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the shared ViewDataBinding lookup result to this type.
    return (DialogFocusVipMusicBinding)bind(component, view, R.layout.dialog_focus_vip_music);
  }
}
