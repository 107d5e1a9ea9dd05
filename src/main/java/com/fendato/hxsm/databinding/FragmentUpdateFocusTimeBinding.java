/*
 * Gives typed access to the four views of the fragment_update_focus_time layout: close and confirm
 * labels, a background image, and a NumberPicker from the com.shawnlin.numberpicker library.
 * Instances are obtained through the static inflate and bind methods, which pass the layout id to
 * ViewDataBinding. The constructor, called by a subclass, assigns each final field once.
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
import com.fendato.hxsm.R;
import com.shawnlin.numberpicker.NumberPicker;

public abstract class FragmentUpdateFocusTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final NumberPicker numberPicker;

  /**
   * Views arrive in field order; _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentUpdateFocusTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose,
      TextView btnConfirm,
      ImageView ivBg,
      NumberPicker numberPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.ivBg = ivBg;
    this.numberPicker = numberPicker;
  }

  @NonNull
  public static FragmentUpdateFocusTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component. attachToRoot decides whether the new views
    // join root or only take its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateFocusTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates this layout and creates its binding in one call.
    return ViewDataBinding.<FragmentUpdateFocusTimeBinding>inflateInternal(inflater, R.layout.fragment_update_focus_time, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdateFocusTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateFocusTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentUpdateFocusTimeBinding>inflateInternal(inflater, R.layout.fragment_update_focus_time, null, false, component);
  }

  public static FragmentUpdateFocusTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpdateFocusTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view of this layout and casts it to this type.
    return (FragmentUpdateFocusTimeBinding)bind(component, view, R.layout.fragment_update_focus_time);
  }
}
