/*
 * Declares the typed view handles for the customized scheme layout and the entry points that build
 * them. Each inflate overload inflates that layout, and each bind overload attaches to an already
 * inflated root. All of them go through ViewDataBinding with a binding component that defaults to
 * DataBindingUtil's default component. The subclass supplies the views and the binding logic
 * through the protected constructor.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;

public abstract class ActivityCustomizedSchemeV3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvPrivilege;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final ShapeTextView tvContinue;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout topLayout;

  /**
   * Takes views in the order the subclass pulls them from its slot array; each field is final and
   * assigned once here, and _localFieldCount is how many observable field slots the base class
   * reserves.
   */
  protected ActivityCustomizedSchemeV3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, ImageView ivClose, RecyclerView recyclerView,
      RecyclerView rvPrivilege, NestedScrollView scrollView, TextView tvAgreement,
      ShapeTextView tvContinue, TextView tvTips, TextView tvTitle,
      androidx.constraintlayout.widget.ConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.imageView = imageView;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.rvPrivilege = rvPrivilege;
    this.scrollView = scrollView;
    this.tvAgreement = tvAgreement;
    this.tvContinue = tvContinue;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityCustomizedSchemeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component; attachToRoot true adds the
    // inflated tree to root, and a non-null root also supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomizedSchemeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomizedSchemeV3Binding>inflateInternal(inflater, com.fendato.hxsm.R.layout.activity_customized_scheme_v3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomizedSchemeV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomizedSchemeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout parameters declared on the XML root
    // are not applied until the caller adds the view to a parent.
    return ViewDataBinding.<ActivityCustomizedSchemeV3Binding>inflateInternal(inflater, com.fendato.hxsm.R.layout.activity_customized_scheme_v3, null, false, component);
  }

  public static ActivityCustomizedSchemeV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomizedSchemeV3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_customized_scheme_v3; the base
    // bind returns a ViewDataBinding, hence the cast.
    return (ActivityCustomizedSchemeV3Binding)bind(component, view, com.fendato.hxsm.R.layout.activity_customized_scheme_v3);
  }
}
