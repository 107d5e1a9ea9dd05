/*
 * Typed holder for the fragment_recycleview layout, exposing eight views: an ImageView, a
 * FrameLayout, a LinearLayout, a SwipeRefreshLayout, a placeholder View, and three list views of
 * the project types BottomRecyclerAtViewPager2 and RecyclerViewVerAtViewPager2. It is built by
 * inflating that layout or by wrapping a view already inflated from it. Overloads without a
 * component use DataBindingUtil's default component and forward to the deprecated overloads, which
 * pass this layout id to ViewDataBinding.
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
import com.fendato.hxsm.widget.recycler_view.BottomRecyclerAtViewPager2;
import com.fendato.hxsm.widget.recycler_view.RecyclerViewVerAtViewPager2;

@SuppressWarnings("unused")
public abstract class FragmentRecycleviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * bottomRecyclerView and bottomRecyclerViewPager share the BottomRecyclerAtViewPager2 type, so
   * only argument position keeps them apart.
   */
  @NonNull
  public final BottomRecyclerAtViewPager2 bottomRecyclerView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout recyclerTopBgTab;

  @NonNull
  public final BottomRecyclerAtViewPager2 bottomRecyclerViewPager;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final RecyclerViewVerAtViewPager2 recyclerViewVerticalPager;

  /**
   * Parameters match field order; passing the two BottomRecyclerAtViewPager2 views swapped still
   * compiles but puts each in the other's field.
   */
  protected FragmentRecycleviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, BottomRecyclerAtViewPager2 bottomRecyclerView,
      FrameLayout frameLayout, LinearLayout recyclerTopBgTab,
      BottomRecyclerAtViewPager2 bottomRecyclerViewPager, SwipeRefreshLayout swipeRefreshLayout,
      View placeholderView, RecyclerViewVerAtViewPager2 recyclerViewVerticalPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.bottomRecyclerView = bottomRecyclerView;
    this.frameLayout = frameLayout;
    this.recyclerTopBgTab = recyclerTopBgTab;
    this.bottomRecyclerViewPager = bottomRecyclerViewPager;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.placeholderView = placeholderView;
    this.recyclerViewVerticalPager = recyclerViewVerticalPager;
  }

  @NonNull
  public static FragmentRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to DataBindingUtil's default component, which may be null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the top view gets no container layout params.
    return ViewDataBinding.<FragmentRecycleviewBinding>inflateInternal(inflater, R.layout.fragment_recycleview, null, false, component);
  }

  @NonNull
  public static FragmentRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree under root; false uses root only to build the top view's
    // layout params.
    return ViewDataBinding.<FragmentRecycleviewBinding>inflateInternal(inflater, R.layout.fragment_recycleview, root, attachToRoot, component);
  }

  public static FragmentRecycleviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecycleviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_recycleview.
    return (FragmentRecycleviewBinding)bind(component, view, R.layout.fragment_recycleview);
  }
}
