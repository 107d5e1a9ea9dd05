/*
 * Exposes the views of the activity_breath_experience layout as public final fields and offers
 * static factories that inflate or bind that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated component overloads. Those hand the
 * layout id to ViewDataBinding.inflateInternal or bind. The concrete subclass fills every field
 * once, in its constructor. The title bar is held as a nested binding rather than as a plain view,
 * so its own views are reached through that binding.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fendato.hxsm.R;

public abstract class ActivityBreathExperienceBinding extends ViewDataBinding {
  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final IncNativeTitlebarBinding includeTitle;

  @NonNull
  public final ImageView ivBreath;

  @NonNull
  public final ImageView ivContentBg;

  @NonNull
  public final ImageView ivParticle;

  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final ConstraintLayout layoutBreathAction;

  @NonNull
  public final TextView tvBreathAction;

  @NonNull
  public final TextView tvReplay;

  /**
   * _localFieldCount is the number of observed fields in the subclass and goes straight to
   * ViewDataBinding. Each view argument is stored as given, so the subclass must pass its views in
   * exactly this order.
   */
  protected ActivityBreathExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chronometer chronometer,
      IncNativeTitlebarBinding includeTitle,
      ImageView ivBreath,
      ImageView ivContentBg,
      ImageView ivParticle,
      ImageView ivStep,
      ConstraintLayout layoutBreathAction,
      TextView tvBreathAction,
      TextView tvReplay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chronometer = chronometer;
    this.includeTitle = includeTitle;
    this.ivBreath = ivBreath;
    this.ivContentBg = ivContentBg;
    this.ivParticle = ivParticle;
    this.ivStep = ivStep;
    this.layoutBreathAction = layoutBreathAction;
    this.tvBreathAction = tvBreathAction;
    this.tvReplay = tvReplay;
  }

  @NonNull
  public static ActivityBreathExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBreathExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true also adds the inflated tree to root, while false
    // uses root only for layout parameters.
    return ViewDataBinding.<ActivityBreathExperienceBinding>inflateInternal(inflater, R.layout.activity_breath_experience, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBreathExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBreathExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false gives a tree with no parent, so the caller must attach the returned
    // root view itself.
    return ViewDataBinding.<ActivityBreathExperienceBinding>inflateInternal(inflater, R.layout.activity_breath_experience, null, false, component);
  }

  public static ActivityBreathExperienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBreathExperienceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_breath_experience instead of creating new views;
    // the cast expects the layout id to resolve to this binding type.
    return (ActivityBreathExperienceBinding)bind(component, view, R.layout.activity_breath_experience);
  }
}
