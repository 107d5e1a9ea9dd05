/*
 * Gives typed public access to the views of the fragment_music layout and to one bindable
 * click-listener variable, and offers static inflate and bind entry points that return a concrete
 * binding through ViewDataBinding. The protected constructor receives each view already looked up
 * by FragmentMusicBindingImpl and stores it in a final field. Which widget a field holds is
 * therefore decided by the argument order there, not by the field name. The listener is read here
 * but written only through the abstract setClickListener, so the subclass can record the change
 * and schedule a rebind. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fendato.hxsm.R;
import com.fendato.hxsm.view.music.MusicItemFragment;
import com.fendato.hxsm.widget.video.SampleCoverVideo;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;

public abstract class FragmentMusicBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton sleepButton;

  @NonNull
  public final ConstraintLayout musicBgLayout;

  @NonNull
  public final ImageView guideRemixDetail;

  @NonNull
  public final ImageView vipMusicIcon;

  @NonNull
  public final ImageView finishButton;

  @NonNull
  public final ImageView loveButton;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView commentButton;

  @NonNull
  public final ImageView countDownImage;

  @NonNull
  public final ImageView downloadButton;

  @NonNull
  public final ImageView playTipsImage;

  @NonNull
  public final ImageView mixedButton;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final LottieAnimationView shareAnimation;

  @NonNull
  public final FrameLayout countDownLayout;

  @NonNull
  public final LinearLayoutCompat titleLayout;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final TextView mixedLabel;

  @NonNull
  public final ShapeTextView vipTextView;

  /**
   * Receives bindings[24], the view registered under R.id.sb_activity_music_progress; the binding
   * pass never sets its progress, so callers update it directly.
   */
  @NonNull
  public final SeekBar progressBar;

  /**
   * Despite its name, FragmentMusicBindingImpl fills this from bindings[12], the view registered
   * under R.id.top_toast_vip.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView alreadyTimeText;

  @NonNull
  public final TextView countTimeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView countDownText;

  @NonNull
  public final TextView playTipsText;

  @NonNull
  public final SampleCoverVideo videoView;

  /**
   * Null until setClickListener is called; the click callbacks read it at click time, so a new
   * listener takes effect on the next click without reattaching any view listener.
   */
  @Bindable
  protected MusicItemFragment.FragmentMusicClickListener mClickListener;

  /**
   * These six are passed last to the constructor and are filled from bindings slots 31 to 36,
   * found by their R.id values.
   */
  @NonNull
  public final android.view.View bottomEndView;

  @NonNull
  public final android.view.View bottomStartView;

  @NonNull
  public final android.widget.ImageView countDownButton;

  @NonNull
  public final android.widget.ImageView imageOne;

  @NonNull
  public final android.widget.ImageView imageThree;

  @NonNull
  public final android.widget.ImageView imageTwo;

  /**
   * Parameter order must match the argument list in FragmentMusicBindingImpl, which casts its
   * bindings array entries in this same sequence; swapping two ImageView parameters would still
   * compile but store the wrong views.
   */
  protected FragmentMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton sleepButton, ConstraintLayout musicBgLayout, ImageView guideRemixDetail,
      ImageView vipMusicIcon, ImageView finishButton, ImageView loveButton, ImageView playButton,
      ImageView bgImage, ImageView commentButton, ImageView countDownImage, ImageView downloadButton,
      ImageView playTipsImage, ImageView mixedButton, ImageView shareImage,
      LottieAnimationView shareAnimation, FrameLayout countDownLayout,
      LinearLayoutCompat titleLayout, LinearLayout progressLayout, LottieAnimationView lottieAnim,
      TextView mixedLabel, ShapeTextView vipTextView, SeekBar progressBar, View divider,
      TextView alreadyTimeText, TextView countTimeText, TextView titleText, TextView detailText,
      TextView countDownText, TextView playTipsText, SampleCoverVideo videoView,
      android.view.View bottomEndView,
      android.view.View bottomStartView,
      android.widget.ImageView countDownButton,
      android.widget.ImageView imageOne,
      android.widget.ImageView imageThree,
      android.widget.ImageView imageTwo) {
    // The subclass passes 0 as the local field count, so no observable objects are tracked and
    // onFieldChange never triggers a rebind.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomEndView = bottomEndView;
    this.bottomStartView = bottomStartView;
    this.countDownButton = countDownButton;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.sleepButton = sleepButton;
    this.musicBgLayout = musicBgLayout;
    this.guideRemixDetail = guideRemixDetail;
    this.vipMusicIcon = vipMusicIcon;
    this.finishButton = finishButton;
    this.loveButton = loveButton;
    this.playButton = playButton;
    this.bgImage = bgImage;
    this.commentButton = commentButton;
    this.countDownImage = countDownImage;
    this.downloadButton = downloadButton;
    this.playTipsImage = playTipsImage;
    this.mixedButton = mixedButton;
    this.shareImage = shareImage;
    this.shareAnimation = shareAnimation;
    this.countDownLayout = countDownLayout;
    this.titleLayout = titleLayout;
    this.progressLayout = progressLayout;
    this.lottieAnim = lottieAnim;
    this.mixedLabel = mixedLabel;
    this.vipTextView = vipTextView;
    this.progressBar = progressBar;
    this.divider = divider;
    this.alreadyTimeText = alreadyTimeText;
    this.countTimeText = countTimeText;
    this.titleText = titleText;
    this.detailText = detailText;
    this.countDownText = countDownText;
    this.playTipsText = playTipsText;
    this.videoView = videoView;
  }

  /**
   * The implementation stores the listener, sets dirty bit 0x1, notifies property id 1 and
   * requests a rebind; with null, every click callback does nothing.
   */
  public abstract void setClickListener(
      @Nullable MusicItemFragment.FragmentMusicClickListener clickListener);

  @Nullable
  public MusicItemFragment.FragmentMusicClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null root and attachToRoot false, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater: the view is added to root only when attachToRoot is true; otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_music and returns the binding created for its
    // root view.
    return ViewDataBinding.<FragmentMusicBinding>inflateInternal(inflater, R.layout.fragment_music, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the inflated view stays detached and its layout_ attributes are not
    // resolved against a parent.
    return ViewDataBinding.<FragmentMusicBinding>inflateInternal(inflater, R.layout.fragment_music, null, false, component);
  }

  public static FragmentMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_music layout.
    return (FragmentMusicBinding)bind(component, view, R.layout.fragment_music);
  }
}
