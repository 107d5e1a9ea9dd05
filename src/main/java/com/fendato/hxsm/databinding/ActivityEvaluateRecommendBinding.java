/*
 * Exposes the views of layout activity_evaluate_recommend as typed fields: the binding of its
 * included title bar and its RecyclerView. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. When the caller gives no component, DataBindingUtil's default component is
 * filled in. A subclass supplies the views through the protected constructor.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.fendato.hxsm.R;

public abstract class ActivityEvaluateRecommendBinding extends ViewDataBinding {
  /**
   * This is the binding of the included title bar rather than a View; its own fields give access
   * to the views inside it.
   */
  @NonNull
  public final IncNativeTitlebarBinding includeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only stores the views it is handed; _localFieldCount tells ViewDataBinding how many observed
   * fields the subclass tracks.
   */
  protected ActivityEvaluateRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncNativeTitlebarBinding includeTitle,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityEvaluateRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEvaluateRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEvaluateRecommendBinding>inflateInternal(inflater, R.layout.activity_evaluate_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEvaluateRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEvaluateRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the caller must add binding.getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityEvaluateRecommendBinding>inflateInternal(inflater, R.layout.activity_evaluate_recommend, null, false, component);
  }

  public static ActivityEvaluateRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEvaluateRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEvaluateRecommendBinding)bind(component, view, R.layout.activity_evaluate_recommend);
  }
}
