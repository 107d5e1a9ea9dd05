/*
 * Declares the binding for fragment_main_breathe_v2: nine public view fields plus one bindable
 * click-listener variable of type BreatheFragmentV2.ClickListener. The setter is abstract so the
 * subclass can mark the variable dirty, notify observers and request a rebind, while the getter
 * here just returns the stored field. Static inflate and bind methods fix the layout id and return
 * this type, using DataBindingUtil's default component when none is given.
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
import com.fendato.hxsm.R;
import com.fendato.hxsm.widget.video.SampleCoverVideo;
import com.shawnlin.numberpicker.NumberPicker;

public abstract class FragmentMainBreatheV2Binding extends ViewDataBinding {
  @NonNull
  public final View contentView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final View hintView;

  @NonNull
  public final View levelGroup;

  @NonNull
  public final TextView levelTitle;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final SampleCoverVideo videoPlayer;

  @Bindable
  protected com.fendato.hxsm.view.main.main_sleep.breathe.BreatheFragmentV2.ClickListener mClickListener;

  /**
   * Views are stored in parameter order; several View and TextView parameters are adjacent, so the
   * subclass's argument order has to follow this list exactly.
   */
  protected FragmentMainBreatheV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View contentView,
      ImageView coverImage,
      View hintView,
      View levelGroup,
      TextView levelTitle,
      NumberPicker numberPicker,
      ConstraintLayout rootLayout,
      TextView tvMinutes,
      SampleCoverVideo videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.coverImage = coverImage;
    this.hintView = hintView;
    this.levelGroup = levelGroup;
    this.levelTitle = levelTitle;
    this.numberPicker = numberPicker;
    this.rootLayout = rootLayout;
    this.tvMinutes = tvMinutes;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Implementations store the value and arrange a rebind; null is accepted, and the subclass then
   * ignores clicks.
   */
  public abstract void setClickListener(@Nullable com.fendato.hxsm.view.main.main_sleep.breathe.BreatheFragmentV2.ClickListener clickListener);

  @Nullable
  public com.fendato.hxsm.view.main.main_sleep.breathe.BreatheFragmentV2.ClickListener getClickListener() {
    // Returns the last value set, or null before any call.
    return mClickListener;
  }

  @NonNull
  public static FragmentMainBreatheV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBreatheV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<FragmentMainBreatheV2Binding>inflateInternal(inflater, R.layout.fragment_main_breathe_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBreatheV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBreatheV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentMainBreatheV2Binding>inflateInternal(inflater, R.layout.fragment_main_breathe_v2, null, false, component);
  }

  public static FragmentMainBreatheV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBreatheV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a fragment_main_breathe_v2 tree, since the layout id chooses
    // the binding class the cast expects.
    return (FragmentMainBreatheV2Binding)bind(component, view, R.layout.fragment_main_breathe_v2);
  }
}
