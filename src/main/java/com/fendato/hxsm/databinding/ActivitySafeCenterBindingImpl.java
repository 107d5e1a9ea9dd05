/*
 * Holds the safe-center screen's two includes and has no variables of its own. The public
 * constructor maps three slots (root, title bar, setting item), links both children and
 * invalidates. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass
 * the call on to both children. mDirtyFlags, guarded by this, only records which child changed or
 * that everything is invalid. executeBindings clears it, because this class has no views of its
 * own to update.
 */
package com.fendato.hxsm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySafeCenterBindingImpl extends ActivitySafeCenterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, with both includes nested under it at 1 and 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"inc_native_titlebar", "item_setting"},
            new int[] {1, 2},
            new int[] {com.fendato.hxsm.R.layout.inc_native_titlebar, com.fendato.hxsm.R.layout.item_setting});
        // No views are placed by id alone, so the id map is null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public ActivitySafeCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySafeCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, 0 for the title bar and 1 for the setting item, matching
        // onFieldChange's cases.
        super(bindingComponent, root, 2
            , (com.fendato.hxsm.databinding.IncNativeTitlebarBinding) bindings[1]
            , (com.fendato.hxsm.databinding.ItemSettingBinding) bindings[2]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setContainedBinding(this.titlebar);
        // Both children are linked, so their rebind requests run through this binding.
        setContainedBinding(this.vAccountSecurity);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        titlebar.invalidateAll();
        // Both children are invalidated, so each one redoes its own bindings when
        // executeBindingsOn reaches it.
        vAccountSecurity.invalidateAll();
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
        // Pending work in either child counts as pending here.
        if (vAccountSecurity.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so the value is ignored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((com.fendato.hxsm.databinding.IncNativeTitlebarBinding) object, fieldId);
            case 1 :
                // Local field 1 is the setting item, whose full change sets bit 0x2.
                return onChangeVAccountSecurity((com.fendato.hxsm.databinding.ItemSettingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(com.fendato.hxsm.databinding.IncNativeTitlebarBinding Titlebar, int fieldId) {
        // 0 means every field changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVAccountSecurity(com.fendato.hxsm.databinding.ItemSettingBinding VAccountSecurity, int fieldId) {
        // 0 means every field changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner goes to both children so that their observers follow it.
        vAccountSecurity.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared without being read, because no view work here depends on them.
            mDirtyFlags = 0;
        }
        // The title bar binds before the setting item.
        executeBindingsOn(titlebar);
        executeBindingsOn(vAccountSecurity);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titlebar
        flag 1 (0x2L): vAccountSecurity
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
