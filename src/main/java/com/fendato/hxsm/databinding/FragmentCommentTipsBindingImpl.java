/*
 * Fills the comment-tips binding from an inflated view tree. The static table gives three view ids
 * slots 1 to 3, and mapBindings returns a four-slot array whose slot 0 is the root FrameLayout.
 * The constructor casts the slots into the parent's fields. No variables or observed fields exist,
 * so the dirty flag only shows whether a bind pass is pending.
 */
package com.fendato.hxsm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;

public class FragmentCommentTipsBindingImpl extends FragmentCommentTipsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_comment_tips, 1);
        sViewsWithIds.put(R.id.iv_comment_tips_head, 2);
        // Slot 0 is left for the root, hence the count of 4 passed to mapBindings.
        sViewsWithIds.put(R.id.tv_comment_tips_head, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentCommentTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCommentTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the table. For example, slot 2 is iv_comment_tips_head, which becomes
        // ivCommentTipsHead.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The root FrameLayout has no public field, so it is held here. Clearing its tag comes
        // before setRootTag stores this binding.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and setting it makes hasPendingBindings true until
                // executeBindings runs.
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
        // Stores nothing and returns true for every id.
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
            // No expressions exist, so a pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
