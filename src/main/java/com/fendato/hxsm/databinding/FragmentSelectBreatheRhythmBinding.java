/*
 * Declares the typed handle for the fragment_select_breathe_rhythm layout: three view fields set
 * once by the constructor, and static factories that either inflate the layout or attach to an
 * already inflated view. Each factory without a component argument fills in DataBindingUtil's
 * default component and forwards to its deprecated twin, which does the work through
 * ViewDataBinding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fendato.hxsm.R;

public abstract class FragmentSelectBreatheRhythmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTest;

  @NonNull
  public final LinearLayout llBreathExperience;

  @NonNull
  public final TextView tvBreathExperience;

  /**
   * Subclasses pass in the views they have already located, and _localFieldCount is how many
   * observable fields the binding watches.
   */
  protected FragmentSelectBreatheRhythmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTest,
      LinearLayout llBreathExperience,
      TextView tvBreathExperience) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTest = ivTest;
    this.llBreathExperience = llBreathExperience;
    this.tvBreathExperience = tvBreathExperience;
  }

  @NonNull
  public static FragmentSelectBreatheRhythmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectBreatheRhythmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, and a null root gives neither.
    return ViewDataBinding.<FragmentSelectBreatheRhythmBinding>inflateInternal(inflater, R.layout.fragment_select_breathe_rhythm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectBreatheRhythmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectBreatheRhythmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added to one.
    return ViewDataBinding.<FragmentSelectBreatheRhythmBinding>inflateInternal(inflater, R.layout.fragment_select_breathe_rhythm, null, false, component);
  }

  public static FragmentSelectBreatheRhythmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectBreatheRhythmBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build around the given view.
    return (FragmentSelectBreatheRhythmBinding)bind(component, view, R.layout.fragment_select_breathe_rhythm);
  }
}
