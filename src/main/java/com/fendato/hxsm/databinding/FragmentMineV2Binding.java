/*
 * Exposes typed handles to the views of the fragment_mine_v2 layout, together with two bindable
 * inputs: a MineFragment.ClickListener and a MineVm. Callers get an instance from an inflate or
 * bind method, then supply the listener and view model through the abstract setters, whose storage
 * and rebinding live in the concrete subclass. The constructor only copies view references located
 * elsewhere. titlebar is the binding of an included layout rather than a plain view, so its views
 * are reached through that binding.
 */
package com.fendato.hxsm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.fendato.hxsm.R;
import com.fendato.hxsm.widget.CircleProgressView;
import com.fendato.hxsm.widget.MineHomeItemView;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeView;

/**
 * Abstract because the subclass implements setClickListener, setVm and the view lookup. The static
 * factories return that subclass typed as this class.
 */
public abstract class FragmentMineV2Binding extends ViewDataBinding {
  @NonNull
  public final CircleProgressView circleProgressView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ShapeConstraintLayout clGetUp;

  @NonNull
  public final ImageView clIvEvaluate;

  @NonNull
  public final ShapeConstraintLayout clTextLayout;

  @NonNull
  public final ImageView ivEvaluateMore;

  @NonNull
  public final ImageView ivGetup;

  @NonNull
  public final ShapeableImageView ivUserAvatar;

  @NonNull
  public final ImageView ivSleepAlarm;

  @NonNull
  public final ShapeRelativeLayout rlCouple;

  @NonNull
  public final ShapeRelativeLayout rlEvaluate;

  @NonNull
  public final ShapeLinearLayout llLike;

  @NonNull
  public final ShapeLinearLayout llHistory;

  @NonNull
  public final ShapeConstraintLayout clSleepAlarm;

  @NonNull
  public final ShapeLinearLayout llSleepChallenge;

  @NonNull
  public final MineHomeItemView itemCooperation;

  @NonNull
  public final MineHomeItemView itemEvaluation;

  @NonNull
  public final MineHomeItemView itemExchange;

  @NonNull
  public final MineHomeItemView itemFeedback;

  @NonNull
  public final MineHomeItemView itemHelpQuestion;

  @NonNull
  public final MineHomeItemView itemSleepAlarm;

  @NonNull
  public final MineHomeItemView itemCopyWx;

  @NonNull
  public final MineHomeItemView itemSetting;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final IncNativeTitlebarBinding titlebar;

  @NonNull
  public final TextView tvEvaluationBizDesc;

  @NonNull
  public final TextView tvEvaluationDesc;

  @NonNull
  public final TextView tvGetupOff;

  @NonNull
  public final TextView tvCategory4;

  @NonNull
  public final TextView tvCategory5;

  @NonNull
  public final TextView tvCategory1;

  @NonNull
  public final TextView tvCategory2;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCategory6;

  @NonNull
  public final TextView tvCategory7;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvSleepAlarmOff;

  @NonNull
  public final TextView tvAccountDesc;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegisterDays;

  @NonNull
  public final TextView tvVipDesc;

  @NonNull
  public final ShapeView viewCoupleRedDot;

  @NonNull
  public final MineHomeItemView itemHistory;

  @NonNull
  public final MineHomeItemView itemVip;

  @NonNull
  public final MineHomeItemView itemGetUp;

  @NonNull
  public final MineHomeItemView itemLike;

  @NonNull
  public final View viewLineClock;

  @NonNull
  public final View viewLineHistory;

  @NonNull
  public final View viewLineHxVip;

  @NonNull
  public final View viewLineLike;

  @NonNull
  public final View vwLineSleepAlarm;

  @NonNull
  public final View vwPersonLine;

  @NonNull
  public final View vwSleepLine;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ConstraintLayout clEvaluate;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView tvMineSleep;

  @NonNull
  public final TextView tvMineScore;

  @NonNull
  public final TextView tvMineAvgTime;

  @NonNull
  public final TextView tvMineSleepTime;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView tvSleepDesc;

  @NonNull
  public final TextView tvMineScoreDesc;

  @NonNull
  public final TextView tvMineAvgTimeDesc;

  @NonNull
  public final TextView tvMineSleepTimeDesc;

  @NonNull
  public final View view7;

  @Bindable
  protected com.fendato.hxsm.view.main.mine.MineFragment.ClickListener mClickListener;

  @Bindable
  protected com.fendato.hxsm.view.main.mine.MineVm mVm;

  /**
   * The subclass passes the views positionally. Two adjacent parameters of the same type, such as
   * the TextViews, could be swapped and still compile while binding the wrong view, so keep this
   * order in step with the subclass.
   */
  protected FragmentMineV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgressView circleProgressView,
      FrameLayout frameContainer,
      ShapeConstraintLayout clGetUp,
      ImageView clIvEvaluate,
      ShapeConstraintLayout clTextLayout,
      ImageView ivEvaluateMore,
      ImageView ivGetup,
      ShapeableImageView ivUserAvatar,
      ImageView ivSleepAlarm,
      ShapeRelativeLayout rlCouple,
      ShapeRelativeLayout rlEvaluate,
      ShapeLinearLayout llLike,
      ShapeLinearLayout llHistory,
      ShapeConstraintLayout clSleepAlarm,
      ShapeLinearLayout llSleepChallenge,
      MineHomeItemView itemCooperation,
      MineHomeItemView itemEvaluation,
      MineHomeItemView itemExchange,
      MineHomeItemView itemFeedback,
      MineHomeItemView itemHelpQuestion,
      MineHomeItemView itemSleepAlarm,
      MineHomeItemView itemCopyWx,
      MineHomeItemView itemSetting,
      NestedScrollView scrollView,
      SwipeRefreshLayout refreshLayout,
      IncNativeTitlebarBinding titlebar,
      TextView tvEvaluationBizDesc,
      TextView tvEvaluationDesc,
      TextView tvGetupOff,
      TextView tvCategory4,
      TextView tvCategory5,
      TextView tvCategory1,
      TextView tvCategory2,
      TextView tvAccount,
      TextView tvCategory6,
      TextView tvCategory7,
      TextView tvPerson,
      TextView tvSleepAlarmOff,
      TextView tvAccountDesc,
      TextView tvNickname,
      TextView tvLogin,
      TextView tvRegisterDays,
      TextView tvVipDesc,
      ShapeView viewCoupleRedDot,
      MineHomeItemView itemHistory,
      MineHomeItemView itemVip,
      MineHomeItemView itemGetUp,
      MineHomeItemView itemLike,
      View viewLineClock,
      View viewLineHistory,
      View viewLineHxVip,
      View viewLineLike,
      View vwLineSleepAlarm,
      View vwPersonLine,
      View vwSleepLine,
      ImageView imageView1,
      ConstraintLayout clEvaluate,
      TextView textView2,
      TextView textView17,
      TextView tvMineSleep,
      TextView tvMineScore,
      TextView tvMineAvgTime,
      TextView tvMineSleepTime,
      TextView textView16,
      TextView tvSleepDesc,
      TextView tvMineScoreDesc,
      TextView tvMineAvgTimeDesc,
      TextView tvMineSleepTimeDesc,
      View view7) {
    // The base constructor runs first so root and component are recorded before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.circleProgressView = circleProgressView;
    this.frameContainer = frameContainer;
    this.clGetUp = clGetUp;
    this.clIvEvaluate = clIvEvaluate;
    this.clTextLayout = clTextLayout;
    this.ivEvaluateMore = ivEvaluateMore;
    this.ivGetup = ivGetup;
    this.ivUserAvatar = ivUserAvatar;
    this.ivSleepAlarm = ivSleepAlarm;
    this.rlCouple = rlCouple;
    this.rlEvaluate = rlEvaluate;
    this.llLike = llLike;
    this.llHistory = llHistory;
    this.clSleepAlarm = clSleepAlarm;
    this.llSleepChallenge = llSleepChallenge;
    this.itemCooperation = itemCooperation;
    this.itemEvaluation = itemEvaluation;
    this.itemExchange = itemExchange;
    this.itemFeedback = itemFeedback;
    this.itemHelpQuestion = itemHelpQuestion;
    this.itemSleepAlarm = itemSleepAlarm;
    this.itemCopyWx = itemCopyWx;
    this.itemSetting = itemSetting;
    this.scrollView = scrollView;
    this.refreshLayout = refreshLayout;
    this.titlebar = titlebar;
    this.tvEvaluationBizDesc = tvEvaluationBizDesc;
    this.tvEvaluationDesc = tvEvaluationDesc;
    this.tvGetupOff = tvGetupOff;
    this.tvCategory4 = tvCategory4;
    this.tvCategory5 = tvCategory5;
    this.tvCategory1 = tvCategory1;
    this.tvCategory2 = tvCategory2;
    this.tvAccount = tvAccount;
    this.tvCategory6 = tvCategory6;
    this.tvCategory7 = tvCategory7;
    this.tvPerson = tvPerson;
    this.tvSleepAlarmOff = tvSleepAlarmOff;
    this.tvAccountDesc = tvAccountDesc;
    this.tvNickname = tvNickname;
    this.tvLogin = tvLogin;
    this.tvRegisterDays = tvRegisterDays;
    this.tvVipDesc = tvVipDesc;
    this.viewCoupleRedDot = viewCoupleRedDot;
    this.itemHistory = itemHistory;
    this.itemVip = itemVip;
    this.itemGetUp = itemGetUp;
    this.itemLike = itemLike;
    this.viewLineClock = viewLineClock;
    this.viewLineHistory = viewLineHistory;
    this.viewLineHxVip = viewLineHxVip;
    this.viewLineLike = viewLineLike;
    this.vwLineSleepAlarm = vwLineSleepAlarm;
    this.vwPersonLine = vwPersonLine;
    this.vwSleepLine = vwSleepLine;
    this.imageView1 = imageView1;
    this.clEvaluate = clEvaluate;
    this.textView2 = textView2;
    this.textView17 = textView17;
    this.tvMineSleep = tvMineSleep;
    this.tvMineScore = tvMineScore;
    this.tvMineAvgTime = tvMineAvgTime;
    this.tvMineSleepTime = tvMineSleepTime;
    this.textView16 = textView16;
    this.tvSleepDesc = tvSleepDesc;
    this.tvMineScoreDesc = tvMineScoreDesc;
    this.tvMineAvgTimeDesc = tvMineAvgTimeDesc;
    this.tvMineSleepTimeDesc = tvMineSleepTimeDesc;
    this.view7 = view7;
  }

  /**
   * The subclass decides how the value is stored and how a rebind is requested. Null is an
   * accepted argument.
   */
  public abstract void setClickListener(@Nullable com.fendato.hxsm.view.main.mine.MineFragment.ClickListener clickListener);

  @Nullable
  public com.fendato.hxsm.view.main.mine.MineFragment.ClickListener getClickListener() {
    // Returns whatever was last stored in mClickListener, which is null before any setter call.
    return mClickListener;
  }

  /**
   * Like setClickListener, this is implemented by the subclass and accepts null.
   */
  public abstract void setVm(@Nullable com.fendato.hxsm.view.main.mine.MineVm vm);

  @Nullable
  public com.fendato.hxsm.view.main.mine.MineVm getVm() {
    // Returns the last stored MineVm, which is null until setVm has stored one.
    return mVm;
  }

  @NonNull
  public static FragmentMineV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. With true, the tree is also
    // added to root.
    return ViewDataBinding.<FragmentMineV2Binding>inflateInternal(inflater, R.layout.fragment_mine_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view has no container layout parameters until someone adds
    // it.
    return ViewDataBinding.<FragmentMineV2Binding>inflateInternal(inflater, R.layout.fragment_mine_v2, null, false, component);
  }

  public static FragmentMineV2Binding bind(@NonNull View view) {
    // Binds to an already inflated tree, which must come from fragment_mine_v2 and still carry its
    // binding tag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the tag on view belonging to this layout. The listener and view model
    // start out unset on the returned binding.
    return (FragmentMineV2Binding)bind(component, view, R.layout.fragment_mine_v2);
  }
}
