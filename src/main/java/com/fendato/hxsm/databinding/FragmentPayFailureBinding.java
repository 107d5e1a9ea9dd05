/*
 * Typed holder for the fragment_pay_failure layout, exposing eight views: four TextViews, an
 * ImageView and three LinearLayout rows. It is built by inflating that layout or by wrapping a
 * view already inflated from it. Overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated overloads, which pass this layout id to ViewDataBinding,
 * and the subclass supplies the views to the constructor.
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

@SuppressWarnings("unused")
public abstract class FragmentPayFailureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLine;

  /**
   * llPrivilege1 to llPrivilege3 are the rows ll_privilege_1 to ll_privilege_3, in that order.
   */
  @NonNull
  public final LinearLayout llPrivilege1;

  @NonNull
  public final LinearLayout llPrivilege2;

  @NonNull
  public final LinearLayout llPrivilege3;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMiss;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow field order, not the order of the layout's id table; the subclass maps each
   * slot to its parameter.
   */
  protected FragmentPayFailureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLine, LinearLayout llPrivilege1, LinearLayout llPrivilege2,
      LinearLayout llPrivilege3, TextView tvLeft, TextView tvMiss, TextView tvRight,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLine = ivLine;
    this.llPrivilege1 = llPrivilege1;
    this.llPrivilege2 = llPrivilege2;
    this.llPrivilege3 = llPrivilege3;
    this.tvLeft = tvLeft;
    this.tvMiss = tvMiss;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentPayFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is a detached inflate with no parent and no attach, so the top view gets no container
    // layout params.
    return ViewDataBinding.<FragmentPayFailureBinding>inflateInternal(inflater, R.layout.fragment_pay_failure, null, false, component);
  }

  @NonNull
  public static FragmentPayFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree under root; false uses root only for the top view's layout
    // params.
    return ViewDataBinding.<FragmentPayFailureBinding>inflateInternal(inflater, R.layout.fragment_pay_failure, root, attachToRoot, component);
  }

  public static FragmentPayFailureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayFailureBinding bind(@NonNull View view, @Nullable Object component) {
    // This is valid only for a view inflated from fragment_pay_failure; otherwise the cast fails.
    return (FragmentPayFailureBinding)bind(component, view, R.layout.fragment_pay_failure);
  }
}
