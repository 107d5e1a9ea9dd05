/*
 * Implements the sheet tip binding for a layout with no variables or expressions. The constructor
 * locates views by id, hands four of them to the parent, then marks the binding dirty and asks for
 * a rebind. Each rebind through executeBindings only clears dirtyFlags, so hasPendingBindings
 * turns false after the first pass and true again after each invalidateAll.
 */
package com.fendato.hxsm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;

public class LayoutSheetStartTipBindingImpl extends LayoutSheetStartTipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the root
        // FrameLayout, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_content, 1);
        sViewsWithIds.put(R.id.tv_tips_cancel, 2);
        sViewsWithIds.put(R.id.ll_fragment_first_sleep, 3);
        sViewsWithIds.put(R.id.tv_layout_sheet_start_tip_check, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    // runtime
    private long dirtyFlags = -1L;

    public LayoutSheetStartTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for five slots: the root plus the four mapped ids, with 4 as the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutSheetStartTipBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots are read by the numbers mapped above, so ivContent is slot 1 and tvTipsCancel slot
        // 2, even though the parent takes tvTipsCancel last.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both -1 at construction and 1 after invalidateAll count as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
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
            this.dirtyFlags = 0;
        }
    }
}
