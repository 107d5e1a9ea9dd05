/*
 * Declares typed handles for a common dialog layout with a title, a description and left and right
 * texts inside a LinearLayout background, along with static inflate and bind methods. The
 * overloads that take no component pass the default component from DataBindingUtil to the
 * deprecated overloads. Those overloads use R.layout.dialog_common_title_desc_confirm. A concrete
 * subclass supplies the five views through the protected constructor, so callers can fill in the
 * texts once a binding exists.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fendato.hxsm.R;

public abstract class DialogCommonTitleDescConfirmBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backgroundView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleText;

  /**
   * Assigns the five views to final fields, in parameter order: the background first, then the
   * description, left, right and title texts.
   */
  protected DialogCommonTitleDescConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backgroundView,
      TextView descText,
      TextView leftText,
      TextView rightText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.descText = descText;
    this.leftText = leftText;
    this.rightText = rightText;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogCommonTitleDescConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonTitleDescConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides the layout params for the inflated root view.
    return ViewDataBinding.<DialogCommonTitleDescConfirmBinding>inflateInternal(inflater, R.layout.dialog_common_title_desc_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonTitleDescConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonTitleDescConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's XML layout params are not applied and the caller must
    // attach it.
    return ViewDataBinding.<DialogCommonTitleDescConfirmBinding>inflateInternal(inflater, R.layout.dialog_common_title_desc_confirm, null, false, component);
  }

  public static DialogCommonTitleDescConfirmBinding bind(@NonNull View view) {
    // Looks up or creates the binding for an already-inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonTitleDescConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base ViewDataBinding, found for this layout id, to this type.
    return (DialogCommonTitleDescConfirmBinding)bind(component, view, R.layout.dialog_common_title_desc_confirm);
  }
}
