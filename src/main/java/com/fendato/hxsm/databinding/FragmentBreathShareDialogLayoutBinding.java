/*
 * Holds typed references to the eight views of the breath share dialog layout, five text buttons
 * and three images, and supplies static factories that either inflate that layout or wrap a view
 * already inflated from it. Every factory ends in the data binding library, which creates the
 * concrete binding and passes the located views up through the protected constructor, where each
 * final field is assigned once.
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

public abstract class FragmentBreathShareDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final TextView btnMoments;

  @NonNull
  public final TextView btnQq;

  @NonNull
  public final TextView btnQzone;

  @NonNull
  public final TextView btnWechat;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShareImage;

  /**
   * Receives the views a subclass found in the layout, in this fixed order; _localFieldCount is
   * the number of observable fields the binding tracks.
   */
  protected FragmentBreathShareDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDownload,
      TextView btnMoments,
      TextView btnQq,
      TextView btnQzone,
      TextView btnWechat,
      ImageView ivBackground,
      ImageView ivClose,
      ImageView ivShareImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.btnMoments = btnMoments;
    this.btnQq = btnQq;
    this.btnQzone = btnQzone;
    this.btnWechat = btnWechat;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.ivShareImage = ivShareImage;
  }

  @NonNull
  public static FragmentBreathShareDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; with attachToRoot true the
    // inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBreathShareDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBreathShareDialogLayoutBinding>inflateInternal(inflater, R.layout.fragment_breath_share_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBreathShareDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBreathShareDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<FragmentBreathShareDialogLayoutBinding>inflateInternal(inflater, R.layout.fragment_breath_share_dialog_layout, null, false, component);
  }

  public static FragmentBreathShareDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBreathShareDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for view against this layout id; the cast narrows the
    // library's general binding type to this class.
    return (FragmentBreathShareDialogLayoutBinding)bind(component, view, R.layout.fragment_breath_share_dialog_layout);
  }
}
