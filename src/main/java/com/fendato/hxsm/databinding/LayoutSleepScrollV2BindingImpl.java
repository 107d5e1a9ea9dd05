/*
 * Binds the sleep screen's scroll layout, which nests one more layout, to a single
 * SleepingClickListener variable. The constructor maps the inflated view tree into a 78-slot array
 * and hands the views to the parent class. It then builds nine click callbacks with ids 1 to 9 and
 * marks everything dirty. The next executeBindings attaches those callbacks to nine views and then
 * runs the nested binding's own pass. A tap comes back through _internalCallbackOnClick with its
 * id, which reads whichever listener is set at that moment and calls the matching method.
 * mDirtyFlags, read and written under this object's lock, is the state shared by the setters,
 * hasPendingBindings and executeBindings.
 */
package com.fendato.hxsm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class LayoutSleepScrollV2BindingImpl extends LayoutSleepScrollV2Binding implements com.fendato.hxsm.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one nested layout for mapBindings. It is created with the same count, 78, that
     * the public constructor passes to mapBindings, so the two numbers must change together.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Views found by id land in slots 10 to
     * 77, after the tagged views in slots 0 to 8 and the nested binding in slot 9. Every slot
     * number here must agree with a bindings[n] cast in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(78);
        // The view in slot 0 includes include_sleeping_center_v2, and the binding for that inner
        // layout is stored in slot 9, which the constructor casts to
        // IncludeSleepingCenterV2Binding.
        sIncludes.setIncludes(0, 
            new String[] {"include_sleeping_center_v2"},
            new int[] {9},
            new int[] {com.fendato.hxsm.R.layout.include_sleeping_center_v2});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_clean_screen_time, 10);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_activity_sleeping_permission, 11);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_activity_sleeping_hour, 12);
        sViewsWithIds.put(com.fendato.hxsm.R.id.iv_colon, 13);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_activity_sleeping_min, 14);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_activity_sleeping_hour_alarm, 15);
        sViewsWithIds.put(com.fendato.hxsm.R.id.iv_colon_alarm, 16);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_activity_sleeping_min_alarm, 17);
        sViewsWithIds.put(com.fendato.hxsm.R.id.group_alarm_time, 18);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_activity_sleeping_alarm_clock, 19);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_activity_sleeping_new_day, 20);
        sViewsWithIds.put(com.fendato.hxsm.R.id.fl_inner_circle_music, 21);
        sViewsWithIds.put(com.fendato.hxsm.R.id.iv_circle_music_cover, 22);
        sViewsWithIds.put(com.fendato.hxsm.R.id.blurView, 23);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_cover_music_count_down, 24);
        sViewsWithIds.put(com.fendato.hxsm.R.id.lin_progress, 25);
        sViewsWithIds.put(com.fendato.hxsm.R.id.progress_bar, 26);
        sViewsWithIds.put(com.fendato.hxsm.R.id.iv_sun, 27);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_long_close, 28);
        sViewsWithIds.put(com.fendato.hxsm.R.id.layout_lighten_reminder, 29);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_lighten_reminder, 30);
        sViewsWithIds.put(com.fendato.hxsm.R.id.iv_tips_sleeping_play, 31);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_activity_sleeping_stop, 32);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_activity_sleeping_rest, 33);
        sViewsWithIds.put(com.fendato.hxsm.R.id.db_line_view, 34);
        sViewsWithIds.put(com.fendato.hxsm.R.id.ll_charge, 35);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tvDb, 36);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_activity_sleeping_again, 37);
        sViewsWithIds.put(com.fendato.hxsm.R.id.smart_wait, 38);
        sViewsWithIds.put(com.fendato.hxsm.R.id.ll_activity_sleeping_again_count_down, 39);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_activity_sleeping_again_count_down, 40);
        sViewsWithIds.put(com.fendato.hxsm.R.id.pb_end_sleep, 41);
        sViewsWithIds.put(com.fendato.hxsm.R.id.layout_end_sleep_progress, 42);
        sViewsWithIds.put(com.fendato.hxsm.R.id.layout_touch_end_sleep, 43);
        sViewsWithIds.put(com.fendato.hxsm.R.id.fl_circle_music, 44);
        sViewsWithIds.put(com.fendato.hxsm.R.id.iv_music_cover, 45);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_sleep_hint, 46);
        sViewsWithIds.put(com.fendato.hxsm.R.id.layout_sleep_info, 47);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_hour, 48);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_get_up_hour, 49);
        sViewsWithIds.put(com.fendato.hxsm.R.id.view_end_sleep, 50);
        sViewsWithIds.put(com.fendato.hxsm.R.id.iv_play_or_pause, 51);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_clear_screen_time, 52);
        sViewsWithIds.put(com.fendato.hxsm.R.id.ll_permission, 53);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_time_colon, 54);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_minute, 55);
        sViewsWithIds.put(com.fendato.hxsm.R.id.layout_get_up, 56);
        sViewsWithIds.put(com.fendato.hxsm.R.id.layout_sleeping, 57);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_underline, 58);
        sViewsWithIds.put(com.fendato.hxsm.R.id.layout_get_up_actions, 59);
        sViewsWithIds.put(com.fendato.hxsm.R.id.layout_sleep_tips, 60);
        sViewsWithIds.put(com.fendato.hxsm.R.id.iv_blur_cover, 61);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_permission, 62);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_alarm_status, 63);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_get_up_minute, 64);
        sViewsWithIds.put(com.fendato.hxsm.R.id.layout_alarm, 65);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_music, 66);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_get_up_colon, 67);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_screen_hint, 68);
        sViewsWithIds.put(com.fendato.hxsm.R.id.layout_content, 69);
        sViewsWithIds.put(com.fendato.hxsm.R.id.layout_header, 70);
        sViewsWithIds.put(com.fendato.hxsm.R.id.layout_footer, 71);
        sViewsWithIds.put(com.fendato.hxsm.R.id.ll_alarm_clock, 72);
        sViewsWithIds.put(com.fendato.hxsm.R.id.ll_sleep_audio, 73);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_dim_top, 74);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_dim_bottom, 75);
        sViewsWithIds.put(com.fendato.hxsm.R.id.iv_music_play, 76);
        sViewsWithIds.put(com.fendato.hxsm.R.id.iv_optimization_guide, 77);
    }
    /**
     * Nine final click callbacks, each built once in the constructor. executeBindings only ever
     * attaches these same objects. The listener they reach is looked up when the tap happens, not
     * captured here.
     */
    @Nullable
    private final android.view.View.OnClickListener mSleepAgainCallback;
    @Nullable
    private final android.view.View.OnClickListener mOptimizationCallback;
    @Nullable
    private final android.view.View.OnClickListener mResetScreenCallback;
    @Nullable
    private final android.view.View.OnClickListener mAlarmClockCallback;
    @Nullable
    private final android.view.View.OnClickListener mSleepAudioCallback;
    @Nullable
    private final android.view.View.OnClickListener mOpenPermissionCallback;
    @Nullable
    private final android.view.View.OnClickListener mMusicPlayCallback;
    @Nullable
    private final android.view.View.OnClickListener mSayGoodNightCallback;
    @Nullable
    private final android.view.View.OnClickListener mClosePermissionCallback;

    /**
     * Walks the tree under root once with mapBindings, filling the 78-slot array from binding
     * tags, the include table and the id table. It then hands that array to the private
     * constructor, which unpacks it.
     */
    public LayoutSleepScrollV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 78, sIncludes, sViewsWithIds));
    }
    private LayoutSleepScrollV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: slot 0 is the nested binding, whose change
        // notices arrive in onFieldChange. Each bindings[n] cast that follows is passed by
        // position, so the order must match the parent constructor's parameters. Each cast type
        // must also match the view actually found in that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[23]
            , (com.fendato.hxsm.widget.audiowave.WaveLineView) bindings[34]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (com.fendato.hxsm.databinding.IncludeSleepingCenterV2Binding) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[25]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[8]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[39]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[5]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[35]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.FrameLayout) bindings[44]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.view.View) bindings[50]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[75]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.ImageView) bindings[77]
            );
        // Clears the binding tags that mapBindings read on the nine tagged views. These same nine
        // views get the click callbacks in executeBindings.
        this.frameTop.setTag(null);
        // Registers the nested binding as a child of this one, so its rebinds are driven through
        // this binding.
        setContainedBinding(this.includeSleepingCenter);
        this.imageStarThree.setTag(null);
        this.imageStarFour.setTag(null);
        this.imageStarFive.setTag(null);
        this.layoutOptionOne.setTag(null);
        this.layoutOptionThree.setTag(null);
        this.layoutRoot.setTag(null);
        this.layoutScroll.setTag(null);
        this.textFooter.setTag(null);
        // Stores this binding on the root view, so a later lookup from the root returns this same
        // instance.
        setRootTag(root);
        // The number given to each callback comes back as sourceId in _internalCallbackOnClick.
        // For example, mResetScreenCallback carries 1, and case 1 turns it into onResetScreen. The
        // ids 1 to 9 must stay unique and match the switch cases.
        mSleepAgainCallback = new com.fendato.hxsm.generated.callback.OnClickListener(this, 9);
        mOptimizationCallback = new com.fendato.hxsm.generated.callback.OnClickListener(this, 5);
        mResetScreenCallback = new com.fendato.hxsm.generated.callback.OnClickListener(this, 1);
        mAlarmClockCallback = new com.fendato.hxsm.generated.callback.OnClickListener(this, 6);
        mSleepAudioCallback = new com.fendato.hxsm.generated.callback.OnClickListener(this, 7);
        mOpenPermissionCallback = new com.fendato.hxsm.generated.callback.OnClickListener(this, 3);
        mMusicPlayCallback = new com.fendato.hxsm.generated.callback.OnClickListener(this, 2);
        mSayGoodNightCallback = new com.fendato.hxsm.generated.callback.OnClickListener(this, 8);
        mClosePermissionCallback = new com.fendato.hxsm.generated.callback.OnClickListener(this, 4);
        // Puts the invalidate-all bit in place, so the first rebind attaches every click callback.
        // Until then the views carry no listeners from this binding.
        invalidateAll();
    }

    /**
     * Assigns 0x4 instead of OR-ing it in, dropping any other pending bits; 0x4 alone makes
     * executeBindings do all of its work. The nested binding is invalidated too, so both layouts
     * rebind together, and then a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includeSleepingCenter.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is set, or if the nested binding has pending work of
     * its own. This counts bits 0x1 or 0x2 as pending even though executeBindings takes no view
     * action for them. The flags are read under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeSleepingCenter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 1, the same id setSleepingClickListener passes to
     * notifyPropertyChanged. Any other id leaves state untouched and returns false, so the caller
     * can tell the variable does not belong to this layout. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setSleepingClickListener((com.fendato.hxsm.view.sleep.SleepingClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener, sets bit 0x2, announces property 1 and asks for a rebind. That rebind
     * does not re-attach click callbacks, because executeBindings acts only on 0x4. The new
     * listener still takes effect because each tap reads mSleepingClickListener when it happens,
     * and null makes later taps do nothing.
     */
    @Override
    public void setSleepingClickListener(@Nullable com.fendato.hxsm.view.sleep.SleepingClickListener SleepingClickListener) {
        this.mSleepingClickListener = SleepingClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Only slot 0, the nested binding, is handled. Any other slot returns false, which tells the
     * base class that no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSleepingCenterChanged((com.fendato.hxsm.databinding.IncludeSleepingCenterV2Binding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the notice that all properties changed, sets bit 0x1 and returns true so the
     * base class requests a rebind. A change to one named property of the nested binding returns
     * false here.
     */
    private boolean onSleepingCenterChanged(com.fendato.hxsm.databinding.IncludeSleepingCenterV2Binding SleepingCenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner to the nested binding as well, so observable data in both layouts follows
     * the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeSleepingCenter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, then does the view work outside it. A setter
        // that runs during the pass therefore sets fresh bits for the next rebind instead of
        // having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Click callbacks are attached only on an invalidate-all pass. The constructor's
        // invalidateAll makes the first pass one, so listeners are set once and not again until
        // invalidateAll is called. The pairing of view and callback here decides which listener
        // method a tap reaches.
        if ((dirtyFlags & 0x4L) != 0) {

            this.frameTop.setOnClickListener(mSleepAudioCallback);
            this.imageStarThree.setOnClickListener(mOptimizationCallback);
            this.imageStarFour.setOnClickListener(mClosePermissionCallback);
            this.imageStarFive.setOnClickListener(mMusicPlayCallback);
            this.layoutOptionOne.setOnClickListener(mSleepAgainCallback);
            this.layoutOptionThree.setOnClickListener(mAlarmClockCallback);
            this.layoutRoot.setOnClickListener(mOpenPermissionCallback);
            this.layoutScroll.setOnClickListener(mResetScreenCallback);
            this.textFooter.setOnClickListener(mSayGoodNightCallback);
        }
        // Runs the nested binding's pending pass on every call, whichever bits were set, so the
        // nested layout is updated right after this one.
        executeBindingsOn(includeSleepingCenter);
    }

    /**
     * Dispatches on the id each callback was built with. Each case copies mSleepingClickListener
     * into a local before the null check, so the check and the call use one reference even if the
     * setter runs meanwhile; with no listener the tap is dropped. Example: a tap on textFooter
     * reaches mSayGoodNightCallback, id 8, which calls onSayGoodNight. Ids outside 1 to 9 fall to
     * default and do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            case 1: {
                com.fendato.hxsm.view.sleep.SleepingClickListener sleepingClickListener = mSleepingClickListener;
                if (sleepingClickListener != null) {
                    sleepingClickListener.onResetScreen();
                }
                break;
            }
            case 2: {
                com.fendato.hxsm.view.sleep.SleepingClickListener sleepingClickListener = mSleepingClickListener;
                if (sleepingClickListener != null) {
                    sleepingClickListener.onMusicPlayClick();
                }
                break;
            }
            case 3: {
                com.fendato.hxsm.view.sleep.SleepingClickListener sleepingClickListener = mSleepingClickListener;
                if (sleepingClickListener != null) {
                    sleepingClickListener.onOpenPermissionClick();
                }
                break;
            }
            case 4: {
                com.fendato.hxsm.view.sleep.SleepingClickListener sleepingClickListener = mSleepingClickListener;
                if (sleepingClickListener != null) {
                    sleepingClickListener.onClosePermissionClick();
                }
                break;
            }
            case 5: {
                com.fendato.hxsm.view.sleep.SleepingClickListener sleepingClickListener = mSleepingClickListener;
                if (sleepingClickListener != null) {
                    sleepingClickListener.onOptimizationClick();
                }
                break;
            }
            case 6: {
                com.fendato.hxsm.view.sleep.SleepingClickListener sleepingClickListener = mSleepingClickListener;
                if (sleepingClickListener != null) {
                    sleepingClickListener.onAlarmClockClick();
                }
                break;
            }
            case 7: {
                com.fendato.hxsm.view.sleep.SleepingClickListener sleepingClickListener = mSleepingClickListener;
                if (sleepingClickListener != null) {
                    sleepingClickListener.onSleepAudioClick();
                }
                break;
            }
            case 8: {
                com.fendato.hxsm.view.sleep.SleepingClickListener sleepingClickListener = mSleepingClickListener;
                if (sleepingClickListener != null) {
                    sleepingClickListener.onSayGoodNight();
                }
                break;
            }
            case 9: {
                com.fendato.hxsm.view.sleep.SleepingClickListener sleepingClickListener = mSleepingClickListener;
                if (sleepingClickListener != null) {
                    sleepingClickListener.onSleepAgainClick();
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
        flag 0 (0x1L): sleepingCenter
        flag 1 (0x2L): sleepingClickListener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
