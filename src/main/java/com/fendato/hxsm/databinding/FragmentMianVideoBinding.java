/*
 * Holds typed references to the views of the fragment_mian_video layout and provides the static
 * methods that create or attach the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's resource id. Every bind overload attaches to
 * a view tree that has already been inflated, so callers never look up views by id. The
 * constructor only stores the views it is given; the concrete subclass finds them and passes them
 * in.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fendato.hxsm.R;
import com.fendato.hxsm.widget.RadiusCardView;
import com.fendato.hxsm.widget.video.SampleCoverVideo;

/**
 * Abstract, so instances come only from the inflate and bind methods below. The caller receives
 * the concrete subclass typed as this class.
 */
public abstract class FragmentMianVideoBinding extends ViewDataBinding {
  @NonNull
  public final RadiusCardView a;

  @NonNull
  public final SampleCoverVideo b;

  @NonNull
  public final View c;

  @NonNull
  public final View f;

  @NonNull
  public final View g;

  /**
   * Receives views that the subclass has already located. _localFieldCount tells the base class
   * how many observable fields it has to track.
   */
  protected FragmentMianVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusCardView a,
      SampleCoverVideo b,
      View c,
      View f,
      View g) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.f = f;
    this.g = g;
  }

  @NonNull
  public static FragmentMianVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component held by DataBindingUtil, which is null unless one
    // was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMianVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated root. With
    // true, the inflated tree is also added to root.
    return ViewDataBinding.<FragmentMianVideoBinding>inflateInternal(inflater, R.layout.fragment_mian_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMianVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMianVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMianVideoBinding>inflateInternal(inflater, R.layout.fragment_mian_video, null, false, component);
  }

  public static FragmentMianVideoBinding bind(@NonNull View view) {
    // Expects view to be the root of a fragment_mian_video inflation that still carries its
    // binding tag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMianVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMianVideoBinding)bind(component, view, R.layout.fragment_mian_video);
  }
}
