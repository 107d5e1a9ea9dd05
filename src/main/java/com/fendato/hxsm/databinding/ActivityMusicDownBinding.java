/*
 * Holds the typed handles for the activity_music_down layout: a refreshable list, a bottom bar of
 * select-all and delete-all controls, a theme label and an included title bar. The static inflate
 * and bind overloads all reach the data binding library with R.layout.activity_music_down and cast
 * the result to this type. The library supplies a concrete subclass that passes the located views
 * to the protected constructor. No bindable variables are declared, so callers use this type only
 * to reach views.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fendato.hxsm.R;

public abstract class ActivityMusicDownBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDiv;

  @NonNull
  public final ConstraintLayout bottomEditView;

  @NonNull
  public final View clickAllDelete;

  @NonNull
  public final View clickAllSelect;

  @NonNull
  public final ImageView ivDeleteAll;

  @NonNull
  public final ImageView ivSelectAll;

  /**
   * Not a view but a nested binding for an included layout. Its own views are reached through its
   * fields, and the concrete subclass forwards invalidation and lifecycle calls to it.
   */
  @NonNull
  public final IncNativeTitlebarBinding titlebar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDeleteAll;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvTheme;

  /**
   * The twelve handles must arrive in exactly this order. Several share a type (View, ImageView,
   * TextView), so a misordered call would compile yet wire clicks or text to the wrong widget.
   */
  protected ActivityMusicDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDiv, ConstraintLayout bottomEditView, View clickAllDelete, View clickAllSelect,
      ImageView ivDeleteAll, ImageView ivSelectAll, IncNativeTitlebarBinding titlebar,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView tvDeleteAll,
      TextView tvSelectAll, TextView tvTheme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDiv = bottomDiv;
    this.bottomEditView = bottomEditView;
    this.clickAllDelete = clickAllDelete;
    this.clickAllSelect = clickAllSelect;
    this.ivDeleteAll = ivDeleteAll;
    this.ivSelectAll = ivSelectAll;
    this.titlebar = titlebar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvDeleteAll = tvDeleteAll;
    this.tvSelectAll = tvSelectAll;
    this.tvTheme = tvTheme;
  }

  @NonNull
  public static ActivityMusicDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMusicDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With attachToRoot false, the tree is returned detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMusicDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes that the library maps R.layout.activity_music_down to a subclass of this
    // type.
    return (ActivityMusicDownBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_music_down, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMusicDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is never attached here; the caller adds it to
    // the window or to a container.
    return (ActivityMusicDownBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_music_down, null, false, component);
  }

  public static ActivityMusicDownBinding bind(@NonNull View view) {
    // The view must have been inflated from activity_music_down; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMusicDownBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses a binding already attached to the view if one exists, otherwise builds one from the
    // view's tree.
    return (ActivityMusicDownBinding)ViewDataBinding.bind(component, view, R.layout.activity_music_down);
  }
}
