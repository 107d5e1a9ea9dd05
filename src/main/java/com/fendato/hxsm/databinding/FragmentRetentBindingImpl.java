/*
 * Creates the binding for a ConstraintLayout-rooted layout holding thirteen views found by id,
 * including a CustomCountDownView and a ShapeTextView, with no variables or expressions. The
 * public constructor maps the tree into a fourteen-slot array. The private one casts slots 1 to 13
 * to their widget types and hands them to FragmentRetentBinding in a fixed order. It keeps slot 0
 * as the root, clears the root's tag, records the binding on the root, and marks itself dirty. The
 * single executeBindings pass that follows only clears the dirty flag.
 */
package com.fendato.hxsm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fendato.hxsm.R;

public class FragmentRetentBindingImpl extends FragmentRetentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound, so no nested bindings are created during mapping.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers fix the argument positions in the super call below. Renumbering one entry
        // here without reordering the casts would hand the wrong view to a superclass field.
        sViewsWithIds.put(R.id.count_down_view, 1);
        sViewsWithIds.put(R.id.left_image, 2);
        sViewsWithIds.put(R.id.right_image, 3);
        sViewsWithIds.put(R.id.top_image, 4);
        sViewsWithIds.put(R.id.bottom_image, 5);
        sViewsWithIds.put(R.id.action_button, 6);
        sViewsWithIds.put(R.id.title_text, 7);
        sViewsWithIds.put(R.id.subtitle_text, 8);
        sViewsWithIds.put(R.id.desc_text, 9);
        sViewsWithIds.put(R.id.time_text, 10);
        sViewsWithIds.put(R.id.count_text, 11);
        sViewsWithIds.put(R.id.hint_text, 12);
        // The fully qualified com.fendato.hxsm.R is the same class as the imported R, so this
        // entry behaves like the others.
        sViewsWithIds.put(com.fendato.hxsm.R.id.iv_close, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRetentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 14 entries: 13 id slots plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentRetentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every cast has to match the layout. If the element at id count_down_view is not a
        // CustomCountDownView, or action_button is not a ShapeTextView, construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.fendato.hxsm.widget.CustomCountDownView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            );
        // The root is kept here as a ConstraintLayout; the superclass receives only the thirteen
        // id-tagged views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag mapBindings used to recognise the root, once mapping no longer needs it.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding afterwards.
        setRootTag(root);
        // Called after every field is set, so the rebind it requests starts from a complete
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit exists, so invalidation always reduces to 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending stays true from construction until the first executeBindings pass resets the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so the id is ignored and true is returned regardless.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing to observe, so no field change ever asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock pairs with invalidateAll, so a concurrent invalidation is
            // not lost in a half-written long.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
