/*
 * Exposes the seven id-bearing views of fragment_main as public final fields, among them the app's
 * TimePicker widget, and offers static inflate and bind methods fixed to that layout id. Inflate
 * overloads without a component pass DataBindingUtil's default one; the single-argument form
 * inflates with no parent and without attaching. The bind overloads wrap an already inflated tree
 * and cast the result to this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fendato.hxsm.R;
import com.fendato.hxsm.widget.TimePicker;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flPlayMusic;

  @NonNull
  public final ImageView ivPlayMusic;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final TextView tvSelectMusic;

  @NonNull
  public final TextView tvSleep;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewGroupSelectMusic;

  /**
   * Parameters are stored in declaration order. Three TextView parameters sit next to each other,
   * so if the subclass passes them in the wrong order the compiler cannot catch it and tvSleep,
   * tvTime and tvSelectMusic would point at the wrong views.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flPlayMusic,
      ImageView ivPlayMusic,
      TimePicker timePicker,
      TextView tvSelectMusic,
      TextView tvSleep,
      TextView tvTime,
      View viewGroupSelectMusic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPlayMusic = flPlayMusic;
    this.ivPlayMusic = ivPlayMusic;
    this.timePicker = timePicker;
    this.tvSelectMusic = tvSelectMusic;
    this.tvSleep = tvSleep;
    this.tvTime = tvTime;
    this.viewGroupSelectMusic = viewGroupSelectMusic;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params for the inflated view.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give an unattached root with no parent-derived layout params.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a fragment_main tree, since the layout id chooses the binding
    // class the cast expects.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
