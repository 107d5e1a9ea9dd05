/*
 * Declares the typed binding for the elite screen layout, which exposes seven views as final
 * fields, including a custom recycler, a swipe-refresh wrapper and a second recycler for top tabs,
 * and has no bindable variables. The static inflate and bind helpers create or attach the binding
 * for R.layout.fragment_elite, and the overloads without a component use the default data binding
 * component.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fendato.hxsm.R;
import com.fendato.hxsm.widget.recycler_view.EliteRecyclerView;

public abstract class FragmentEliteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final EliteRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Typed as a plain View, so its concrete class in the layout is not assumed here.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerTopBgTab;

  /**
   * The parameters must match the order the generated subclass passes its casts in. Each final
   * field is set exactly once, so the order of the assignments below does not matter.
   */
  protected FragmentEliteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, FrameLayout flContainer, LinearLayout linearLayout,
      EliteRecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, View emptyView,
      androidx.recyclerview.widget.RecyclerView recyclerTopBgTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerTopBgTab = recyclerTopBgTab;
    this.imageView = imageView;
    this.flContainer = flContainer;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.emptyView = emptyView;
  }

  @NonNull
  public static FragmentEliteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEliteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, this path inflates with a null root and does not attach the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEliteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEliteBinding>inflateInternal(inflater, R.layout.fragment_elite, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEliteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<FragmentEliteBinding>inflateInternal(inflater, R.layout.fragment_elite, root, attachToRoot, component);
  }

  public static FragmentEliteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEliteBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, which relies on the layout id passed here matching it.
    return (FragmentEliteBinding)bind(component, view, R.layout.fragment_elite);
  }
}
