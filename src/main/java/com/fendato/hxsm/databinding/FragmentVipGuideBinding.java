/*
 * Exposes the three TextViews of the fragment_vip_guide layout (a close label, a title and a VIP
 * price label) as non-null final fields. The static inflate overloads and bind methods hand
 * R.layout.fragment_vip_guide to ViewDataBinding to produce an instance, and the constructor,
 * called by a subclass, fills the fields once.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fendato.hxsm.R;

public abstract class FragmentVipGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipPrice;

  /**
   * The three views arrive in the order btnClose, tvTitle, tvVipPrice; since all are TextViews,
   * swapping two arguments compiles but stores each in the wrong field.
   */
  protected FragmentVipGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose,
      TextView tvTitle,
      TextView tvVipPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.tvTitle = tvTitle;
    this.tvVipPrice = tvVipPrice;
  }

  @NonNull
  public static FragmentVipGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal both inflates this layout and creates its binding;
    // attachToRoot follows the usual LayoutInflater rules.
    return ViewDataBinding.<FragmentVipGuideBinding>inflateInternal(inflater, R.layout.fragment_vip_guide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVipGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: no parent, not attached.
    return ViewDataBinding.<FragmentVipGuideBinding>inflateInternal(inflater, R.layout.fragment_vip_guide, null, false, component);
  }

  public static FragmentVipGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated elsewhere from this layout, cast to this type.
    return (FragmentVipGuideBinding)bind(component, view, R.layout.fragment_vip_guide);
  }
}
