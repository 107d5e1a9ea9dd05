/*
 * Exposes the views of the activity_sleeping_v3 layout as typed final fields, including two
 * PullDoorView fields and layoutSleepScroll, which is the binding of an included layout rather
 * than a view. Static factories either inflate the layout or wrap a view already inflated from it.
 * The overloads without a component use DataBindingUtil's default component and delegate to the
 * deprecated forms. Those forms call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_sleeping_v3. The fields are assigned once, in the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;
import com.fendato.hxsm.widget.PullDoorView;
import com.fendato.hxsm.widget.video.SampleCoverVideo;
import com.hjq.shape.view.ShapeTextView;

public abstract class ActivitySleepingV3Binding extends ViewDataBinding {
  @NonNull
  public final SampleCoverVideo detailPlayerAlarm;

  /**
   * A nested binding for the included layout, with its own fields, pending state and lifecycle
   * owner, which the subclass keeps in step with this binding.
   */
  @NonNull
  public final LayoutSleepScrollV3Binding layoutSleepScroll;

  @NonNull
  public final ImageView ivBgSleep;

  @NonNull
  public final FrameLayout layoutSleep;

  /**
   * In the subclass this pull-door view is the parent that holds the included layout, while
   * pullDoorVolumeTips is a separate, id-mapped view.
   */
  @NonNull
  public final PullDoorView pullDoorMain;

  @NonNull
  public final PullDoorView pullDoorVolumeTips;

  /**
   * In the subclass this is slot 0, the root of the inflated layout.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView tvDebugLog;

  @NonNull
  public final ShapeTextView tvReporting;

  protected ActivitySleepingV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SampleCoverVideo detailPlayerAlarm, LayoutSleepScrollV3Binding layoutSleepScroll,
      ImageView ivBgSleep, FrameLayout layoutSleep, PullDoorView pullDoorMain,
      PullDoorView pullDoorVolumeTips, FrameLayout rootLayout, TextView tvDebugLog,
      ShapeTextView tvReporting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailPlayerAlarm = detailPlayerAlarm;
    this.layoutSleepScroll = layoutSleepScroll;
    this.ivBgSleep = ivBgSleep;
    this.layoutSleep = layoutSleep;
    this.pullDoorMain = pullDoorMain;
    this.pullDoorVolumeTips = pullDoorVolumeTips;
    this.rootLayout = rootLayout;
    this.tvDebugLog = tvDebugLog;
    this.tvReporting = tvReporting;
  }

  @NonNull
  public static ActivitySleepingV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySleepingV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params for the root, and attachToRoot true also adds the root to
    // that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySleepingV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sleeping_v3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySleepingV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent returns the root detached, with no layout params from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sleeping_v3, null, false, component);
  }

  public static ActivitySleepingV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySleepingV3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building a subtype of this class for
    // R.layout.activity_sleeping_v3.
    return (ActivitySleepingV3Binding)bind(component, view, R.layout.activity_sleeping_v3);
  }
}
