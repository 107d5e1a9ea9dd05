/*
 * Builds the sleep alarm editing binding: static tables map the root, the included title bar and
 * six id-bearing views into an eight-slot array, which the constructor casts into the parent's
 * fields. No variable is bound, so the work lies in keeping the included title bar in step.
 * Invalidation, pending checks, the lifecycle owner and rebinds all pass through to it, and a
 * title bar change sets bit 0x1.
 */
package com.fendato.hxsm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityEditSleepAlarmBindingImpl extends ActivityEditSleepAlarmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    static {
        // Slot layout: 0 root, 1 the title bar include nested in the root (setIncludes index 0),
        // and 2 to 7 the views in put order.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"inc_native_titlebar"},
            new int[] {1},
            new int[] {com.fendato.hxsm.R.layout.inc_native_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fendato.hxsm.R.id.cl_notification, 2);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_title, 3);
        // switchState is filled from the view with id sb_state, slot 4.
        sViewsWithIds.put(com.fendato.hxsm.R.id.sb_state, 4);
        sViewsWithIds.put(com.fendato.hxsm.R.id.time_picker, 5);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_music_desc, 6);
        sViewsWithIds.put(com.fendato.hxsm.R.id.recycler_view, 7);
    }

    public ActivityEditSleepAlarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityEditSleepAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (com.fendato.hxsm.widget.TimePicker) bindings[5]
            , (com.fendato.hxsm.databinding.IncNativeTitlebarBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title bar as a child binding so its rebinds run together with this one's.
        setContainedBinding(this.titlebar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so hasPendingBindings stays true until both
        // have run.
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
        // Own flags are checked first; a clean parent still reports pending work when the title
        // bar has any.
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
        // Forwarded so the title bar observes the same lifecycle owner as this binding.
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitlebarChange((com.fendato.hxsm.databinding.IncNativeTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitlebarChange(com.fendato.hxsm.databinding.IncNativeTitlebarBinding TitlebarBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                // Field id 0 is the only title bar change acted on: it marks bit 0x1 and returns
                // true to say the change was handled, while other ids return false.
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(titlebar);
    }
}
