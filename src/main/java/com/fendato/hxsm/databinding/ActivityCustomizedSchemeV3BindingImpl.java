/*
 * Builds the customized scheme binding by mapping the layout's root and ten id-bearing views into
 * an eleven-slot array and handing them to the abstract parent. With no includes, variables or
 * observed fields, its dirty flag only records that a rebind was requested, and running the
 * bindings just clears it.
 */
package com.fendato.hxsm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCustomizedSchemeV3BindingImpl extends ActivityCustomizedSchemeV3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    static {
        // No included layouts here, so mapBindings gets null for them and uses only the id table;
        // slot 0 is the root and slots 1 to 10 follow the put order.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fendato.hxsm.R.id.scroll_view, 1);
        sViewsWithIds.put(com.fendato.hxsm.R.id.image_view, 2);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_title, 3);
        sViewsWithIds.put(com.fendato.hxsm.R.id.rv_privilege, 4);
        sViewsWithIds.put(com.fendato.hxsm.R.id.recycler_view, 5);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_tips, 6);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_continue, 7);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_agreement, 8);
        sViewsWithIds.put(com.fendato.hxsm.R.id.iv_close, 9);
        sViewsWithIds.put(com.fendato.hxsm.R.id.top_layout, 10);
    }

    public ActivityCustomizedSchemeV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCustomizedSchemeV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing in this layout is observed, which is why onFieldChange
        // returns false for every input.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (com.hjq.shape.view.ShapeTextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag used while mapping the views; setRootTag then records this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; hasPendingBindings reports true until executeBindings
                // clears it.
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
            // No variables are declared, so every id is reported as set without anything being
            // stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view expression exists, so resetting the flags is the entire rebind.
            mDirtyFlags = 0;
        }
    }
}
