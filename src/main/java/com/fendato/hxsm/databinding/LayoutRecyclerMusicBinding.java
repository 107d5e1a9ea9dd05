/*
 * Gives typed access to thirteen id-bearing views of layout_recycler_music, among them ImageViews,
 * TextViews, a CircularProgressBar, a RadiusCardView, a ConstraintLayout and a RecyclerView. The
 * bind overloads wrap an already inflated root, and the inflate overloads build the tree from the
 * layout resource. Overloads without a component argument pass DataBindingUtil's default component
 * to a deprecated overload, which casts the library's result to this type. The fields are final
 * and set only in the protected constructor, so a binding never switches to other views.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fendato.hxsm.R;
import com.fendato.hxsm.widget.RadiusCardView;
import com.fendato.hxsm.widget.progress_bar.CircularProgressBar;

public abstract class LayoutRecyclerMusicBinding extends ViewDataBinding {
  /**
   * Bound to the view with id bg_top_fl, so the field name and the id differ.
   */
  @NonNull
  public final FrameLayout bgTopFrame;

  /**
   * Bound to the view with id circular_top rather than an id matching this field's name.
   */
  @NonNull
  public final CircularProgressBar circularProgress;

  @NonNull
  public final TextView goOpenVipView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMusicBg;

  @NonNull
  public final ImageView ivMusicPlayDown;

  @NonNull
  public final ImageView ivPlayMusic;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ConstraintLayout musicTopViewGroup;

  @NonNull
  public final TextView noVipCountDown;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadiusCardView topBarView;

  @NonNull
  public final TextView tvMusicName;

  /**
   * Parameters come alphabetically by field name, not in the order of the slot indices. The
   * subclass must pass each cast slot in exactly this order; several parameters share the
   * ImageView or TextView type, so a swap would still compile.
   */
  protected LayoutRecyclerMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bgTopFrame, CircularProgressBar circularProgress, TextView goOpenVipView,
      ImageView ivBack, ImageView ivMusicBg, ImageView ivMusicPlayDown, ImageView ivPlayMusic,
      ImageView ivVip, ConstraintLayout musicTopViewGroup, TextView noVipCountDown,
      RecyclerView recyclerView, RadiusCardView topBarView, TextView tvMusicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTopFrame = bgTopFrame;
    this.circularProgress = circularProgress;
    this.goOpenVipView = goOpenVipView;
    this.ivBack = ivBack;
    this.ivMusicBg = ivMusicBg;
    this.ivMusicPlayDown = ivMusicPlayDown;
    this.ivPlayMusic = ivPlayMusic;
    this.ivVip = ivVip;
    this.musicTopViewGroup = musicTopViewGroup;
    this.noVipCountDown = noVipCountDown;
    this.recyclerView = recyclerView;
    this.topBarView = topBarView;
    this.tvMusicName = tvMusicName;
  }

  public static LayoutRecyclerMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecyclerMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_recycler_music, because that layout id selects the
    // binding class being cast here.
    return (LayoutRecyclerMusicBinding)bind(component, view, R.layout.layout_recycler_music);
  }

  @NonNull
  public static LayoutRecyclerMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRecyclerMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRecyclerMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view itself.
    return (LayoutRecyclerMusicBinding)inflateInternal(inflater, R.layout.layout_recycler_music, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutRecyclerMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the inflated tree has no parent until the caller attaches
    // binding.getRoot().
    return (LayoutRecyclerMusicBinding)inflateInternal(inflater, R.layout.layout_recycler_music, null, false, component);
  }
}
