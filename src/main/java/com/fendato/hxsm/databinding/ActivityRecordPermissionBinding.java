/*
 * Gives typed access to two TextViews, btn_open and btn_skip, in activity_record_permission and
 * creates that binding. The inflate overloads end in ViewDataBinding.inflateInternal for that
 * layout, and bind wraps a view already inflated from it. ActivityRecordPermissionBindingImpl
 * looks up both views and passes them through the protected constructor.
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

public abstract class ActivityRecordPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOpen;

  @NonNull
  public final TextView btnSkip;

  /**
   * Takes btnOpen before btnSkip, matching the subclass's slots 1 and 2.
   */
  protected ActivityRecordPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOpen,
      TextView btnSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpen = btnOpen;
    this.btnSkip = btnSkip;
  }

  @NonNull
  public static ActivityRecordPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view stays
    // detached.
    return ViewDataBinding.<ActivityRecordPermissionBinding>inflateInternal(inflater, R.layout.activity_record_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecordPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters are applied.
    return ViewDataBinding.<ActivityRecordPermissionBinding>inflateInternal(inflater, R.layout.activity_record_permission, null, false, component);
  }

  public static ActivityRecordPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding of a view inflated from activity_record_permission and
    // casts it.
    return (ActivityRecordPermissionBinding)bind(component, view, R.layout.activity_record_permission);
  }
}
