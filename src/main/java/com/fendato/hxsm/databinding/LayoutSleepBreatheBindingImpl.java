/*
 * Resolves the six layout_sleep_breathe views at construction and tracks two dirty bits: 0x1 for
 * the click variable and 0x2 for a full refresh. setVariable routes variable id 1 to setClick.
 * setClick stores the listener, sets bit 0x1, notifies property observers and requests a rebind.
 * invalidateAll sets 0x2 in the same way, and executeBindings clears all bits without touching the
 * views. hasPendingBindings reports any bit still set.
 */
package com.fendato.hxsm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fendato.hxsm.R;

public class LayoutSleepBreatheBindingImpl extends LayoutSleepBreatheBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so ids take slots 1 to 6; for example, R.id.seek_bar goes to slot 3
        // and is cast to SeekView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_level, 1);
        sViewsWithIds.put(R.id.layout_more, 2);
        sViewsWithIds.put(R.id.seek_bar, 3);
        sViewsWithIds.put(R.id.tv_level, 4);
        sViewsWithIds.put(R.id.tv_max_time, 5);
        sViewsWithIds.put(R.id.tv_total_count, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutSleepBreatheBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six mapped ids. No included layouts, so sIncludes is
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutSleepBreatheBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.fendato.hxsm.widget.view.seek.SeekView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Requires the layout's root to be a LinearLayout; any other root type throws
        // ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root after clearing its tag.
        setRootTag(root);
        // Replaces the all-bits value left by the field initializer with 0x2, so only the
        // full-refresh bit is pending at first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending click bit 0x1 is replaced by 0x2. The full
                // refresh covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either bit is set. For example, a fresh binding already rebound (flags 0)
            // reads true after setClick (0x1), and true after setClick then invalidateAll (0x2).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the one setClick reports through notifyPropertyChanged. A value of another type
        // throws ClassCastException at the cast, and any other id returns false.
        if (1 == variableId) {
            setClick((com.fendato.hxsm.view.main.report.DailyClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.fendato.hxsm.view.main.report.DailyClickListener Click) {
        // Stored before the flag is raised, so a rebind triggered by the request below already
        // sees the new listener.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks that the click property changed, using the same id 1
        // that setVariable accepts.
        notifyPropertyChanged(1);
        // Schedules executeBindings, which will clear the 0x1 bit set above.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no field change
        // requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears both the click and the refresh bit. No view reads mClick here, so the listener
        // stays reachable only through getClick.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
