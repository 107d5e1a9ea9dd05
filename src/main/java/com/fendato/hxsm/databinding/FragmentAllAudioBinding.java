/*
 * Gives typed access to four views of the fragment_all_audio layout: a scroll container, a
 * background shape, a list and an empty-state text. It also offers static factories that inflate
 * the layout or bind an existing view of it. The short overloads add the default binding component
 * and delegate to the deprecated ones, which pass this layout id to ViewDataBinding.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fendato.hxsm.R;
import com.hjq.shape.view.ShapeView;

public abstract class FragmentAllAudioBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvEmptyTips;

  @NonNull
  public final ShapeView viewBg;

  /**
   * The argument order is list, scroll view, empty text, background. The subclass must pass each
   * view in exactly that position, because the base class cannot tell a misplaced view.
   */
  protected FragmentAllAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, NestedScrollView scrollView, TextView tvEmptyTips,
      ShapeView viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvEmptyTips = tvEmptyTips;
    this.viewBg = viewBg;
  }

  @NonNull
  public static FragmentAllAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, leaving it to the caller to place the root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAllAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent, when given, supplies layout params. attachToRoot decides whether the view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllAudioBinding>inflateInternal(inflater, R.layout.fragment_all_audio, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAllAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAllAudioBinding>inflateInternal(inflater, R.layout.fragment_all_audio, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_all_audio instead of inflating again.
   */
  public static FragmentAllAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllAudioBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAllAudioBinding)bind(component, view, R.layout.fragment_all_audio);
  }
}
