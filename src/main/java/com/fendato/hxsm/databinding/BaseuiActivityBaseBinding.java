/*
 * Exposes the baseui_activity_base layout as a content container plus a nested binding for its
 * error/empty include. Static factories either inflate that layout or wrap a tree already inflated
 * from it. The overloads without a component fill in DataBindingUtil's default component and
 * forward to deprecated overloads, which call ViewDataBinding.inflateInternal or bind with the
 * layout id.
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

public abstract class BaseuiActivityBaseBinding extends ViewDataBinding {
  /**
   * Container for the screen's own content. The implementation finds it by R.id.fl_content rather
   * than by a binding tag.
   */
  @NonNull
  public final FrameLayout flContent;

  /**
   * Nested binding of the included layout_net_error_empty layout; its rebinds run inside this
   * binding's rebind.
   */
  @NonNull
  public final LayoutNetErrorEmptyBinding layoutNetErrorEmpty;

  protected BaseuiActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, LayoutNetErrorEmptyBinding layoutNetErrorEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.layoutNetErrorEmpty = layoutNetErrorEmpty;
  }

  @NonNull
  public static BaseuiActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseuiActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseuiActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseuiActivityBaseBinding>inflateInternal(inflater, R.layout.baseui_activity_base, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BaseuiActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseuiActivityBaseBinding>inflateInternal(inflater, R.layout.baseui_activity_base, null, false, component);
  }

  public static BaseuiActivityBaseBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from baseui_activity_base, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseuiActivityBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseuiActivityBaseBinding)bind(component, view, R.layout.baseui_activity_base);
  }
}
