/*
 * Gives typed access to the activity_vip_agreement layout and carries one bindable value, a
 * VipAgreementActivity.ClickListener. The layout holds an included titlebar binding, two
 * MineHomeItemView rows and a plain view. ActivityVipAgreementBindingImpl implements
 * setClickListener, and its click callbacks read the stored listener when a row is tapped. Every
 * inflate overload and bind resolve to ViewDataBinding with this layout id.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;
import com.fendato.hxsm.view.vipagreement.VipAgreementActivity;
import com.fendato.hxsm.widget.MineHomeItemView;

public abstract class ActivityVipAgreementBinding extends ViewDataBinding {
  @NonNull
  public final IncNativeTitlebarBinding titlebar;

  @NonNull
  public final MineHomeItemView itemAutoRenewal;

  @NonNull
  public final MineHomeItemView itemVipAgreement;

  /**
   * Null until setClickListener is called; the subclass writes it, and getClickListener returns it
   * unchanged.
   */
  @Bindable
  protected VipAgreementActivity.ClickListener mClickListener;

  @NonNull
  public final android.view.View viewAutoRenewal;

  /**
   * The order of field assignment here has no effect, since each final field is written once.
   */
  protected ActivityVipAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncNativeTitlebarBinding titlebar, MineHomeItemView itemAutoRenewal,
      MineHomeItemView itemVipAgreement,
      android.view.View viewAutoRenewal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewAutoRenewal = viewAutoRenewal;
    this.titlebar = titlebar;
    this.itemAutoRenewal = itemAutoRenewal;
    this.itemVipAgreement = itemVipAgreement;
  }

  /**
   * The subclass implements this and also marks the binding dirty and requests a rebind.
   */
  public abstract void setClickListener(
      @Nullable VipAgreementActivity.ClickListener ClickListener);

  @Nullable
  public VipAgreementActivity.ClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityVipAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipAgreementBinding>inflateInternal(inflater, R.layout.activity_vip_agreement, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVipAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVipAgreementBinding>inflateInternal(inflater, R.layout.activity_vip_agreement, null, false, component);
  }

  public static ActivityVipAgreementBinding bind(@NonNull View view) {
    // Wraps an existing view tree from activity_vip_agreement with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVipAgreementBinding)bind(component, view, R.layout.activity_vip_agreement);
  }
}
