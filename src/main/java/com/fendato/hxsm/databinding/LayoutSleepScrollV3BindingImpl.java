/*
 * Wires seven clickable views of the V3 sleep scroll layout to whichever SleepClickListenerV3 is
 * set. The constructor maps the view tree into a 47-slot array, passes the views to the parent,
 * builds seven click callbacks with ids 1 to 7 and marks everything dirty. The first
 * executeBindings attaches the callbacks. Each tap then returns through _internalCallbackOnClick,
 * which reads the current listener and calls the method for that id. There is no nested layout and
 * no observed field, so mDirtyFlags alone tracks pending work.
 */
package com.fendato.hxsm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutSleepScrollV3BindingImpl extends LayoutSleepScrollV3Binding implements com.fendato.hxsm.generated.callback.OnClickListener.Listener {

    /**
     * Null because nothing is included. mapBindings finds each view either by binding tag, in
     * slots 0 to 7, or by id, in slots 8 to 46.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers here must agree with the bindings[n] casts in the private constructor. Views
     * are stored in fields only through those casts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_activity_sleeping_permission, 8);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_select_music, 9);
        sViewsWithIds.put(com.fendato.hxsm.R.id.iv_play_music_top, 10);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_activity_sleeping_hour, 11);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_activity_sleeping_hour_alarm, 12);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_activity_sleeping_alarm_clock, 13);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_activity_sleeping_new_day, 14);
        sViewsWithIds.put(com.fendato.hxsm.R.id.layout_lighten_reminder, 15);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_lighten_reminder, 16);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_activity_sleeping_stop, 17);
        sViewsWithIds.put(com.fendato.hxsm.R.id.db_line_view, 18);
        sViewsWithIds.put(com.fendato.hxsm.R.id.ll_charge, 19);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tvDb, 20);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_activity_sleeping_again, 21);
        sViewsWithIds.put(com.fendato.hxsm.R.id.smart_wait, 22);
        sViewsWithIds.put(com.fendato.hxsm.R.id.ll_activity_sleeping_again_count_down, 23);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_activity_sleeping_again_count_down, 24);
        sViewsWithIds.put(com.fendato.hxsm.R.id.ll_permission, 25);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_permission, 26);
        sViewsWithIds.put(com.fendato.hxsm.R.id.iv_optimization_guide, 27);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_alarm_clock, 28);
        sViewsWithIds.put(com.fendato.hxsm.R.id.iv_play_music, 29);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_get_up_time, 30);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_time, 31);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_music_name, 32);
        sViewsWithIds.put(com.fendato.hxsm.R.id.ll_activity_sleeping_alarm_clock, 33);
        sViewsWithIds.put(com.fendato.hxsm.R.id.layout_music_control, 34);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_alarm, 35);
        sViewsWithIds.put(com.fendato.hxsm.R.id.ll_get_up, 36);
        sViewsWithIds.put(com.fendato.hxsm.R.id.ll_smart_wake, 37);
        sViewsWithIds.put(com.fendato.hxsm.R.id.ll_alarm_action, 38);
        sViewsWithIds.put(com.fendato.hxsm.R.id.layout_sleep_tips, 39);
        sViewsWithIds.put(com.fendato.hxsm.R.id.layout_alarm_ringing, 40);
        sViewsWithIds.put(com.fendato.hxsm.R.id.layout_snooze_countdown, 41);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_current_time, 42);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_snooze, 43);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_snooze_countdown, 44);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_snooze_hint, 45);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_title, 46);
    }
    /**
     * Seven final callbacks, built once in the constructor. The id each one carries selects its
     * case in _internalCallbackOnClick, and the listener itself is looked up only when a tap
     * happens.
     */
    @Nullable
    private final android.view.View.OnClickListener mAlarmClockCallback;
    @Nullable
    private final android.view.View.OnClickListener mTopMusicCallback;
    @Nullable
    private final android.view.View.OnClickListener mClosePermissionCallback;
    @Nullable
    private final android.view.View.OnClickListener mSleepAgainCallback;
    @Nullable
    private final android.view.View.OnClickListener mTopPlayMusicCallback;
    @Nullable
    private final android.view.View.OnClickListener mOptimizationCallback;
    @Nullable
    private final android.view.View.OnClickListener mOpenPermissionCallback;

    /**
     * Fills a 47-slot array, indices 0 to 46, in one walk of the tree under root, then hands it to
     * the private constructor.
     */
    public LayoutSleepScrollV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private LayoutSleepScrollV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local field is observed, which is why onFieldChange refuses every notice.
        // The casts that follow fill the parent constructor's parameters by position, so their
        // order must match that signature.
        super(bindingComponent, root, 0
            , (com.fendato.hxsm.widget.audiowave.WaveLineView) bindings[18]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[15]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[7]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[23]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[6]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[19]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (com.hjq.shape.view.ShapeTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            // the guide icon that the click listener hides is the optimisation icon it is clicked on
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            );
        // Clears the binding tags on the eight tagged views, slots 0 to 7, once mapBindings has
        // read them. Seven of these views receive click callbacks later; the root contentLayout
        // does not.
        this.topPlayMusicLayout.setTag(null);
        this.optimizationIcon.setTag(null);
        this.closePermissionIcon.setTag(null);
        this.sleepAgainLayout.setTag(null);
        this.alarmClockLayout.setTag(null);
        this.openPermissionLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.topMusicLayout.setTag(null);
        // Stores this binding on the root view, so a later lookup from the root finds this same
        // instance.
        setRootTag(root);
        // The id on each callback must match a switch case and the view it is attached to. For
        // example, mTopMusicCallback carries 4 and is set on topMusicLayout, so a tap there
        // becomes onClickTopMusicView. mTopPlayMusicCallback carries 5 and goes to
        // topPlayMusicLayout, which gives onClickTopPlayMusicView.
        mAlarmClockCallback = new com.fendato.hxsm.generated.callback.OnClickListener(this, 6);
        mTopMusicCallback = new com.fendato.hxsm.generated.callback.OnClickListener(this, 4);
        mClosePermissionCallback = new com.fendato.hxsm.generated.callback.OnClickListener(this, 2);
        mSleepAgainCallback = new com.fendato.hxsm.generated.callback.OnClickListener(this, 7);
        mTopPlayMusicCallback = new com.fendato.hxsm.generated.callback.OnClickListener(this, 5);
        mOptimizationCallback = new com.fendato.hxsm.generated.callback.OnClickListener(this, 3);
        mOpenPermissionCallback = new com.fendato.hxsm.generated.callback.OnClickListener(this, 1);
        // Sets the invalidate-all bit, so the first pass attaches all seven callbacks.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 alone, which is all executeBindings needs to redo its work, then
     * schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set. This includes bit 0x1 from setListener, which executeBindings
     * clears without touching any view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1, the listener, is known here. Any other id returns false with no change,
     * and a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setListener((com.fendato.hxsm.view.sleep.v3.SleepClickListenerV3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener, sets bit 0x1, announces property 1 and requests a rebind. The callbacks
     * already on the views read mListener on each tap, so the new listener applies without
     * re-attaching them. Passing null makes taps do nothing.
     */
    @Override
    public void setListener(@Nullable com.fendato.hxsm.view.sleep.v3.SleepClickListenerV3 Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * With zero observed fields there is nothing to react to, so every change notice is refused
     * and triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, then works on the views outside it. A setter
        // that runs during the pass sets bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only on an invalidate-all pass: the one after construction, or one
        // after a later invalidateAll. A pass caused only by setListener finds bit 0x1 and does
        // nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.topPlayMusicLayout.setOnClickListener(mTopPlayMusicCallback);
            this.optimizationIcon.setOnClickListener(mOptimizationCallback);
            this.closePermissionIcon.setOnClickListener(mClosePermissionCallback);
            this.sleepAgainLayout.setOnClickListener(mSleepAgainCallback);
            this.alarmClockLayout.setOnClickListener(mAlarmClockCallback);
            this.openPermissionLayout.setOnClickListener(mOpenPermissionCallback);
            this.topMusicLayout.setOnClickListener(mTopMusicCallback);
        }
    }

    /**
     * Each case copies mListener into a local, so the null check and the call use the same
     * reference. With no listener the tap is dropped, and any id other than 1 to 7 falls to
     * default and is ignored. Example: a tap on closePermissionIcon reaches
     * mClosePermissionCallback, id 2, which calls onClosePermissionClick.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            case 1: {
                com.fendato.hxsm.view.sleep.v3.SleepClickListenerV3 listener = mListener;
                if (listener != null) {
                    listener.onOpenPermissionClick();
                }
                break;
            }
            case 2: {
                com.fendato.hxsm.view.sleep.v3.SleepClickListenerV3 listener = mListener;
                if (listener != null) {
                    listener.onClosePermissionClick();
                }
                break;
            }
            case 3: {
                com.fendato.hxsm.view.sleep.v3.SleepClickListenerV3 listener = mListener;
                if (listener != null) {
                    listener.onOptimizationClick();
                }
                break;
            }
            case 4: {
                com.fendato.hxsm.view.sleep.v3.SleepClickListenerV3 listener = mListener;
                if (listener != null) {
                    listener.onClickTopMusicView();
                }
                break;
            }
            case 5: {
                com.fendato.hxsm.view.sleep.v3.SleepClickListenerV3 listener = mListener;
                if (listener != null) {
                    listener.onClickTopPlayMusicView();
                }
                break;
            }
            case 6: {
                com.fendato.hxsm.view.sleep.v3.SleepClickListenerV3 listener = mListener;
                if (listener != null) {
                    listener.onAlarmClockClick();
                }
                break;
            }
            case 7: {
                com.fendato.hxsm.view.sleep.v3.SleepClickListenerV3 listener = mListener;
                if (listener != null) {
                    listener.onSleepAgainClick();
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
