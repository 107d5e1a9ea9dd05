/*
 * Concrete binding for include_sleeping_center_v2. The constructor lets mapBindings collect eleven
 * slots from the view tree and keeps slot 0 as a LinearLayout. It casts slots 1 to 10 to the
 * TextView or LinearLayout types the superclass expects, then tags the root and schedules a first
 * rebind. No variables or observable fields exist, so the dirty flag is set by invalidateAll,
 * cleared by executeBindings and read by hasPendingBindings.
 */
package com.fendato.hxsm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fendato.hxsm.R;

public class IncludeSleepingCenterV2BindingImpl extends IncludeSleepingCenterV2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the superclass field order, from 1 for tvMusicCountDown through 10 for
        // tvBottomText.
        sViewsWithIds.put(R.id.tv_music_count_down, 1);
        sViewsWithIds.put(R.id.tv_alarm_tip, 2);
        sViewsWithIds.put(R.id.layout_alarming, 3);
        sViewsWithIds.put(R.id.tv_take_nap, 4);
        sViewsWithIds.put(R.id.tv_hour, 5);
        sViewsWithIds.put(R.id.tv_minute, 6);
        sViewsWithIds.put(R.id.layout_before_nap, 7);
        sViewsWithIds.put(R.id.layout_nap_count_down, 8);
        sViewsWithIds.put(R.id.tv_nap_count_down, 9);
        sViewsWithIds.put(R.id.tv_bottom_text, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeSleepingCenterV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: slot 0 plus ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private IncludeSleepingCenterV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 7 and 8 are LinearLayouts and the rest TextViews; the view at each id must
        // match or the cast throws.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared after mapping; setRootTag then links root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a scheduled rebind.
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
            // Ignores the value and reports true for any id, since no variables exist.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing is ever reported as changed.
        return false;
    }

    @Override
    protected void executeBindings() {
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
