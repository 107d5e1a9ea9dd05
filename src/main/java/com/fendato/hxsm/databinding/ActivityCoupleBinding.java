/*
 * Exposes the views of the activity_couple layout and one nested binding as public final fields.
 * It also holds a bindable click listener variable and offers static factories that inflate or
 * bind that layout. The listener is written only by the subclass's setClickListener, which also
 * schedules the rebind that wires it to the views; getClickListener just returns what was stored.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * ones, which call inflateInternal or bind with the layout id.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fendato.hxsm.R;
import com.hjq.shape.view.ShapeTextView;

public abstract class ActivityCoupleBinding extends ViewDataBinding {
  @NonNull
  public final View a;

  @NonNull
  public final View b;

  @NonNull
  public final View c;

  @NonNull
  public final EditText d;

  @NonNull
  public final View e;

  @NonNull
  public final View l;

  @NonNull
  public final IncNativeTitlebarBinding m;

  @NonNull
  public final TextView o;

  @NonNull
  public final TextView q;

  @NonNull
  public final TextView r;

  @NonNull
  public final TextView t;

  @NonNull
  public final ShapeTextView u;

  @NonNull
  public final View w;

  @NonNull
  public final View y;

  @Bindable
  protected com.fendato.hxsm.view.couple.CoupleActivity.ClickListener mClickListener;

  /**
   * Each view is stored as passed, so the subclass must supply its views in exactly this order.
   */
  protected ActivityCoupleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View a,
      View b,
      View c,
      EditText d,
      View e,
      View l,
      IncNativeTitlebarBinding m,
      TextView o,
      TextView q,
      TextView r,
      TextView t,
      ShapeTextView u,
      View w,
      View y) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.l = l;
    this.m = m;
    this.o = o;
    this.q = q;
    this.r = r;
    this.t = t;
    this.u = u;
    this.w = w;
    this.y = y;
  }

  /**
   * The implementation shown stores the listener, marks it dirty and requests a rebind. The views
   * get their click handlers only in the executeBindings pass that follows.
   */
  public abstract void setClickListener(@Nullable com.fendato.hxsm.view.couple.CoupleActivity.ClickListener clickListener);

  @Nullable
  public com.fendato.hxsm.view.couple.CoupleActivity.ClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityCoupleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoupleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true also adds the tree to root, while false uses root
    // only for layout parameters.
    return ViewDataBinding.<ActivityCoupleBinding>inflateInternal(inflater, R.layout.activity_couple, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoupleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoupleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root view.
    return ViewDataBinding.<ActivityCoupleBinding>inflateInternal(inflater, R.layout.activity_couple, null, false, component);
  }

  public static ActivityCoupleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoupleBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_couple instead of inflating new views.
    return (ActivityCoupleBinding)bind(component, view, R.layout.activity_couple);
  }
}
