/*
 * Declares the typed binding for the developer options layout. It exposes nine option views as
 * final fields and holds a bindable DebugActions listener whose setter the generated subclass
 * supplies. The static inflate and bind helpers create or attach the binding for
 * R.layout.fragment_dev_option, and the overloads without a component use the default data binding
 * component.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;
import com.fendato.hxsm.test.DevOptionFragment;
import com.hjq.shape.view.ShapeTextView;

public abstract class FragmentDevOptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etDebugWeb;

  @NonNull
  public final TextView tvOptionB;

  @NonNull
  public final TextView tvOptionC;

  @NonNull
  public final ShapeTextView stvOptionD;

  @NonNull
  public final TextView tvOptionE;

  @NonNull
  public final TextView tvOptionF;

  @NonNull
  public final TextView tvOptionG;

  @NonNull
  public final TextView tvOptionH;

  @NonNull
  public final TextView tvOptionI;

  /**
   * The subclass setter writes this field, and the click callbacks read it when a click happens.
   */
  @Bindable
  protected DevOptionFragment.DebugActions mListener;

  /**
   * The cast views arrive from the subclass, which took them from the mapped slot array.
   */
  protected FragmentDevOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etDebugWeb, TextView tvOptionB, TextView tvOptionC,
      ShapeTextView stvOptionD, TextView tvOptionE, TextView tvOptionF, TextView tvOptionG,
      TextView tvOptionH, TextView tvOptionI) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDebugWeb = etDebugWeb;
    this.tvOptionB = tvOptionB;
    this.tvOptionC = tvOptionC;
    this.stvOptionD = stvOptionD;
    this.tvOptionE = tvOptionE;
    this.tvOptionF = tvOptionF;
    this.tvOptionG = tvOptionG;
    this.tvOptionH = tvOptionH;
    this.tvOptionI = tvOptionI;
  }

  /**
   * The generated subclass implements this by storing the listener, marking its dirty bit and
   * requesting a rebind.
   */
  public abstract void setListener(@Nullable DevOptionFragment.DebugActions listener);

  @Nullable
  public DevOptionFragment.DebugActions getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentDevOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDevOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, this path inflates with a null root and does not attach the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDevOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDevOptionBinding>inflateInternal(inflater, R.layout.fragment_dev_option, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDevOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<FragmentDevOptionBinding>inflateInternal(inflater, R.layout.fragment_dev_option, root, attachToRoot, component);
  }

  public static FragmentDevOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDevOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id matching this binding class. Passing a view from a
    // different layout gives a result of another type.
    return (FragmentDevOptionBinding)bind(component, view, R.layout.fragment_dev_option);
  }
}
