/*
 * Holds typed references to the views of the focus music selection dialog layout and offers static
 * factories that produce the binding. Those views are two ImageViews, a RecyclerView and a
 * TextView. Each inflate overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. That twin inflates
 * R.layout.dialog_focus_select_music through ViewDataBinding.inflateInternal, and bind does the
 * same for an existing view. The concrete subclass supplies the views to the protected
 * constructor.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.fendato.hxsm.R;

public abstract class DialogFocusSelectMusicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvSelectMusic;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view arguments must arrive in this order, since the subclass passes them by position from
   * its bindings array, slots 1 to 4.
   */
  protected DialogFocusSelectMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg,
      ImageView ivClose,
      RecyclerView rvSelectMusic,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.rvSelectMusic = rvSelectMusic;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogFocusSelectMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFocusSelectMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root still supplies layout parameters for the inflated
    // view. With true, the view is also added to that root.
    return ViewDataBinding.<DialogFocusSelectMusicBinding>inflateInternal(inflater, R.layout.dialog_focus_select_music, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFocusSelectMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFocusSelectMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<DialogFocusSelectMusicBinding>inflateInternal(inflater, R.layout.dialog_focus_select_music, null, false, component);
  }

  public static DialogFocusSelectMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFocusSelectMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view of this layout and narrows the shared
    // ViewDataBinding result to this type.
    return (DialogFocusSelectMusicBinding)bind(component, view, R.layout.dialog_focus_select_music);
  }
}
