/*
 * Concrete binding for the unregister screen. It maps the layout's views into a five-slot array,
 * passes them to the parent and links the included titlebar as a contained binding. setVariable
 * stores nothing, and executeBindings only resets the dirty bits and forwards the rebind to the
 * titlebar. invalidateAll, hasPendingBindings and setLifecycleOwner each act on this binding and
 * then on the titlebar.
 */
package com.fendato.hxsm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;

public class ActivityUnRegisterBindingImpl extends ActivityUnRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Slot 0 is the root, slot 1 the included titlebar, and slots 2 to 4 the id-mapped views
        // listed below; mapBindings is given the same total of 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"inc_native_titlebar"},
            new int[] {1},
            new int[] {R.layout.inc_native_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_desc, 2);
        sViewsWithIds.put(R.id.tv_agree_desc, 3);
        sViewsWithIds.put(R.id.btn_logout, 4);
    }

    public ActivityUnRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityUnRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots are cast in the order of the parent constructor's parameters, so slot 4
        // becomes btnLogout, slot 3 tvAgreeDesc and slot 2 tvDesc.
        super(bindingComponent, root, 1
            , (com.hjq.shape.view.ShapeTextView) bindings[4]
            , (com.fendato.hxsm.databinding.IncNativeTitlebarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Registers the titlebar as a contained binding of this one.
        this.setContainedBinding(this.titlebar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; 0x1 is set instead when the titlebar reports a
                // change.
                mDirtyFlags = 0x2L;
        }
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlebar.hasPendingBindings()) {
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
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the titlebar, is observed; any other id returns false.
                return onTitlebarChanged((com.fendato.hxsm.databinding.IncNativeTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitlebarChanged(com.fendato.hxsm.databinding.IncNativeTitlebarBinding Titlebar, int fieldId) {
        // Field id 0 sets the titlebar bit and returns true to report the change; other field ids
        // are ignored.
        switch (fieldId) {
            // 0 means all fields of the included binding changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the titlebar is bound, so a change that
            // arrives during the bind is kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titlebar);
    }
}
