/*
 * Exposes the single RecyclerView of the fragment_ab_test layout and offers static ways to inflate
 * that layout or wrap an existing view of it. The shorter inflate and bind overloads add the
 * default binding component and hand off to the deprecated ones, which call ViewDataBinding with
 * this layout id.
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

public abstract class FragmentAbTestBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * recyclerView must be the view found for the recycler_view id. The field is final, so it cannot
   * be replaced after construction.
   */
  protected FragmentAbTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentAbTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so attachToRoot is false and no parent layout params reach the root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAbTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only shapes layout params and the caller still adds the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAbTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAbTestBinding>inflateInternal(inflater, R.layout.fragment_ab_test, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAbTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAbTestBinding>inflateInternal(inflater, R.layout.fragment_ab_test, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_ab_test rather than creating a new one.
   */
  public static FragmentAbTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAbTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAbTestBinding)bind(component, view, R.layout.fragment_ab_test);
  }
}
