/*
 * Gives typed access to tvContent, the single id-bearing TextView of layout_sleep_msg_view. Every
 * inflate overload goes to ViewDataBinding.inflateInternal with that layout id, and both bind
 * overloads go to ViewDataBinding.bind. A subclass supplies the view through the protected
 * constructor.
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

public abstract class LayoutSleepMsgViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * tvContent is stored as passed, and no null check is made here.
   */
  protected LayoutSleepMsgViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static LayoutSleepMsgViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and ends in inflateInternal with no parent and attachToRoot
    // false, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSleepMsgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root null, LayoutInflater ignores attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSleepMsgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSleepMsgViewBinding>inflateInternal(inflater, R.layout.layout_sleep_msg_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSleepMsgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSleepMsgViewBinding>inflateInternal(inflater, R.layout.layout_sleep_msg_view, null, false, component);
  }

  public static LayoutSleepMsgViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSleepMsgViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a plain ViewDataBinding for the layout id, and the cast narrows it to
    // this type.
    return (LayoutSleepMsgViewBinding)bind(component, view, R.layout.layout_sleep_msg_view);
  }
}
