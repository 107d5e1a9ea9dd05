/*
 * Builds the concrete binding for fragment_survey_share_vip. The constructor has mapBindings walk
 * the inflated tree once into an array, casts each slot to its view type and passes the slots to
 * the superclass. No variables or observable fields are bound, so the dirty-flag cycle is minimal:
 * invalidateAll sets bit 0 and requests a rebind, executeBindings sets the flags back to zero, and
 * hasPendingBindings reports true until that happens.
 */
package com.fendato.hxsm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fendato.hxsm.R;

public class FragmentSurveyShareVipBindingImpl extends FragmentSurveyShareVipBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array slot. Slot 0 gets no id here and is read below as the
        // LinearLayout, so the fourteen ids use slots 1 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_text, 1);
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.iv_option1, 3);
        sViewsWithIds.put(R.id.iv_option2, 4);
        sViewsWithIds.put(R.id.iv_option3, 5);
        sViewsWithIds.put(R.id.iv_option4, 6);
        sViewsWithIds.put(R.id.layout_option1, 7);
        sViewsWithIds.put(R.id.layout_option2, 8);
        sViewsWithIds.put(R.id.layout_option3, 9);
        sViewsWithIds.put(R.id.layout_option4, 10);
        sViewsWithIds.put(R.id.tv_option1, 11);
        sViewsWithIds.put(R.id.tv_option2, 12);
        sViewsWithIds.put(R.id.tv_option3, 13);
        sViewsWithIds.put(R.id.tv_submit, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSurveyShareVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 15 is slot 0 plus the fourteen id slots; anything smaller would make the
        // bindings[14] read below throw.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSurveyShareVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 since nothing observable is bound. Each cast assumes the view with
        // that id has the stated class; otherwise construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The LinearLayout's tag is cleared now that mapping is done. setRootTag then records this
        // binding on root so the view can be mapped back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Run at creation so a first rebind is scheduled right away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in the mapping below, so assigning it outright rather
                // than OR-ing loses nothing.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because both the initial
            // all-ones value and the 0x1L set by invalidateAll are nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is ignored and the method returns true for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so the only work is clearing the flags, which makes
            // hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
