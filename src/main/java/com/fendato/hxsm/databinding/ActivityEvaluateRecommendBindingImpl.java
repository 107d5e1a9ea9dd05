/*
 * Finds the title bar include and the RecyclerView of activity_evaluate_recommend once, at
 * construction, and passes rebind work on to the included title bar binding. The static tables
 * tell mapBindings which array slot each view or include fills. The constructor then casts those
 * slots into the parent's fields, tags the root and marks everything dirty. mDirtyFlags is read
 * and written under the instance lock; it holds 0x1 for a change reported by the title bar binding
 * and 0x2 for a full invalidation.
 */
package com.fendato.hxsm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fendato.hxsm.R;

public class ActivityEvaluateRecommendBindingImpl extends ActivityEvaluateRecommendBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Under the root, at bindings index 0, the inc_native_titlebar include goes to slot 1 and
        // is inflated from R.layout.inc_native_titlebar.
        sIncludes.setIncludes(0, 
            new String[] {"inc_native_titlebar"},
            new int[] {1},
            new int[] {R.layout.inc_native_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEvaluateRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root, 1 the title bar binding and 2 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityEvaluateRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, id 0, is reserved for the title bar binding, and onFieldChange
        // dispatches on that id.
        super(bindingComponent, root, 1
            , (com.fendato.hxsm.databinding.IncNativeTitlebarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.includeTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: construction leaves 0x2, a title bar _all change ORs in 0x1 to give
                // 0x3, and executeBindings resets it to 0.
                mDirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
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
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludeTitleChanged((com.fendato.hxsm.databinding.IncNativeTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeTitleChanged(com.fendato.hxsm.databinding.IncNativeTitlebarBinding IncludeTitleObj, int fieldId) {
        if (fieldId == com.fendato.hxsm.BR._all) {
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
            mDirtyFlags = 0;
        }
        // Flags are cleared before the title bar runs its bindings, so a change that arrives
        // meanwhile sets a fresh bit that stays pending.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
