/*
 * Declares typed handles for eleven views of the sell point layout, three of them Lottie animation
 * views, together with the static methods that produce a binding. The inflate overloads that take
 * no component fetch the default component from DataBindingUtil and pass on to the deprecated
 * overloads. Those overloads hand the layout id to inflateInternal. The bind methods do the same
 * for a view that is already inflated. A concrete subclass supplies the view instances through the
 * protected constructor.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.fendato.hxsm.R;

public abstract class ActivitySellPointBinding extends ViewDataBinding {
  @NonNull
  public final View a;

  @NonNull
  public final View b;

  @NonNull
  public final View c;

  @NonNull
  public final View d;

  @NonNull
  public final View f;

  @NonNull
  public final View g;

  @NonNull
  public final LottieAnimationView h;

  @NonNull
  public final LottieAnimationView i;

  @NonNull
  public final LottieAnimationView j;

  @NonNull
  public final View k;

  @NonNull
  public final View l;

  /**
   * Stores the views unchanged, in parameter order. The subclass must pass them in this same
   * order, because the fields are final and set only here.
   */
  protected ActivitySellPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View a,
      View b,
      View c,
      View d,
      View f,
      View g,
      LottieAnimationView h,
      LottieAnimationView i,
      LottieAnimationView j,
      View k,
      View l) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
  }

  @NonNull
  public static ActivitySellPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySellPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout params; it does
    // not become the parent.
    return ViewDataBinding.<ActivitySellPointBinding>inflateInternal(inflater, R.layout.activity_sell_point, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySellPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySellPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the XML layout params of the root view cannot be resolved, and the caller
    // has to attach the returned root itself.
    return ViewDataBinding.<ActivitySellPointBinding>inflateInternal(inflater, R.layout.activity_sell_point, null, false, component);
  }

  public static ActivitySellPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySellPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding, looked up by the layout id, to this type.
    return (ActivitySellPointBinding)bind(component, view, R.layout.activity_sell_point);
  }
}
