/*
 * Binds the layout with the sleep, getting-up and sleep-time rows. It has no variables or
 * expressions, so its work is locating the twelve views once and tracking whether a bind pass is
 * pending. mapBindings fills slot 0 from the root's tag and slots 1 to 11 by id from
 * sViewsWithIds. The constructor then passes slots 1 to 11 to the superclass in its parameter
 * order and keeps the root in its own field.
 */
package com.fendato.hxsm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fendato.hxsm.R;

public class LayoutDailyNationalSleepBindingImpl extends LayoutDailyNationalSleepBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view except the root is found by id: slots 1 to 11 come from this table, and only
        // slot 0 is found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_national_title, 1);
        sViewsWithIds.put(R.id.example_national, 2);
        sViewsWithIds.put(R.id.iv_sleep, 3);
        sViewsWithIds.put(R.id.tv_sleep, 4);
        sViewsWithIds.put(R.id.tv_sleep_desc, 5);
        sViewsWithIds.put(R.id.iv_getup, 6);
        sViewsWithIds.put(R.id.tv_getup, 7);
        sViewsWithIds.put(R.id.tv_getup_desc, 8);
        sViewsWithIds.put(R.id.iv_sleep_time, 9);
        sViewsWithIds.put(R.id.tv_sleep_time, 10);
        sViewsWithIds.put(R.id.tv_sleep_time_desc, 11);
    }
    // views
    @NonNull
    private final com.hjq.shape.layout.ShapeConstraintLayout rootLayout;

    public LayoutDailyNationalSleepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, because the highest index is 11 (tv_sleep_time_desc) and 11 + 1 = 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutDailyNationalSleepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // bindings[6] (iv_getup) is passed second, as ivGetup, and bindings[3] (iv_sleep) third,
        // as ivSleep.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.fendato.hxsm.widget.CustomUnderlineTextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.fendato.hxsm.widget.CustomUnderlineTextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (com.fendato.hxsm.widget.CustomUnderlineTextView) bindings[11]
            );
        // The root is kept here because the base class has no field for it. It is the only tagged
        // view, so it is the only tag cleared.
        this.rootLayout = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single flag so that hasPendingBindings is true until the scheduled executeBindings
     * clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        }
        return false;
    }

    /**
     * Nothing is bound to any view, so this only resets the flags.
     */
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
