/*
 * Concrete binding for item_sleep_elite. One mapBindings pass over the inflated tree collects the
 * root and six id-carrying views into a seven-slot array. The private constructor casts each slot
 * and passes it to the parent in that constructor's parameter order. No variables or observables
 * are bound, so the only state is one dirty bit. invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings checks it.
 */
package com.fendato.hxsm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;
import com.fendato.hxsm.view.user.search.RecyclerviewAtViewPager2;

public class ItemSleepEliteBindingImpl extends ItemSleepEliteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the six ids use slots 1 to 6 and mapBindings is
        // given size 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_theme, 1);
        sViewsWithIds.put(R.id.click_more, 2);
        sViewsWithIds.put(R.id.tv_more, 3);
        sViewsWithIds.put(R.id.iv_click_more, 4);
        sViewsWithIds.put(R.id.rv_music, 5);
        sViewsWithIds.put(R.id.bottom_line, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemSleepEliteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSleepEliteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow parameter order: iv_click_more is slot 4 but the third view
        // argument, tv_theme slot 1 but the last.
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (View) bindings[2]
            , (ImageView) bindings[4]
            , (RecyclerviewAtViewPager2) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root so it can be
        // fetched from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pending pass so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the binding's own lock, shared with executeBindings and
                // hasPendingBindings, so flag updates do not race.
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
                // With no expressions to apply, each pass just zeroes the flag.
                mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
