/*
 * Declares the typed holder for the activity_common_web layout: an ImageView, a nested title-bar
 * binding and a DWebView. Every static inflate or bind overload passes
 * R.layout.activity_common_web to ViewDataBinding. The subclass instance returned there fills
 * these final fields through the protected constructor.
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

import com.fendato.hxsm.R;

import wendu.dsbridge.DWebView;

public abstract class ActivityCommonWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * A nested IncNativeTitlebarBinding rather than a View; the views inside it are reached through
   * its own fields or getRoot().
   */
  @NonNull
  public final IncNativeTitlebarBinding titlebar;

  /**
   * The web view type comes from the wendu.dsbridge package and is exposed like any other bound
   * view.
   */
  @NonNull
  public final DWebView webView;

  protected ActivityCommonWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, IncNativeTitlebarBinding titlebar, DWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.titlebar = titlebar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the parentless variant below, and both call
   * inflateInternal with R.layout.activity_common_web.
   */
  @NonNull
  @Deprecated
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonWebBinding>inflateInternal(inflater, R.layout.activity_common_web, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonWebBinding>inflateInternal(inflater, R.layout.activity_common_web, null, false, component);
  }

  /**
   * Creates or looks up the binding for an existing view, using the default component.
   */
  public static ActivityCommonWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonWebBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCommonWebBinding)bind(component, view, R.layout.activity_common_web);
  }
}
