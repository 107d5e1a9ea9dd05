/*
 * Concrete binding for activity_input_phone_code. mapBindings fills an 8-slot array from the view
 * tree using the include and id tables, and the constructor passes the slots to the parent's
 * fields. With no variables or expressions, a rebind only clears mDirtyFlags and runs the title
 * bar's own pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner forward to
 * that nested binding so the two stay in step.
 */
package com.fendato.hxsm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;

public class ActivityInputPhoneCodeBindingImpl extends ActivityInputPhoneCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so a rebind is owed from construction. Any nonzero value means
     * dirty, and executeBindings sets it back to 0.
     */
    private long mDirtyFlags = -1L;
    /**
     * The RelativeLayout in slot 0 is the layout's root; rootLayout, the ConstraintLayout in slot
     * 1, sits inside it and holds the title bar include.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        // There are 8 slots: 0 is the root, 1 is rootLayout, 2 is the loading view, 3 is the title
        // bar binding, and 4 to 7 are views reached only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The view in slot 1 contains the inc_native_titlebar include, and its binding is stored
        // in slot 3.
        sIncludes.setIncludes(1, new String[]{"inc_native_titlebar"}, new int[]{3}, new int[]{R.layout.inc_native_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_login, 2);
        // The id slots skip 3 because the include takes it. For example, R.id.phone_login maps to
        // slot 4 and becomes phoneLogin.
        sViewsWithIds.put(R.id.phone_login, 4);
        sViewsWithIds.put(R.id.tv_please_input_tip, 5);
        sViewsWithIds.put(R.id.edit_verify, 6);
        sViewsWithIds.put(R.id.tv_count_down, 7);
    }

    public ActivityInputPhoneCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityInputPhoneCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.fendato.hxsm.widget.verifyedittextlibrary.VerifyEditText) bindings[6]
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (com.fendato.hxsm.databinding.IncNativeTitlebarBinding) bindings[3]
                , (android.widget.Button) bindings[7]
                , (android.widget.TextView) bindings[5]
        );
        // Clears the tags mapBindings used to find these views, leaving setTag free for other
        // code.
        this.rootLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titlebarBinding);
        setRootTag(root);
        // Queues the first rebind with the flags marked dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value works here. 0x2 stays distinct from the 0x1 a title bar change ORs
            // in, and executeBindings clears both.
            mDirtyFlags = 0x2L;
        }
        titlebarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlebarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so every id returns true and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titlebarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitlebarChanged((com.fendato.hxsm.databinding.IncNativeTitlebarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * When field 0 of the title bar changes, this sets 0x1 and returns true so a rebind is queued;
     * any other field returns false.
     */
    private boolean onTitlebarChanged(com.fendato.hxsm.databinding.IncNativeTitlebarBinding TitlebarBinding, int fieldId) {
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
            // The flags are cleared first, so a change raised while the title bar binds is kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titlebarBinding);
    }
}
