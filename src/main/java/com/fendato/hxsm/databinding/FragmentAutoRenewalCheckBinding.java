/*
 * Holds typed references to the three id-bearing views of the fragment_auto_renewal_check layout.
 * Instances are created by inflating that layout or by wrapping an existing root view. Each
 * inflate overload ends in inflateInternal with the same resource id, and the concrete subclass
 * fills the three final fields through the protected constructor.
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

public abstract class FragmentAutoRenewalCheckBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRight;

  /**
   * The subclass passes the views in this exact order: close image, description text, right-hand
   * text.
   */
  protected FragmentAutoRenewalCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, TextView tvDesc, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvDesc = tvDesc;
    this.tvRight = tvRight;
  }

  @NonNull
  public static FragmentAutoRenewalCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the caller must attach binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAutoRenewalCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAutoRenewalCheckBinding>inflateInternal(inflater, R.layout.fragment_auto_renewal_check, null, false, component);
  }

  @NonNull
  public static FragmentAutoRenewalCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the container lets the root's layout params be resolved against it, even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAutoRenewalCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAutoRenewalCheckBinding>inflateInternal(inflater, R.layout.fragment_auto_renewal_check, root, attachToRoot, component);
  }

  public static FragmentAutoRenewalCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAutoRenewalCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_auto_renewal_check for the cast to this type to hold.
    return (FragmentAutoRenewalCheckBinding)bind(component, view, R.layout.fragment_auto_renewal_check);
  }
}
