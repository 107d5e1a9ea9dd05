/*
 * Abstract binding for the fragment_remix_music layout, exposing its SmartDragLayout root and one
 * FrameLayout as public final fields. The static inflate and bind overloads pass the layout id to
 * the data-binding runtime and return the binding it creates. FragmentRemixMusicBindingImpl fills
 * both fields through the protected constructor. No bindable variable is declared.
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
import com.lxj.xpopup.widget.SmartDragLayout;

public abstract class FragmentRemixMusicBinding extends ViewDataBinding {
  @NonNull
  public final SmartDragLayout dragLayout;

  /**
   * Found by the fragment_container id; it is the only view mapped besides the root.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  protected FragmentRemixMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartDragLayout dragLayout, FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragLayout = dragLayout;
    this.fragmentContainer = fragmentContainer;
  }

  /**
   * Uses the default component and no parent, so the root's XML layout params are dropped.
   */
  @NonNull
  public static FragmentRemixMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRemixMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemixMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_remix_music by resource id; the parent is used only if attachToRoot is
    // true.
    return (FragmentRemixMusicBinding)ViewDataBinding.<FragmentRemixMusicBinding>inflateInternal(inflater, com.fendato.hxsm.R.layout.fragment_remix_music, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRemixMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentRemixMusicBinding)ViewDataBinding.<FragmentRemixMusicBinding>inflateInternal(inflater, com.fendato.hxsm.R.layout.fragment_remix_music, null, false, component);
  }

  public static FragmentRemixMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRemixMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the runtime can pick the binding class for that layout.
    return (FragmentRemixMusicBinding)bind(component, view, com.fendato.hxsm.R.layout.fragment_remix_music);
  }
}
