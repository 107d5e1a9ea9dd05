/*
 * Binds item_record_more: mapBindings finds the root and the expand label. The root itself fills
 * the parent's rootLayout field, so no separate root field is kept. There are no variables or
 * observed fields, so binding only toggles a dirty flag and never writes a view.
 */
package com.fendato.hxsm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;
import com.hjq.shape.view.ShapeTextView;

public class ItemRecordMoreBindingImpl extends ItemRecordMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tv_expand needs a slot; slot 0 is the root.
        sViewsWithIds.put(R.id.tv_expand, 1);
    }
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public ItemRecordMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 2 slots: the root and tv_expand.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRecordMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ShapeTextView) bindings[1]
            );
        // rootLayout is bindings[0], the root, so its plain tag is cleared before setRootTag
        // stores this binding there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
                // Returns true from construction, because of the -1 start value, until the first
                // executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag; no view changes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
