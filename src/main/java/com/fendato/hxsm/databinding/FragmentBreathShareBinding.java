/*
 * Exposes the twenty-six views of the breathing share screen layout as public final fields and
 * provides static factories for the binding. By type there are six ImageViews, two
 * ConstraintLayouts, thirteen TextViews and five plain Views. The inflate methods without a
 * component use DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 * Those overloads inflate R.layout.fragment_breath_share through inflateInternal, and bind
 * resolves the binding for an existing view.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fendato.hxsm.R;

public abstract class FragmentBreathShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnShare;

  @NonNull
  public final ImageView ivApplause;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBlurBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFeedbackResult;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ConstraintLayout layoutFeedbackOptions;

  @NonNull
  public final ConstraintLayout layoutFeedbackResult;

  /**
   * This field is typed as a TextView, unlike the other layout-prefixed fields, which are
   * ConstraintLayouts.
   */
  @NonNull
  public final TextView layoutShareButton;

  /**
   * linPicShare and scrollContent are plain Views, so callers that need container or scrolling
   * methods must cast to the concrete class used in the layout.
   */
  @NonNull
  public final View linPicShare;

  @NonNull
  public final View scrollContent;

  @NonNull
  public final TextView tvBreatheAllTime;

  @NonNull
  public final TextView tvBreatheCount;

  @NonNull
  public final TextView tvBreatheDesc;

  @NonNull
  public final TextView tvBreatheTarget;

  @NonNull
  public final TextView tvBreatheTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNotBad;

  @NonNull
  public final TextView tvStartEndTime;

  @NonNull
  public final TextView tvTooEasy;

  @NonNull
  public final TextView tvTooHard;

  @NonNull
  public final View viewPraise;

  @NonNull
  public final View viewShareBottom;

  @NonNull
  public final View viewWordBackGreen;

  /**
   * The twenty-six view parameters must line up with slots 1 through 26 of the subclass's bindings
   * array, which passes them in this exact order. Adding a field means renumbering both the id
   * table and the casts there.
   */
  protected FragmentBreathShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnShare,
      ImageView ivApplause,
      ImageView ivAvatar,
      ImageView ivBlurBg,
      ImageView ivClose,
      ImageView ivFeedbackResult,
      ImageView ivQrCode,
      ConstraintLayout layoutFeedbackOptions,
      ConstraintLayout layoutFeedbackResult,
      TextView layoutShareButton,
      View linPicShare,
      View scrollContent,
      TextView tvBreatheAllTime,
      TextView tvBreatheCount,
      TextView tvBreatheDesc,
      TextView tvBreatheTarget,
      TextView tvBreatheTime,
      TextView tvDate,
      TextView tvNickname,
      TextView tvNotBad,
      TextView tvStartEndTime,
      TextView tvTooEasy,
      TextView tvTooHard,
      View viewPraise,
      View viewShareBottom,
      View viewWordBackGreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.ivApplause = ivApplause;
    this.ivAvatar = ivAvatar;
    this.ivBlurBg = ivBlurBg;
    this.ivClose = ivClose;
    this.ivFeedbackResult = ivFeedbackResult;
    this.ivQrCode = ivQrCode;
    this.layoutFeedbackOptions = layoutFeedbackOptions;
    this.layoutFeedbackResult = layoutFeedbackResult;
    this.layoutShareButton = layoutShareButton;
    this.linPicShare = linPicShare;
    this.scrollContent = scrollContent;
    this.tvBreatheAllTime = tvBreatheAllTime;
    this.tvBreatheCount = tvBreatheCount;
    this.tvBreatheDesc = tvBreatheDesc;
    this.tvBreatheTarget = tvBreatheTarget;
    this.tvBreatheTime = tvBreatheTime;
    this.tvDate = tvDate;
    this.tvNickname = tvNickname;
    this.tvNotBad = tvNotBad;
    this.tvStartEndTime = tvStartEndTime;
    this.tvTooEasy = tvTooEasy;
    this.tvTooHard = tvTooHard;
    this.viewPraise = viewPraise;
    this.viewShareBottom = viewShareBottom;
    this.viewWordBackGreen = viewWordBackGreen;
  }

  @NonNull
  public static FragmentBreathShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBreathShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_breath_share. A non-null root supplies layout parameters, and the
    // view is attached to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentBreathShareBinding>inflateInternal(inflater, R.layout.fragment_breath_share, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBreathShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBreathShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root gets no container layout parameters.
    return ViewDataBinding.<FragmentBreathShareBinding>inflateInternal(inflater, R.layout.fragment_breath_share, null, false, component);
  }

  public static FragmentBreathShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBreathShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The component-free bind above is the usual entry point; this cast narrows the shared lookup
    // result to this type.
    return (FragmentBreathShareBinding)bind(component, view, R.layout.fragment_breath_share);
  }
}
