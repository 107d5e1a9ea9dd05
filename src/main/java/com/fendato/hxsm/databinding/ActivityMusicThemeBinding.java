/*
 * Holds the typed handles for the activity_music_theme layout: a list inside a pull-to-refresh
 * container, a theme label and an included title bar binding. The inflate and bind overloads all
 * resolve through the data binding library with R.layout.activity_music_theme and narrow the
 * result to this type. A concrete subclass supplies the views in constructor order. No bindable
 * variables are declared.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fendato.hxsm.R;

public abstract class ActivityMusicThemeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Holds the included layout's own binding object. Views inside the title bar are reached through
   * it, not as direct views.
   */
  @NonNull
  public final IncNativeTitlebarBinding titlebar;

  @NonNull
  public final TextView tvTheme;

  /**
   * Argument order matters: list, refresh container, title bar binding, label.
   */
  protected ActivityMusicThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, IncNativeTitlebarBinding titlebar,
      TextView tvTheme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titlebar = titlebar;
    this.tvTheme = tvTheme;
  }

  @NonNull
  public static ActivityMusicThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the parentless path through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMusicThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMusicThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fails at the cast if R.layout.activity_music_theme is not mapped to a subclass of this type.
    return (ActivityMusicThemeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_music_theme, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMusicThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned tree is detached and has no parent layout parameters.
    return (ActivityMusicThemeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_music_theme, null, false, component);
  }

  public static ActivityMusicThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMusicThemeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_music_theme. An existing binding on it is returned instead
    // of a new one.
    return (ActivityMusicThemeBinding)ViewDataBinding.bind(component, view, R.layout.activity_music_theme);
  }
}
