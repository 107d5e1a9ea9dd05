/*
 * Exposes seven views of the fragment_share_dialog_new_layout layout, one ImageView and six plain
 * Views, each set once by the constructor. The static inflate overloads build a fresh tree from
 * the layout id, and the bind overloads wrap an existing one. The overloads without a component
 * argument only supply DataBindingUtil's default component before delegating to the deprecated
 * versions.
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

public abstract class FragmentShareDialogNewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView content;

  @NonNull
  public final View copyLink;

  @NonNull
  public final View createPic;

  @NonNull
  public final View shareMoments;

  @NonNull
  public final View shareQq;

  @NonNull
  public final View shareQzone;

  @NonNull
  public final View shareWechat;

  /**
   * Parameter order must match the cast order in the subclass constructor. Swapping two View
   * arguments would still compile and bind the wrong views.
   */
  protected FragmentShareDialogNewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView content,
      View copyLink,
      View createPic,
      View shareMoments,
      View shareQq,
      View shareQzone,
      View shareWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.copyLink = copyLink;
    this.createPic = createPic;
    this.shareMoments = shareMoments;
    this.shareQq = shareQq;
    this.shareQzone = shareQzone;
    this.shareWechat = shareWechat;
  }

  @NonNull
  public static FragmentShareDialogNewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // For example, inflate(inflater, parent, false) returns an unattached tree that uses parent's
    // layout parameters, ready for the caller to add.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareDialogNewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareDialogNewLayoutBinding>inflateInternal(inflater, R.layout.fragment_share_dialog_new_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareDialogNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareDialogNewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false explicitly, so this form never attaches the tree anywhere.
    return ViewDataBinding.<FragmentShareDialogNewLayoutBinding>inflateInternal(inflater, R.layout.fragment_share_dialog_new_layout, null, false, component);
  }

  public static FragmentShareDialogNewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareDialogNewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding around an already inflated view, using the layout id to choose the
    // binding class.
    return (FragmentShareDialogNewLayoutBinding)bind(component, view, R.layout.fragment_share_dialog_new_layout);
  }
}
