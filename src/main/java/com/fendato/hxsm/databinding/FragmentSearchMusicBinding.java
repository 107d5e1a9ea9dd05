/*
 * Exposes three views of the fragment_search_music layout as public final fields: a is a View, c
 * is a RecyclerView and d is a SwipeRefreshLayout. Static factories inflate the layout or bind an
 * existing view to it. Overloads without a component parameter call the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). The deprecated ones pass R.layout.fragment_search_music
 * to ViewDataBinding, which returns the concrete binding. A subclass supplies the views once
 * through the protected constructor.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.fendato.hxsm.R;

public abstract class FragmentSearchMusicBinding extends ViewDataBinding {
  @NonNull
  public final View a;

  @NonNull
  public final RecyclerView c;

  @NonNull
  public final SwipeRefreshLayout d;

  /**
   * A subclass must pass the three views in the order a, c, d, matching the declared parameter
   * types.
   */
  protected FragmentSearchMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View a,
      RecyclerView c,
      SwipeRefreshLayout d) {
    // The superclass is set up first, with _localFieldCount sizing its observer tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.c = c;
    this.d = d;
  }

  @NonNull
  public static FragmentSearchMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component in place of the deprecated explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only contributes layout parameters.
    return ViewDataBinding.<FragmentSearchMusicBinding>inflateInternal(inflater, R.layout.fragment_search_music, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is neither attached nor given container layout
    // parameters.
    return ViewDataBinding.<FragmentSearchMusicBinding>inflateInternal(inflater, R.layout.fragment_search_music, null, false, component);
  }

  public static FragmentSearchMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of fragment_search_music so that the layout id yields a binding
    // of this type.
    return (FragmentSearchMusicBinding)bind(component, view, R.layout.fragment_search_music);
  }
}
