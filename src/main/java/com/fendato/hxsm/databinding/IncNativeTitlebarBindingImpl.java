/*
 * Concrete binding for the native title bar layout, extending IncNativeTitlebarBinding.
 * mapBindings gathers eleven slots from the view tree. The constructor casts slot 0 to
 * ConstraintLayout, slots 1 to 4 to ImageView, slots 5, 6 and 10 to TextView, slot 7 to
 * UiTitleBar, and slots 8 and 9 to plain View, then passes them all to the superclass. As nothing
 * is bound, the dirty flag is only set by invalidateAll and cleared by executeBindings.
 */
package com.fendato.hxsm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fendato.hxsm.R;

public class IncNativeTitlebarBindingImpl extends IncNativeTitlebarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ten ids mapped to slots 1 to 10. The last two use the fully qualified
        // com.fendato.hxsm.R, which is the same class as the imported R.
        sViewsWithIds.put(R.id.first_image, 1);
        sViewsWithIds.put(R.id.second_image, 2);
        sViewsWithIds.put(R.id.third_image, 3);
        sViewsWithIds.put(R.id.fourth_image, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.subtitle_text, 6);
        sViewsWithIds.put(R.id.title_bar, 7);
        sViewsWithIds.put(R.id.extra_view, 8);
        sViewsWithIds.put(com.fendato.hxsm.R.id.btn_edit, 9);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_edit, 10);
    }
    // views

    public IncNativeTitlebarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, so bindings[10] is the last one read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private IncNativeTitlebarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.fendato.hxsm.widget.common.UiTitleBar) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag on the inherited rootLayout view once mapping is done, before root is
        // tagged with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Still pending until executeBindings has zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Declares no variables; any id is answered with true and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions, so only the flags change.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
