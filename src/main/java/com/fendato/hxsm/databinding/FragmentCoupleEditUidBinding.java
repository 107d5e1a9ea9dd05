/*
 * Exposes the edit text and the cancel and confirm text views of the couple edit uid layout as
 * final fields, and offers static factories that inflate that layout or bind an existing view of
 * it. The factories route through the data binding library, which builds the concrete binding and
 * passes the three views to the protected constructor.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fendato.hxsm.R;

public abstract class FragmentCoupleEditUidBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  protected FragmentCoupleEditUidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode,
      TextView tvCancel,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static FragmentCoupleEditUidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component; passing attachToRoot true also adds the inflated tree to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoupleEditUidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoupleEditUidBinding>inflateInternal(inflater, R.layout.fragment_couple_edit_uid, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoupleEditUidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoupleEditUidBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent, so the caller decides where the root view goes.
    return ViewDataBinding.<FragmentCoupleEditUidBinding>inflateInternal(inflater, R.layout.fragment_couple_edit_uid, null, false, component);
  }

  public static FragmentCoupleEditUidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoupleEditUidBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from fragment_couple_edit_uid; the cast narrows the
    // general binding to this type.
    return (FragmentCoupleEditUidBinding)bind(component, view, R.layout.fragment_couple_edit_uid);
  }
}
