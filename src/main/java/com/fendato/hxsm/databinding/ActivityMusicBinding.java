/*
 * Holds the typed handles for the views of the activity_music layout, plus the static calls that
 * create or attach them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_music. Every bind overload ends in ViewDataBinding.bind. In both cases the
 * data binding library returns a concrete subclass, and that subclass fills the final view fields
 * through the protected constructor. The one bindable variable is a click listener. A subclass
 * writes it in setClickListener, and getClickListener reads it back.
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
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.fendato.hxsm.R;
import com.fendato.hxsm.view.music.MusicActivityV2;
import com.fendato.hxsm.widget.SuperSwipeBackLayout;
import com.fendato.hxsm.widget.view.CircularRingLoadingAnim;
import com.hjq.shape.layout.ShapeConstraintLayout;

public abstract class ActivityMusicBinding extends ViewDataBinding {
  @NonNull
  public final CircularRingLoadingAnim circularRing;

  @NonNull
  public final ImageView ivCircularSuccess;

  @NonNull
  public final ConstraintLayout layoutSwitch;

  @NonNull
  public final ShapeConstraintLayout loadingLayout;

  @NonNull
  public final LottieAnimationView lottieGuideSwitch;

  @NonNull
  public final SuperSwipeBackLayout swipeBackLayout;

  @NonNull
  public final TextView downText;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Null until a subclass's setClickListener stores a listener. The getter returns whatever
   * reference is currently held.
   */
  @Bindable
  protected MusicActivityV2.MusicClickListener clickListener;

  /**
   * A subclass calls this with views it has already located and cast. The argument order must
   * match the parameter list, because two views of the same type would be swapped silently.
   * _localFieldCount is passed straight to ViewDataBinding as the number of observed local fields.
   */
  protected ActivityMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularRingLoadingAnim circularRing, ImageView ivCircularSuccess,
      ConstraintLayout layoutSwitch, ShapeConstraintLayout loadingLayout,
      LottieAnimationView lottieGuideSwitch, SuperSwipeBackLayout swipeBackLayout,
      TextView downText, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularRing = circularRing;
    this.ivCircularSuccess = ivCircularSuccess;
    this.layoutSwitch = layoutSwitch;
    this.loadingLayout = loadingLayout;
    this.lottieGuideSwitch = lottieGuideSwitch;
    this.swipeBackLayout = swipeBackLayout;
    this.downText = downText;
    this.viewPager2 = viewPager2;
  }

  /**
   * Abstract so that the concrete binding decides whether storing a new listener also marks
   * anything dirty or requests a rebind.
   */
  public abstract void setClickListener(
      @Nullable MusicActivityV2.MusicClickListener clickListener);

  @Nullable
  public MusicActivityV2.MusicClickListener getClickListener() {
    return this.clickListener;
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the library's default binding component, then takes the two-argument path, which
    // inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast only holds if the library maps R.layout.activity_music to a subclass of this type;
    // otherwise it fails at runtime.
    return (ActivityMusicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_music, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is detached and gets no parent layout
    // parameters. The caller must attach it, for example with setContentView.
    return (ActivityMusicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_music, null, false, component);
  }

  /**
   * For a view that has already been inflated from activity_music; it creates a binding for it or
   * returns the existing one, using the default component.
   */
  public static ActivityMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMusicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Any view not inflated from R.layout.activity_music makes the library reject the bind, so the
    // cast is never reached with a foreign tree.
    return (ActivityMusicBinding)ViewDataBinding.bind(component, view, R.layout.activity_music);
  }
}
