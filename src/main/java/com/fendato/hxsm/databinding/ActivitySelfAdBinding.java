/*
 * Exposes the views of the activity_self_ad layout as typed final fields, and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. The overloads
 * without a component argument fill in DataBindingUtil's default component and delegate to the
 * deprecated forms. Those forms call ViewDataBinding.inflateInternal or bind, keyed by
 * R.layout.activity_self_ad, so the library picks the concrete subclass. The fields are assigned
 * once, in the protected constructor.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.fendato.hxsm.R;
import com.hjq.shape.view.ShapeTextView;

public abstract class ActivitySelfAdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ShapeTextView tvSkip;

  /**
   * A proxy for a ViewStub rather than a view: the video layout behind it is not inflated up
   * front, and the subclass treats its inner binding as null until it is.
   */
  @NonNull
  public final ViewStubProxy viewStubVideo;

  protected ActivitySelfAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout, ImageView ivBg, ShapeTextView tvSkip, ViewStubProxy viewStubVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivBg = ivBg;
    this.tvSkip = tvSkip;
    this.viewStubVideo = viewStubVideo;
  }

  @NonNull
  public static ActivitySelfAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelfAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params for the root, and attachToRoot true also adds the root to
    // that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelfAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_self_ad, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySelfAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root comes back detached, and the caller must add it
    // to a window or container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_self_ad, null, false, component);
  }

  public static ActivitySelfAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelfAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the cast relies on that
    // binding being a subtype of this class.
    return (ActivitySelfAdBinding)bind(component, view, R.layout.activity_self_ad);
  }
}
