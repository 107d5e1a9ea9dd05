/*
 * Exposes the views of activity_evaluate_all_evaluate, namely an included title bar, two images
 * and a list, together with static factories that inflate or wrap that layout. The title bar is
 * held as its own IncNativeTitlebarBinding, so its views are reached through that nested binding.
 * Every factory funnels into a ViewDataBinding helper keyed by this layout's resource id. No
 * bindable variables appear here, so there are no setters.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.fendato.hxsm.R;

public abstract class ActivityEvaluateAllEvaluateBinding extends ViewDataBinding {
  /**
   * Nested binding for the included title bar; the subclass registers it as a contained binding so
   * its rebinds run with this one.
   */
  @NonNull
  public final IncNativeTitlebarBinding incNativeTitlebar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivFooter;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount counts observed fields; the subclass passes 1, for the included title-bar
   * binding.
   */
  protected ActivityEvaluateAllEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncNativeTitlebarBinding incNativeTitlebar,
      ImageView ivBg,
      ImageView ivFooter,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incNativeTitlebar = incNativeTitlebar;
    this.ivBg = ivBg;
    this.ivFooter = ivFooter;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityEvaluateAllEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component in place of the default one; otherwise the same as the overload
   * above.
   */
  @NonNull
  @Deprecated
  public static ActivityEvaluateAllEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEvaluateAllEvaluateBinding>inflateInternal(inflater, R.layout.activity_evaluate_all_evaluate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEvaluateAllEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEvaluateAllEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityEvaluateAllEvaluateBinding>inflateInternal(inflater, R.layout.activity_evaluate_all_evaluate, null, false, component);
  }

  public static ActivityEvaluateAllEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of activity_evaluate_all_evaluate; the base bind result is cast to this
   * type.
   */
  @Deprecated
  public static ActivityEvaluateAllEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEvaluateAllEvaluateBinding)bind(component, view, R.layout.activity_evaluate_all_evaluate);
  }
}
