/*
 * Builds the concrete binding for item_select_sleep_elite. The public constructor walks the
 * inflated tree once with mapBindings, collecting the root and four id-carrying views into a
 * five-slot array. It then passes those slots to the parent constructor in the order its
 * parameters expect. The layout binds no variables or observables, so the dirty-flag cycle only
 * toggles one bit. invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.fendato.hxsm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;
import com.fendato.hxsm.view.user.search.RecyclerviewAtViewPager2;

public class ItemSelectSleepEliteBindingImpl extends ItemSelectSleepEliteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array. Slot 0 is the root, so ids start at 1 and
        // mapBindings gets size 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_theme, 1);
        sViewsWithIds.put(R.id.click_more, 2);
        sViewsWithIds.put(R.id.rv_music, 3);
        sViewsWithIds.put(R.id.bottom_line, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemSelectSleepEliteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSelectSleepEliteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observed local fields. Slots are reordered to the parent's parameter order:
        // bottom_line sits in slot 4 but is the first view argument.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (View) bindings[2]
            , (RecyclerviewAtViewPager2) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on the root so it can
        // be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same lock that executeBindings and hasPendingBindings take, so
                // setting and clearing the flag never interleave.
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
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // With no bound expressions, the only work is clearing the flag.
                // hasPendingBindings then returns false until the next invalidateAll.
                mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
