/*
 * Exposes the RecyclerView and the ShapeTextView of the fragment_track_log layout as final fields.
 * It provides static inflate and bind entry points, each of which resolves this layout's resource
 * ID through ViewDataBinding and casts the result to this abstract type. Overloads that take no
 * component use DataBindingUtil.getDefaultComponent(), and the overloads that take one are
 * deprecated. The concrete subclass supplies both views through the protected constructor.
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
import com.hjq.shape.view.ShapeTextView;

public abstract class FragmentTrackLogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeTextView tvClear;

  /**
   * Both views are found before this runs and are stored once, so the fields never change for the
   * life of the binding.
   */
  protected FragmentTrackLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ShapeTextView tvClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvClear = tvClear;
  }

  @NonNull
  public static FragmentTrackLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrackLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentTrackLogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_track_log, null, false, component);
  }

  /**
   * Passing true adds the root to parent at once. Keep it false when the parent attaches the
   * returned view later, or the view ends up with two parents.
   */
  @NonNull
  public static FragmentTrackLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrackLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (FragmentTrackLogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_track_log, parent, attachToParent, component);
  }

  /**
   * The given view must be the root of a fragment_track_log layout; the binding is looked up for
   * that layout and then cast.
   */
  public static FragmentTrackLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrackLogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTrackLogBinding)bind(component, view, R.layout.fragment_track_log);
  }
}
