/*
 * Concrete binding for activity_about. The constructor maps the root into three slots (the
 * LinearLayout root, the included title bar binding and the update row), then invalidates
 * everything. Setters and change callbacks set bits in mDirtyFlags under the object lock.
 * executeBindings snapshots and clears those bits, attaches the update row's click listener when a
 * full invalidate is pending, then runs the title bar's own bindings.
 */
package com.fendato.hxsm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fendato.hxsm.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits inside the view at slot 0 and fills slot 1 with an inc_native_titlebar
        // binding; 3 is the total slot count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"inc_native_titlebar"},
            new int[] {1},
            new int[] {R.layout.inc_native_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.update_item, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, index 0, which is the title bar; its changes arrive in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.fendato.hxsm.databinding.IncNativeTitlebarBinding) bindings[1]
            , (com.fendato.hxsm.widget.MineHomeItemView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.includedTitlebar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) is the full-invalidate bit. Assigning rather than or-ing also
                // replaces the all-ones start value.
                mDirtyFlags = 0x4L;
        }
        includedTitlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts too, since executeBindings runs it as part of this
        // pass.
        if (includedTitlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the click listener; any other id is reported as not set.
        if (1 == variableId) {
            setClickListener((com.fendato.hxsm.view.about.AboutActivity.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.fendato.hxsm.view.about.AboutActivity.ClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // Bit 1 marks the listener, but executeBindings does not read it. The row's click
            // lambda reads mClickListener when tapped, so a new listener takes effect without
            // reattaching.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.fendato.hxsm.BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedTitlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludedTitlebarChanged((com.fendato.hxsm.databinding.IncNativeTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludedTitlebarChanged(com.fendato.hxsm.databinding.IncNativeTitlebarBinding IncludedTitlebarObj, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0; other property ids of the include are
        // ignored here.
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
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so bits set by another thread during
            // this pass schedule a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The update row calls the listener set under variable 1 (onUpdateClick); attached on the first pass.
        if ((dirtyFlags & 0x4L) != 0) {
            this.updateItem.setOnClickListener(v -> {
                // A tap before any listener is set does nothing.
                if (mClickListener != null) mClickListener.onUpdateClick();
            });
        }
        // Bit 0 is not checked; the include's pending bindings run on every pass through this
        // call.
        executeBindingsOn(includedTitlebar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedTitlebar
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
