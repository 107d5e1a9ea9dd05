/*
 * Holds three views of the fragment_select_photo layout, all typed as plain View. Static inflate
 * and bind factories route through ViewDataBinding with this layout's id. The non-deprecated
 * overloads add DataBindingUtil's default component and call the deprecated ones, so a change to
 * how the layout is loaded belongs in the component-taking versions.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fendato.hxsm.R;

public abstract class FragmentSelectPhotoBinding extends ViewDataBinding {
  @NonNull
  public final View albumView;

  @NonNull
  public final View cancelView;

  @NonNull
  public final View takePhotoView;

  /**
   * The three views arrive already found and cast by the subclass. The fields are final, so they
   * cannot be swapped after construction.
   */
  protected FragmentSelectPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View albumView,
      View cancelView,
      View takePhotoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumView = albumView;
    this.cancelView = cancelView;
    this.takePhotoView = takePhotoView;
  }

  @NonNull
  public static FragmentSelectPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectPhotoBinding>inflateInternal(inflater, R.layout.fragment_select_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like inflate(inflater, null, false): no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectPhotoBinding>inflateInternal(inflater, R.layout.fragment_select_photo, null, false, component);
  }

  public static FragmentSelectPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to FragmentSelectPhotoBinding assumes the view was inflated from
    // fragment_select_photo.
    return (FragmentSelectPhotoBinding)bind(component, view, R.layout.fragment_select_photo);
  }
}
