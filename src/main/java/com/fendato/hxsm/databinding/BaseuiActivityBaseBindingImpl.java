/*
 * Concrete binding for baseui_activity_base. mapBindings fills a three-slot table holding the
 * root, the included error layout and the content frame, and the constructor unpacks it. The
 * include is registered as the child binding in observable slot 0. No expressions are bound, so
 * the dirty flags only schedule and track the child's rebinding.
 */
package com.fendato.hxsm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.BR;
import com.fendato.hxsm.R;

public class BaseuiActivityBaseBindingImpl extends BaseuiActivityBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root FrameLayout, slot 1 the included error/empty binding, and slot 2 the
        // content frame found by R.id.fl_content.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_net_error_empty"},
            new int[] {1},
            new int[] {R.layout.layout_net_error_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_content, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public BaseuiActivityBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BaseuiActivityBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable slot 0 for layoutNetErrorEmpty. flContent comes
        // from slot 2 and the include from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.fendato.hxsm.databinding.LayoutNetErrorEmptyBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag inflation put on the root, freeing the root's tag.
        this.mboundView0.setTag(null);
        // Registers the include so its whole-object changes reach onFieldChange as local field 0.
        setContainedBinding(this.layoutNetErrorEmpty);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; the child is invalidated separately right
                // after.
                mDirtyFlags = 0x2L;
        }
        layoutNetErrorEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when only the error/empty child still needs a rebind.
        if (layoutNetErrorEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutNetErrorEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNetErrorEmpty((com.fendato.hxsm.databinding.LayoutNetErrorEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNetErrorEmpty(com.fendato.hxsm.databinding.LayoutNetErrorEmptyBinding LayoutNetErrorEmpty, int fieldId) {
        // Only BR._all sets bit 0x1 and returns true; other field ids leave the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first lets changes that arrive while the child rebinds schedule another
            // pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutNetErrorEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutNetErrorEmpty
        flag 1 (0x2L): null
    flag mapping end*/
}
