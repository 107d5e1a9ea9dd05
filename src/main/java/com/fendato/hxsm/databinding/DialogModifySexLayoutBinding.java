/*
 * Gives typed access to three TextViews of the sex selection dialog layout and creates or finds
 * that binding. The inflate overloads without a component use
 * DataBindingUtil.getDefaultComponent() and route to the component-taking versions. Those versions
 * inflate R.layout.dialog_modify_sex_layout through inflateInternal, and bind does the same for a
 * view that is already inflated.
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

public abstract class DialogModifySexLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  /**
   * The concrete subclass passes the three TextViews in the order confirm, female, male. It passes
   * 0 for _localFieldCount, because the layout observes no fields.
   */
  protected DialogModifySexLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmText,
      TextView tvFemale,
      TextView tvMale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmText = confirmText;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
  }

  @NonNull
  public static DialogModifySexLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogModifySexLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters, and the view is attached to it only when
    // attachToRoot is true.
    return ViewDataBinding.<DialogModifySexLayoutBinding>inflateInternal(inflater, R.layout.dialog_modify_sex_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogModifySexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogModifySexLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the result is a detached root view without container layout
    // parameters.
    return ViewDataBinding.<DialogModifySexLayoutBinding>inflateInternal(inflater, R.layout.dialog_modify_sex_layout, null, false, component);
  }

  public static DialogModifySexLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogModifySexLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogModifySexLayoutBinding)bind(component, view, R.layout.dialog_modify_sex_layout);
  }
}
