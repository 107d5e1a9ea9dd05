/*
 * Exposes layout activity_history_music through two typed fields, the title bar binding and a
 * RecyclerView. The inflate overloads without a component fetch DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those call ViewDataBinding.inflateInternal
 * with this layout id and cast the result, and bind does the same through ViewDataBinding.bind.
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

/**
 * Typed view holder for R.layout.activity_history_music. titlebar is the nested binding of the
 * included title bar layout, not a view.
 */
public abstract class ActivityHistoryMusicBinding extends ViewDataBinding {
  @NonNull
  public final IncNativeTitlebarBinding titlebar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the views exactly as they are handed in; the subclass finds them first.
   */
  protected ActivityHistoryMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncNativeTitlebarBinding titlebar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titlebar = titlebar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityHistoryMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHistoryMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHistoryMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit cast checks the inflated binding's type at run time and throws
    // ClassCastException if it is not an ActivityHistoryMusicBinding.
    return (ActivityHistoryMusicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_history_music, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHistoryMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Performs the same inflation with no parent and attachToRoot false, so the caller adds the
    // root to a hierarchy.
    return (ActivityHistoryMusicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_history_music, null, false, component);
  }

  public static ActivityHistoryMusicBinding bind(@NonNull View view) {
    // Wraps an existing activity_history_music view tree rather than inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryMusicBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityHistoryMusicBinding)ViewDataBinding.bind(component, view, R.layout.activity_history_music);
  }
}
