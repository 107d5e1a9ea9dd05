/*
 * Exposes the two RecyclerViews of fragment_message_center, rvEmpty and rvMessage, as public final
 * fields, and offers static inflate and bind methods fixed to that layout id. The overloads
 * without a component pass DataBindingUtil's default one.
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

public abstract class FragmentMessageCenterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvEmpty;

  @NonNull
  public final RecyclerView rvMessage;

  /**
   * Both parameters share a type, so swapping them in the subclass call would compile but point
   * each field at the other list.
   */
  protected FragmentMessageCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvEmpty,
      RecyclerView rvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvEmpty = rvEmpty;
    this.rvMessage = rvMessage;
  }

  @NonNull
  public static FragmentMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<FragmentMessageCenterBinding>inflateInternal(inflater, R.layout.fragment_message_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return the root unattached.
    return ViewDataBinding.<FragmentMessageCenterBinding>inflateInternal(inflater, R.layout.fragment_message_center, null, false, component);
  }

  public static FragmentMessageCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a fragment_message_center tree, since the layout id picks the
    // binding class cast here.
    return (FragmentMessageCenterBinding)bind(component, view, R.layout.fragment_message_center);
  }
}
