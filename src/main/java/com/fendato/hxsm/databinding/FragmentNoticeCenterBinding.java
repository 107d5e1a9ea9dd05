/*
 * Gives typed access to the two RecyclerViews of the fragment_notice_center layout, rvEmpty and
 * rvNotice. It provides the static methods that inflate the layout or attach to an inflated tree.
 * Each path goes through ViewDataBinding with this layout's resource id, and the constructor just
 * stores the views the subclass located.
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

public abstract class FragmentNoticeCenterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvEmpty;

  @NonNull
  public final RecyclerView rvNotice;

  /**
   * The argument order matters: rvEmpty comes first, then rvNotice. Swapping them would compile
   * and silently exchange the two lists.
   */
  protected FragmentNoticeCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvEmpty,
      RecyclerView rvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvEmpty = rvEmpty;
    this.rvNotice = rvNotice;
  }

  @NonNull
  public static FragmentNoticeCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticeCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root. Otherwise root only determines layout
    // parameters.
    return ViewDataBinding.<FragmentNoticeCenterBinding>inflateInternal(inflater, R.layout.fragment_notice_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoticeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticeCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the returned root carries no container layout parameters.
    return ViewDataBinding.<FragmentNoticeCenterBinding>inflateInternal(inflater, R.layout.fragment_notice_center, null, false, component);
  }

  public static FragmentNoticeCenterBinding bind(@NonNull View view) {
    // view must be the tagged root of a fragment_notice_center inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoticeCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNoticeCenterBinding)bind(component, view, R.layout.fragment_notice_center);
  }
}
