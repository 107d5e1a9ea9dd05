/*
 * Exposes the message text view of the focus on toast layout and offers static factories that
 * inflate that layout or bind an existing view of it, each ending in the data binding library,
 * which creates the concrete binding and hands the text view to the protected constructor.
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

public abstract class FragmentFocusOnToastBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessage;

  /**
   * Takes the text view a subclass found in the layout.
   */
  protected FragmentFocusOnToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static FragmentFocusOnToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component; attachToRoot true adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFocusOnToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFocusOnToastBinding>inflateInternal(inflater, R.layout.fragment_focus_on_toast, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFocusOnToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFocusOnToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return ViewDataBinding.<FragmentFocusOnToastBinding>inflateInternal(inflater, R.layout.fragment_focus_on_toast, null, false, component);
  }

  public static FragmentFocusOnToastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFocusOnToastBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's binding for fragment_focus_on_toast to this class.
    return (FragmentFocusOnToastBinding)bind(component, view, R.layout.fragment_focus_on_toast);
  }
}
