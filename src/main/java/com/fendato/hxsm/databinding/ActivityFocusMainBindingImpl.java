/*
 * Finds the nine id-bearing views of activity_focus_main once and has no binding expressions to
 * evaluate. sViewsWithIds gives each view id a slot from 1 to 9 in the array mapBindings returns,
 * with slot 0 being the root. The constructor casts those slots into the parent's fields, tags the
 * root and marks the binding dirty. The one flag bit, 0x1, only records that a rebind was
 * requested, and executeBindings just clears it.
 */
package com.fendato.hxsm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fendato.hxsm.R;

public class ActivityFocusMainBindingImpl extends ActivityFocusMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot here must match the index read in the constructor: cl_bottom is slot 1 for
        // clBottom, and vp_video is slot 9 for vpVideo.
        sViewsWithIds.put(R.id.cl_bottom, 1);
        sViewsWithIds.put(R.id.cl_start, 2);
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.lottery_entry, 5);
        sViewsWithIds.put(R.id.tv_start, 6);
        sViewsWithIds.put(R.id.tv_video_name, 7);
        sViewsWithIds.put(R.id.vp_indicator, 8);
        sViewsWithIds.put(R.id.vp_video, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFocusMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFocusMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing is observed, so onFieldChange has no ids to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.fendato.hxsm.view.bubblepagerindicator.scrollingpagerindicator.ScrollingPagerIndicator) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.fendato.hxsm.widget.CustomLotteryEntryView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        // The cast requires the layout's root element to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists; it keeps hasPendingBindings true until executeBindings
                // runs.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, a rebind pass does nothing beyond clearing the flag under the
            // lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
