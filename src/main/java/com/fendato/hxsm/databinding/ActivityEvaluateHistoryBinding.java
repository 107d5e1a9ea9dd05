/*
 * Exposes the views of activity_evaluate_history, an included title bar held as its own
 * IncNativeTitlebarBinding and a RecyclerView, plus static factories that inflate or wrap that
 * layout. All factories end in a ViewDataBinding helper keyed by this layout's resource id, and
 * the concrete subclass supplies the views through the constructor.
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

public abstract class ActivityEvaluateHistoryBinding extends ViewDataBinding {
  /**
   * Nested binding for the included title bar; its views are reached through it rather than
   * through fields here.
   */
  @NonNull
  public final IncNativeTitlebarBinding layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes 1 as the local field count, reserving a slot for watching layoutTitle.
   */
  protected ActivityEvaluateHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncNativeTitlebarBinding layoutTitle,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityEvaluateHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component in place of the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityEvaluateHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEvaluateHistoryBinding>inflateInternal(inflater, R.layout.activity_evaluate_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEvaluateHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEvaluateHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityEvaluateHistoryBinding>inflateInternal(inflater, R.layout.activity_evaluate_history, null, false, component);
  }

  public static ActivityEvaluateHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of activity_evaluate_history; the base result is cast to this type.
   */
  @Deprecated
  public static ActivityEvaluateHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEvaluateHistoryBinding)bind(component, view, R.layout.activity_evaluate_history);
  }
}
