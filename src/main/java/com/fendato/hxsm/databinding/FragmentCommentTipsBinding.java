/*
 * Exposes the image and two text views of the fragment_comment_tips layout and offers static
 * factories to inflate it or bind an existing view of it. The short overloads add the default
 * binding component and pass through to the deprecated ones, which give this layout id to
 * ViewDataBinding.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;

public abstract class FragmentCommentTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCommentTipsHead;

  @NonNull
  public final TextView tvCommentTips;

  @NonNull
  public final TextView tvCommentTipsHead;

  /**
   * Takes the image first, then the tips text, then the head text. Both texts are TextViews, so
   * passing them the wrong way round would compile but swap the fields.
   */
  protected FragmentCommentTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCommentTipsHead, TextView tvCommentTips, TextView tvCommentTipsHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommentTipsHead = ivCommentTipsHead;
    this.tvCommentTips = tvCommentTips;
    this.tvCommentTipsHead = tvCommentTipsHead;
  }

  @NonNull
  public static FragmentCommentTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommentTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null parent provides layout params. attachToRoot true also adds the view to that
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommentTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentTipsBinding>inflateInternal(inflater, R.layout.fragment_comment_tips, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCommentTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentTipsBinding>inflateInternal(inflater, R.layout.fragment_comment_tips, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_comment_tips rather than inflating a new one.
   */
  public static FragmentCommentTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommentTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommentTipsBinding)bind(component, view, R.layout.fragment_comment_tips);
  }
}
