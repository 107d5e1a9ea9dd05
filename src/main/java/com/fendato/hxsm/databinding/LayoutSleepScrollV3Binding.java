/*
 * Declares the view fields and factory methods for layout_sleep_scroll_v3, leaving the click
 * wiring to a concrete subclass. Each public field holds one view and is set once by the protected
 * constructor, in the order its parameters list them. The only bindable value is mListener,
 * written by the subclass's setListener and read back through getListener. Every static inflate
 * and bind overload ends in a base ViewDataBinding helper called with this layout's id, using the
 * default binding component when none is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.view.sleep.v3.SleepClickListenerV3;
import com.fendato.hxsm.widget.audiowave.WaveLineView;
import com.hjq.shape.view.ShapeTextView;

/**
 * Every view field is final and set only in the constructor, so the set of exposed views is fixed
 * once the binding exists. The fields themselves carry no behaviour; clicks on these views are
 * handled by the subclass.
 */
public abstract class LayoutSleepScrollV3Binding extends ViewDataBinding {

    @NonNull
    public final WaveLineView dbLineView;
    @NonNull
    public final com.hjq.shape.layout.ShapeFrameLayout topPlayMusicLayout;
    @NonNull
    public final ImageView optimizationIcon;
    @NonNull
    public final ImageView closePermissionIcon;
    @NonNull
    public final ImageView playMusicTopIcon;
    @NonNull
    public final FrameLayout lightenReminderLayout;
    @NonNull
    public final com.hjq.shape.layout.ShapeLinearLayout sleepAgainLayout;
    @NonNull
    public final com.hjq.shape.layout.ShapeLinearLayout sleepAgainCountDownLayout;
    @NonNull
    public final com.hjq.shape.layout.ShapeLinearLayout alarmClockLayout;
    @NonNull
    public final com.hjq.shape.layout.ShapeLinearLayout llCharge;
    @NonNull
    public final com.hjq.shape.layout.ShapeConstraintLayout openPermissionLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView smartWaitText;
    @NonNull
    public final TextView sleepAgainText;
    @NonNull
    public final TextView sleepAgainCountDownText;
    @NonNull
    public final TextView alarmClockText;
    @NonNull
    public final TextView sleepingHourText;
    @NonNull
    public final TextView alarmHourText;
    @NonNull
    public final TextView newDayText;
    @NonNull
    public final TextView permissionText;
    @NonNull
    public final TextView sleepingStopText;
    @NonNull
    public final TextView dbText;
    @NonNull
    public final TextView lightenReminderText;
    @NonNull
    public final ShapeTextView selectMusicText;
    @NonNull
    public final ConstraintLayout topMusicLayout;
    /**
     * Bindable, so a change can be announced with notifyPropertyChanged. It stays null until
     * setListener is called, and clicks routed through the subclass do nothing while it is null.
     */
    @Bindable
    protected SleepClickListenerV3 mListener;

    /**
     * The fields from here down are filled from the constructor's trailing parameters. They are
     * used the same way as the fields above; only their position in the parameter list differs.
     */
    @NonNull
    public final android.widget.LinearLayout llPermission;

    @NonNull
    public final android.widget.TextView tvPermission;

    @NonNull
    public final android.widget.ImageView ivOptimizationGuide;

    @NonNull
    public final android.widget.TextView tvAlarmClock;

    @NonNull
    public final android.widget.ImageView ivPlayMusic;

    @NonNull
    public final android.widget.TextView tvGetUpTime;

    @NonNull
    public final android.widget.TextView tvTime;

    @NonNull
    public final android.widget.TextView tvMusicName;

    @NonNull
    public final android.widget.LinearLayout llActivitySleepingAlarmClock;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutMusicControl;

    @NonNull
    public final android.widget.TextView tvAlarm;

    @NonNull
    public final android.widget.LinearLayout llGetUp;

    @NonNull
    public final android.widget.LinearLayout llSmartWake;

    @NonNull
    public final android.widget.LinearLayout llAlarmAction;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutSleepTips;

    @NonNull

    public final androidx.constraintlayout.widget.ConstraintLayout layoutAlarmRinging;


    @NonNull

    public final androidx.constraintlayout.widget.ConstraintLayout layoutSnoozeCountdown;


    @NonNull

    public final android.widget.TextView tvCurrentTime;


    @NonNull

    public final android.widget.TextView tvSnooze;


    @NonNull

    public final android.widget.TextView tvSnoozeCountdown;


    @NonNull

    public final android.widget.TextView tvSnoozeHint;


    @NonNull

    public final android.widget.TextView tvTitle;


    /**
     * Takes the views by position, so this parameter order is a contract with the subclass's super
     * call. Two neighbouring views of the same type swapped at that call would compile and store
     * each view in the other's field. _localFieldCount tells the base class how many observable
     * slots to track.
     */
    protected LayoutSleepScrollV3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , WaveLineView dbLineView
        , com.hjq.shape.layout.ShapeFrameLayout topPlayMusicLayout
        , ImageView optimizationIcon
        , ImageView closePermissionIcon
        , ImageView playMusicTopIcon
        , FrameLayout lightenReminderLayout
        , com.hjq.shape.layout.ShapeLinearLayout sleepAgainLayout
        , com.hjq.shape.layout.ShapeLinearLayout sleepAgainCountDownLayout
        , com.hjq.shape.layout.ShapeLinearLayout alarmClockLayout
        , com.hjq.shape.layout.ShapeLinearLayout llCharge
        , com.hjq.shape.layout.ShapeConstraintLayout openPermissionLayout
        , ConstraintLayout contentLayout
        , TextView smartWaitText
        , TextView sleepAgainText
        , TextView sleepAgainCountDownText
        , TextView alarmClockText
        , TextView sleepingHourText
        , TextView alarmHourText
        , TextView newDayText
        , TextView permissionText
        , TextView sleepingStopText
        , TextView dbText
        , TextView lightenReminderText
        , ShapeTextView selectMusicText
        , ConstraintLayout topMusicLayout,
      android.widget.LinearLayout llPermission,
      android.widget.TextView tvPermission,
      android.widget.ImageView ivOptimizationGuide,
      android.widget.TextView tvAlarmClock,
      android.widget.ImageView ivPlayMusic,
      android.widget.TextView tvGetUpTime,
      android.widget.TextView tvTime,
      android.widget.TextView tvMusicName,
      android.widget.LinearLayout llActivitySleepingAlarmClock,
      androidx.constraintlayout.widget.ConstraintLayout layoutMusicControl,
      android.widget.TextView tvAlarm,
      android.widget.LinearLayout llGetUp,
      android.widget.LinearLayout llSmartWake,
      android.widget.LinearLayout llAlarmAction,
      androidx.constraintlayout.widget.ConstraintLayout layoutSleepTips,
      androidx.constraintlayout.widget.ConstraintLayout layoutAlarmRinging,
      androidx.constraintlayout.widget.ConstraintLayout layoutSnoozeCountdown,
      android.widget.TextView tvCurrentTime,
      android.widget.TextView tvSnooze,
      android.widget.TextView tvSnoozeCountdown,
      android.widget.TextView tvSnoozeHint,
      android.widget.TextView tvTitle) {
        // The super call must come first. The assignments after it may run in any order, since
        // each only copies one parameter into its own final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutAlarmRinging = layoutAlarmRinging;
        this.layoutSnoozeCountdown = layoutSnoozeCountdown;
        this.tvCurrentTime = tvCurrentTime;
        this.tvSnooze = tvSnooze;
        this.tvSnoozeCountdown = tvSnoozeCountdown;
        this.tvSnoozeHint = tvSnoozeHint;
        this.tvTitle = tvTitle;
        this.llPermission = llPermission;
        this.tvPermission = tvPermission;
        this.ivOptimizationGuide = ivOptimizationGuide;
        this.tvAlarmClock = tvAlarmClock;
        this.ivPlayMusic = ivPlayMusic;
        this.tvGetUpTime = tvGetUpTime;
        this.tvTime = tvTime;
        this.tvMusicName = tvMusicName;
        this.llActivitySleepingAlarmClock = llActivitySleepingAlarmClock;
        this.layoutMusicControl = layoutMusicControl;
        this.tvAlarm = tvAlarm;
        this.llGetUp = llGetUp;
        this.llSmartWake = llSmartWake;
        this.llAlarmAction = llAlarmAction;
        this.layoutSleepTips = layoutSleepTips;
        this.dbLineView = dbLineView;
        this.topPlayMusicLayout = topPlayMusicLayout;
        this.optimizationIcon = optimizationIcon;
        this.closePermissionIcon = closePermissionIcon;
        this.playMusicTopIcon = playMusicTopIcon;
        this.lightenReminderLayout = lightenReminderLayout;
        this.sleepAgainLayout = sleepAgainLayout;
        this.sleepAgainCountDownLayout = sleepAgainCountDownLayout;
        this.alarmClockLayout = alarmClockLayout;
        this.llCharge = llCharge;
        this.openPermissionLayout = openPermissionLayout;
        this.contentLayout = contentLayout;
        this.smartWaitText = smartWaitText;
        this.sleepAgainText = sleepAgainText;
        this.sleepAgainCountDownText = sleepAgainCountDownText;
        this.alarmClockText = alarmClockText;
        this.sleepingHourText = sleepingHourText;
        this.alarmHourText = alarmHourText;
        this.newDayText = newDayText;
        this.permissionText = permissionText;
        this.sleepingStopText = sleepingStopText;
        this.dbText = dbText;
        this.lightenReminderText = lightenReminderText;
        this.selectMusicText = selectMusicText;
        this.topMusicLayout = topMusicLayout;
    }

    /**
     * The subclass stores the listener, marks it dirty and requests a rebind. The new listener is
     * used by the next tap.
     */
    public abstract void setListener(@Nullable SleepClickListenerV3 listener);

    /**
     * Returns the listener last set, or null before any call to setListener.
     */
    @Nullable
    public SleepClickListenerV3 getListener() {
        return mListener;
    }

    /**
     * Inflates with no parent, so the layout params declared on the layout's root are not applied,
     * and uses the app-wide default component.
     */
    @NonNull
    public static LayoutSleepScrollV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the new views are added to root at once. With false, root only
     * supplies layout params for the new root view.
     */
    @NonNull
    public static LayoutSleepScrollV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutSleepScrollV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates layout_sleep_scroll_v3 and returns its binding typed as this
        // class. That works only while that layout id is bound to this class.
        return ViewDataBinding.<LayoutSleepScrollV3Binding>inflateInternal(inflater, com.fendato.hxsm.R.layout.layout_sleep_scroll_v3, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutSleepScrollV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument overload, with no parent and no attachment.
        return ViewDataBinding.<LayoutSleepScrollV3Binding>inflateInternal(inflater, com.fendato.hxsm.R.layout.layout_sleep_scroll_v3, null, false, component);
    }

    /**
     * Binds a view tree that already exists, whose root must be the root of
     * layout_sleep_scroll_v3, using the default component.
     */
    public static LayoutSleepScrollV3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSleepScrollV3Binding bind(@NonNull View view, @Nullable Object component) {
        // The base bind call is keyed on the layout id. Its result is cast to this type, so the
        // layout id and this class must stay paired.
        return (LayoutSleepScrollV3Binding)bind(component, view, com.fendato.hxsm.R.layout.layout_sleep_scroll_v3);
    }
}
