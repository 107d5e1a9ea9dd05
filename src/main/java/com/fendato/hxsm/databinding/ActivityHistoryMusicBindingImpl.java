/*
 * Builds the history-music screen's binding from a root view. The static tables tell mapBindings
 * which slot holds the root ConstraintLayout, the included titlebar binding and the RecyclerView,
 * and the private constructor casts those slots into the parent's fields. The titlebar is the only
 * observed local field, so a change to it sets a dirty bit here. mDirtyFlags, read and written
 * under this object's lock, is the state shared by invalidateAll, hasPendingBindings,
 * onChangeTitlebar and executeBindings.
 */
package com.fendato.hxsm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;

/**
 * Observes one field, the included titlebar binding as local field 0, and forwards invalidation,
 * pending checks, lifecycle and execution to it.
 */
public class ActivityHistoryMusicBindingImpl extends ActivityHistoryMusicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 3 slots: 0 is the root ConstraintLayout, 1 the included title bar, 2 the list.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Index 0 is the parent slot, so the titlebar is included under the root and its binding
        // object goes into bindings[1].
        sIncludes.setIncludes(0, 
            new String[] {"inc_native_titlebar"},
            new int[] {1},
            new int[] {com.fendato.hxsm.R.layout.inc_native_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that carry only an id are found through this map, so recycler_view ends up in
        // bindings[2].
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHistoryMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[3] from the hierarchy, and the private constructor then
        // reads slots 0 to 2 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; the titlebar binding uses field 0.
        super(bindingComponent, root, 1
            , (com.fendato.hxsm.databinding.IncNativeTitlebarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the titlebar binding as a child of this one.
        setContainedBinding(this.titlebar);
        setRootTag(root);
        // Java runs the field initializer before this line, so the all-ones start value is
        // replaced by 0x2 and a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask, which drops any 0x1 left by onChangeTitlebar; the
                // titlebar is then invalidated so it rebinds as well.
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
        // The titlebar is asked outside the lock, so a pending rebind in either binding makes this
        // return true.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The titlebar is given the same lifecycle owner as this binding.
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((com.fendato.hxsm.databinding.IncNativeTitlebarBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangeTitlebar(com.fendato.hxsm.databinding.IncNativeTitlebarBinding TitlebarBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 records the titlebar change, and returning true reports that a
                        // rebind is needed.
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
            // The flags are cleared before the titlebar runs, so a change that arrives meanwhile
            // sets a bit again instead of being wiped.
            mDirtyFlags = 0;
        }
            executeBindingsOn(titlebar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
