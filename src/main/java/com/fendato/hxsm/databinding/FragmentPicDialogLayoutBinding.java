/*
 * Typed holder for the fragment_pic_dialog_layout layout, exposing 31 views in two groups that the
 * constructor assigns independently. The first group holds the root, a picture area with its
 * content image, overlay, day, date and music texts, a sleep button area, a QR image, share and
 * save rows, and a close image. The second group, declared with fully qualified types, holds close
 * and download views, a cover, a QR code image, a background, four share views and name, bio, date
 * and duration texts. Overloads without a component use DataBindingUtil's default component and
 * forward to deprecated overloads that pass this layout id to ViewDataBinding.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;

/**
 * Typed holder for fragment_pic_dialog_layout. Field names differ from view ids; for example,
 * tvDay is tv_day and sleepButtonLayout is rv_sleep_btn.
 */
@SuppressWarnings("unused")
public abstract class FragmentPicDialogLayoutBinding extends ViewDataBinding {
  /**
   * Bound to iv_close; this is distinct from the close view further down, whose id is close.
   */
  @NonNull
  public final ImageView closeImage;

  /**
   * Bound to iv_content, while contentView is vw_content.
   */
  @NonNull
  public final ImageView contentImage;

  /**
   * Bound to iv_qr, a different view from ivQrCode (iv_qr_code).
   */
  @NonNull
  public final ImageView qrImage;

  /**
   * This is not a child but the layout's root view itself; the subclass clears its tag.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Bound to lin_pic.
   */
  @NonNull
  public final LinearLayout picLayout;

  @NonNull
  public final RelativeLayout rvPicContent;

  /**
   * Bound to rv_save.
   */
  @NonNull
  public final LinearLayout saveLayout;

  /**
   * Bound to rv_share_qq; shareQq is a separate view with id share_qq, and the same split holds
   * for the qzone pair and for rv_share_wx versus share_wechat.
   */
  @NonNull
  public final LinearLayout shareQqLayout;

  @NonNull
  public final LinearLayout shareQzoneLayout;

  @NonNull
  public final LinearLayout shareWxLayout;

  /**
   * Bound to rv_share_wx_friend; shareWxLayout above is rv_share_wx.
   */
  @NonNull
  public final LinearLayout shareWxFriendLayout;

  @NonNull
  public final RelativeLayout sleepButtonLayout;

  @NonNull
  public final TextView tvDay;

  /**
   * endTimeText, monthYearText, musicDescText and musicNameText are tv_end_time, tv_month_year,
   * tv_music_desc and tv_music_name.
   */
  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView monthYearText;

  @NonNull
  public final TextView musicDescText;

  @NonNull
  public final TextView musicNameText;

  @NonNull
  public final View contentView;

  @NonNull
  public final android.view.View close;

  @NonNull
  public final android.view.View download;

  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.ImageView ivQrCode;

  @NonNull
  public final android.widget.ImageView picBackground;

  @NonNull
  public final android.view.View shareMoments;

  @NonNull
  public final android.view.View shareQq;

  @NonNull
  public final android.view.View shareQzone;

  @NonNull
  public final android.view.View shareWechat;

  @NonNull
  public final android.widget.TextView tvBio;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvDuration;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Parameters take the first group in declaration order and then the second. Callers must pass
   * them in exactly this order, because many share a type and a swap still compiles.
   */
  protected FragmentPicDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeImage, ImageView contentImage, ImageView qrImage,
      LinearLayout rootLayout, LinearLayout picLayout, RelativeLayout rvPicContent,
      LinearLayout saveLayout, LinearLayout shareQqLayout, LinearLayout shareQzoneLayout,
      LinearLayout shareWxLayout, LinearLayout shareWxFriendLayout,
      RelativeLayout sleepButtonLayout, TextView tvDay, TextView endTimeText,
      TextView monthYearText, TextView musicDescText, TextView musicNameText, View contentView,
      android.view.View close,
      android.view.View download,
      android.widget.ImageView ivCover,
      android.widget.ImageView ivQrCode,
      android.widget.ImageView picBackground,
      android.view.View shareMoments,
      android.view.View shareQq,
      android.view.View shareQzone,
      android.view.View shareWechat,
      android.widget.TextView tvBio,
      android.widget.TextView tvDate,
      android.widget.TextView tvDuration,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment writes a separate final field, so assigning the second group first changes
    // nothing.
    this.close = close;
    this.download = download;
    this.ivCover = ivCover;
    this.ivQrCode = ivQrCode;
    this.picBackground = picBackground;
    this.shareMoments = shareMoments;
    this.shareQq = shareQq;
    this.shareQzone = shareQzone;
    this.shareWechat = shareWechat;
    this.tvBio = tvBio;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.closeImage = closeImage;
    this.contentImage = contentImage;
    this.qrImage = qrImage;
    this.rootLayout = rootLayout;
    this.picLayout = picLayout;
    this.rvPicContent = rvPicContent;
    this.saveLayout = saveLayout;
    this.shareQqLayout = shareQqLayout;
    this.shareQzoneLayout = shareQzoneLayout;
    this.shareWxLayout = shareWxLayout;
    this.shareWxFriendLayout = shareWxFriendLayout;
    this.sleepButtonLayout = sleepButtonLayout;
    this.tvDay = tvDay;
    this.endTimeText = endTimeText;
    this.monthYearText = monthYearText;
    this.musicDescText = musicDescText;
    this.musicNameText = musicNameText;
    this.contentView = contentView;
  }

  @NonNull
  public static FragmentPicDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPicDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is a detached inflate with no parent or attach.
    return ViewDataBinding.<FragmentPicDialogLayoutBinding>inflateInternal(inflater, R.layout.fragment_pic_dialog_layout, null, false, component);
  }

  @NonNull
  public static FragmentPicDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPicDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree under root; false uses root only for the top view's layout
    // params.
    return ViewDataBinding.<FragmentPicDialogLayoutBinding>inflateInternal(inflater, R.layout.fragment_pic_dialog_layout, root, attachToRoot, component);
  }

  public static FragmentPicDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPicDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // This is valid only for views inflated from fragment_pic_dialog_layout; otherwise the cast
    // fails.
    return (FragmentPicDialogLayoutBinding)bind(component, view, R.layout.fragment_pic_dialog_layout);
  }
}
