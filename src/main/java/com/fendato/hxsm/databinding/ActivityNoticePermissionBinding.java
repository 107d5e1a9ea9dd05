/*
 * Gives typed access to two TextViews, btn_close and btn_open, in activity_notice_permission and
 * creates that binding. The inflate overloads end in ViewDataBinding.inflateInternal for that
 * layout, and bind wraps a view already inflated from it. ActivityNoticePermissionBindingImpl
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

public abstract class ActivityNoticePermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnOpen;

  /**
   * Takes the two TextViews in the order btnClose, btnOpen, the same order as the subclass's slots
   * 1 and 2.
   */
  protected ActivityNoticePermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose,
      TextView btnOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnOpen = btnOpen;
  }

  @NonNull
  public static ActivityNoticePermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticePermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<ActivityNoticePermissionBinding>inflateInternal(inflater, R.layout.activity_notice_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticePermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters are applied to the root.
    return ViewDataBinding.<ActivityNoticePermissionBinding>inflateInternal(inflater, R.layout.activity_notice_permission, null, false, component);
  }

  public static ActivityNoticePermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticePermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding of a view inflated from activity_notice_permission and
    // casts it.
    return (ActivityNoticePermissionBinding)bind(component, view, R.layout.activity_notice_permission);
  }
}
