/*
 * Binds the address dialog layout to its view fields. A static table gives fifteen ids slots 1 to
 * 15, and mapBindings fills a sixteen-entry array. The private constructor casts all sixteen
 * slots, root included, for the superclass, so this class keeps no root field of its own. Binding
 * state is one dirty-flag word: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.fendato.hxsm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fendato.hxsm.R;

public class DialogAddressBindingImpl extends DialogAddressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The order of the puts fixes the slot numbers, and the superclass arguments below must
        // follow that same order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first_edit_text, 1);
        sViewsWithIds.put(R.id.second_edit_text, 2);
        sViewsWithIds.put(R.id.third_edit_text, 3);
        sViewsWithIds.put(R.id.image_view, 4);
        sViewsWithIds.put(R.id.first_linear_layout, 5);
        sViewsWithIds.put(R.id.second_linear_layout, 6);
        sViewsWithIds.put(R.id.third_linear_layout, 7);
        sViewsWithIds.put(R.id.fourth_linear_layout, 8);
        sViewsWithIds.put(R.id.first_shape_layout, 9);
        sViewsWithIds.put(R.id.second_shape_layout, 10);
        sViewsWithIds.put(R.id.text_view, 11);
        sViewsWithIds.put(R.id.first_view, 12);
        sViewsWithIds.put(R.id.second_view, 13);
        sViewsWithIds.put(R.id.third_view, 14);
        // sl_content takes the last slot, 15, and is passed on as a plain View.
        sViewsWithIds.put(com.fendato.hxsm.R.id.sl_content, 15);
    }
    // views

    public DialogAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array length: the fifteen id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as a ConstraintLayout. Slots 1 to 3 are EditText, slot 4 is ImageView,
        // slots 5 to 8 are LinearLayout, slots 9 and 10 are ShapeRelativeLayout, slot 11 is
        // TextView, and slots 12 to 15 are View. A mismatch with the layout throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.hjq.shape.layout.ShapeRelativeLayout) bindings[9]
            , (com.hjq.shape.layout.ShapeRelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            );
        // Clears the tag on rootLayout. This runs after the superclass constructor, because only
        // then is rootLayout set.
        this.rootLayout.setTag(null);
        // Records this binding on the root view, so later bind calls on it can find the binding.
        setRootTag(root);
        // Starts dirty, so the first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the single flag in use. Any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist here, and true is still returned for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 local fields, so there is nothing whose change could need a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flags, since no view is driven by an expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
