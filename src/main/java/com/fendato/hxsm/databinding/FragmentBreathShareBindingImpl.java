/*
 * Connects the breathing share screen's twenty-six mapped views and its root LinearLayout to
 * FragmentBreathShareBinding, and keeps the pending-rebind state. The public constructor asks
 * mapBindings for a twenty-seven-slot array built from the root and sViewsWithIds. The private
 * constructor casts slots 1 to 26 for the superclass, keeps slot 0 as mboundView0, clears its tag,
 * links the root with setRootTag and calls invalidateAll. With no variables or observed fields,
 * mDirtyFlags, accessed under synchronized(this), is the only mutable state.
 */
package com.fendato.hxsm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fendato.hxsm.R;

public class FragmentBreathShareBindingImpl extends FragmentBreathShareBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot from 1 to 26, in alphabetical order, and the same numbers
        // appear in the casts in the private constructor. Slot 0 is left for the root, which is
        // why mapBindings is asked for 27 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_share, 1);
        sViewsWithIds.put(R.id.iv_applause, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.iv_blur_bg, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.iv_feedback_result, 6);
        sViewsWithIds.put(R.id.iv_qr_code, 7);
        sViewsWithIds.put(R.id.layout_feedback_options, 8);
        sViewsWithIds.put(R.id.layout_feedback_result, 9);
        sViewsWithIds.put(R.id.layout_share_button, 10);
        sViewsWithIds.put(R.id.lin_pic_share, 11);
        sViewsWithIds.put(R.id.scroll_content, 12);
        sViewsWithIds.put(R.id.tv_breathe_all_time, 13);
        sViewsWithIds.put(R.id.tv_breathe_count, 14);
        sViewsWithIds.put(R.id.tv_breathe_desc, 15);
        sViewsWithIds.put(R.id.tv_breathe_target, 16);
        sViewsWithIds.put(R.id.tv_breathe_time, 17);
        sViewsWithIds.put(R.id.tv_date, 18);
        sViewsWithIds.put(R.id.tv_nickname, 19);
        sViewsWithIds.put(R.id.tv_not_bad, 20);
        sViewsWithIds.put(R.id.tv_start_end_time, 21);
        sViewsWithIds.put(R.id.tv_too_easy, 22);
        sViewsWithIds.put(R.id.tv_too_hard, 23);
        sViewsWithIds.put(R.id.view_praise, 24);
        sViewsWithIds.put(R.id.view_share_bottom, 25);
        sViewsWithIds.put(R.id.view_word_back_green, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBreathShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentBreathShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the view found at a slot does not match its cast, a ClassCastException is thrown
        // here. For example, this happens if slot 8 held a TextView instead of a ConstraintLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed, since 0x1 is the only flag.
                // requestRebind then schedules executeBindings, which sets the field back to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and the value is discarded, with true returned in all
        // cases.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Holding the monitor makes the reset visible to hasPendingBindings, which reads
        // mDirtyFlags under the same lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
