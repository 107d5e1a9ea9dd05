/*
 * Gives typed access to tvContent in layout_sleep_msg_view_v2. It has the same shape as the non-V2
 * message binding, but every inflate and bind path uses the V2 layout id, so each class must be
 * used with its own layout.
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

public abstract class LayoutSleepMsgViewV2Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * Stores the view that the subclass found; no null check is made here.
   */
  protected LayoutSleepMsgViewV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static LayoutSleepMsgViewV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Defaults the component, and the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSleepMsgViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root null, LayoutInflater ignores attachToRoot; with a parent and false, the parent
    // only supplies layout params to the returned root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSleepMsgViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSleepMsgViewV2Binding>inflateInternal(inflater, R.layout.layout_sleep_msg_view_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSleepMsgViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSleepMsgViewV2Binding>inflateInternal(inflater, R.layout.layout_sleep_msg_view_v2, null, false, component);
  }

  public static LayoutSleepMsgViewV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSleepMsgViewV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding that the library returns for the V2 layout id.
    return (LayoutSleepMsgViewV2Binding)bind(component, view, R.layout.layout_sleep_msg_view_v2);
  }
}
