/*
 * Declares the typed binding for the developer tools layout, which exposes a tab strip and a frame
 * container and has no bindable variables. The static inflate and bind helpers target
 * R.layout.fragment_dev_tools, and the overloads without a component use the default data binding
 * component.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentDevToolsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The generated subclass passes both views in, cast from its mapped slot array.
   */
  protected FragmentDevToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentDevToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDevToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, this path inflates with a null root and does not attach the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDevToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDevToolsBinding>inflateInternal(inflater, R.layout.fragment_dev_tools, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDevToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<FragmentDevToolsBinding>inflateInternal(inflater, R.layout.fragment_dev_tools, root, attachToRoot, component);
  }

  public static FragmentDevToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDevToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, which relies on the layout id matching it.
    return (FragmentDevToolsBinding)bind(component, view, R.layout.fragment_dev_tools);
  }
}
