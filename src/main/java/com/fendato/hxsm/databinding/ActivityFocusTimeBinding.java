/*
 * Exposes the thirteen id-bearing views of layout activity_focus_time as typed fields, including
 * two Lottie animation views and a SampleCoverVideo player. The fields are final and are set once
 * by the protected constructor, which a subclass calls with views it has already found. The
 * inflate overloads end in ViewDataBinding.inflateInternal with this layout id, and the bind
 * overloads end in ViewDataBinding.bind. Both fall back to DataBindingUtil's default component.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.fendato.hxsm.R;
import com.fendato.hxsm.widget.video.SampleCoverVideo;

public abstract class ActivityFocusTimeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clHide;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llMusic;

  /**
   * lottieFocus and lottieTime are separate LottieAnimationView instances from the Lottie library.
   */
  @NonNull
  public final LottieAnimationView lottieFocus;

  @NonNull
  public final LottieAnimationView lottieTime;

  /**
   * slClose and slPause are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View slClose;

  @NonNull
  public final View slPause;

  @NonNull
  public final TextView tvHideTime;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final TextView tvPause;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final SampleCoverVideo videoPlayer;

  /**
   * Arguments follow field order. Several share a type (two ConstraintLayouts, two
   * LottieAnimationViews, two Views, four TextViews), so a swapped pair compiles yet stores the
   * wrong view.
   */
  protected ActivityFocusTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent,
      ConstraintLayout clHide,
      ImageView ivCover,
      LinearLayout llMusic,
      LottieAnimationView lottieFocus,
      LottieAnimationView lottieTime,
      View slClose,
      View slPause,
      TextView tvHideTime,
      TextView tvMusicName,
      TextView tvPause,
      TextView tvTime,
      SampleCoverVideo videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clHide = clHide;
    this.ivCover = ivCover;
    this.llMusic = llMusic;
    this.lottieFocus = lottieFocus;
    this.lottieTime = lottieTime;
    this.slClose = slClose;
    this.slPause = slPause;
    this.tvHideTime = tvHideTime;
    this.tvMusicName = tvMusicName;
    this.tvPause = tvPause;
    this.tvTime = tvTime;
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static ActivityFocusTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null default component is passed through unchanged, since the parameter is @Nullable.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFocusTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFocusTimeBinding>inflateInternal(inflater, R.layout.activity_focus_time, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFocusTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFocusTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view has no layout params from a parent until the
    // caller attaches it.
    return ViewDataBinding.<ActivityFocusTimeBinding>inflateInternal(inflater, R.layout.activity_focus_time, null, false, component);
  }

  public static ActivityFocusTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFocusTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view belongs to activity_focus_time.
    return (ActivityFocusTimeBinding)bind(component, view, R.layout.activity_focus_time);
  }
}
