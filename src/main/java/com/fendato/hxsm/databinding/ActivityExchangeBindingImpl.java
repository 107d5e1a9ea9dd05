/*
 * Builds the exchange screen binding. A root constraint layout holds a linear layout, which holds
 * the included title bar, and four id-bearing views complete a seven-slot array that is cast into
 * the parent's fields. The click listener is the only variable and is only stored, while dirty
 * tracking, the lifecycle owner and rebinds pass through to the title bar binding.
 */
package com.fendato.hxsm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityExchangeBindingImpl extends ActivityExchangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a title bar change and 0x4 is the full-rebind bit set by invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    static {
        // setIncludes(1, ...) places the include inside the view in slot 1, the linear layout,
        // with its binding in slot 2; slots 3 to 6 follow the put order.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"inc_native_titlebar"},
            new int[] {2},
            new int[] {com.fendato.hxsm.R.layout.inc_native_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fendato.hxsm.R.id.sl_exchange, 3);
        sViewsWithIds.put(com.fendato.hxsm.R.id.et_exchange, 4);
        sViewsWithIds.put(com.fendato.hxsm.R.id.iv_copy, 5);
        sViewsWithIds.put(com.fendato.hxsm.R.id.btn_exchange, 6);
    }

    public ActivityExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.hjq.shape.layout.ShapeRelativeLayout) bindings[3]
            , (com.fendato.hxsm.databinding.IncNativeTitlebarBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Both container views have the tags used during mapping cleared before the root tag
        // records this binding.
        this.mboundView1.setTag(null);
        setContainedBinding(this.titlebar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits rather than merging, then invalidates the title bar
                // and schedules a rebind.
                mDirtyFlags = 0x4L;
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
        // Only variable id 1 is accepted; a non-null value of another type throws
        // ClassCastException, and any other id returns false without storing anything.
        if (1 == variableId) {
            setClickListener((com.fendato.hxsm.view.user.profile.ProfileActivity.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.fendato.hxsm.view.user.profile.ProfileActivity.ClickListener ClickListener) {
        // Stores the listener without setting a dirty bit or requesting a rebind, so this call by
        // itself changes no view.
        this.mClickListener = ClickListener;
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
                // Local field 0 is the title bar; changes on any other local field are ignored.
                return onTitlebarChange((com.fendato.hxsm.databinding.IncNativeTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitlebarChange(com.fendato.hxsm.databinding.IncNativeTitlebarBinding TitlebarBinding, int fieldId) {
        switch (fieldId) {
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
            mDirtyFlags = 0;
        }
        // Because the flags are cleared before the title bar is rebound, a change flagged during
        // that rebind sets a fresh bit for the next pass.
        executeBindingsOn(titlebar);
    }
}
