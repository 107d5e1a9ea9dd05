/*
 * Creates the personal-push binding from an inflated root. Slot 0 is the root LinearLayout, slot 1
 * the view with id a, and slot 2 the binding of the included titlebar layout, which becomes b.
 * Invalidation, pending checks, execution and the lifecycle owner are each passed on to b. The own
 * dirty flags are set to 0x1 by invalidateAll and cleared by executeBindings under this object's
 * lock.
 */
package com.fendato.hxsm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fendato.hxsm.R;

public class ActivityPersonalPushBindingImpl extends ActivityPersonalPushBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The include's parent is slot 0 and its binding goes into slot 2, the reverse of the
        // order used in the other screens.
        sIncludes.setIncludes(0,
            new String[] {"inc_native_titlebar"},
            new int[] {2},
            new int[] {R.layout.inc_native_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The id a is resolved into slot 1, which the constructor casts to CheckBox.
        sViewsWithIds.put(R.id.a, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPersonalPushBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalPushBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, while onFieldChange below reports no change for any id.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (com.fendato.hxsm.databinding.IncNativeTitlebarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding in b as a child of this one.
        setContainedBinding(this.b);
        setRootTag(root);
        // Runs after the field initializer, replacing the all-ones value with 0x1 and requesting a
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // b is invalidated too, so a full invalidation rebinds the included layout as well.
        b.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // When the own flags are clear, the result is whatever b reports.
        return b.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and reports true for any id and value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so changes in b do not set a bit here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before b executes, so a new invalidation during that step is
            // kept.
            mDirtyFlags = 0;
        }
        executeBindingsOn(b);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // b is given the same lifecycle owner as this binding.
        b.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
