/*
 * Binds item_select_focus_music: one mapBindings pass finds the root ConstraintLayout and six
 * id-tagged children, casts each to the parent's declared type and stores it. There are no
 * variables or observed fields, so binding only sets and clears a dirty flag. The invalidateAll at
 * the end of the constructor schedules one such pass, which writes no view.
 */
package com.fendato.hxsm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;

public class ItemSelectFocusMusicBindingImpl extends ItemSelectFocusMusicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The put order fixes slots 1 to 6, with slot 0 kept for the root.
        sViewsWithIds.put(R.id.iv_music, 1);
        sViewsWithIds.put(R.id.bg_select, 2);
        sViewsWithIds.put(R.id.tv_free_or_vip, 3);
        sViewsWithIds.put(R.id.tv_music_name, 4);
        sViewsWithIds.put(R.id.lottie_anim, 5);
        sViewsWithIds.put(R.id.audition_layout, 6);
    }
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSelectFocusMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 7 slots: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSelectFocusMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows parent order, not slot order: auditionLayout takes slot 6, bgSelect 2,
        // imageMusic 1, lottieAnim 5, textFreeOrVip 3 and textMusicName 4.
        super(bindingComponent, root, 0
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[6]
            , (com.hjq.shape.view.ShapeView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.hjq.shape.view.ShapeTextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the binding's lock; requestRebind runs after the lock is
        // released.
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and ignores the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all a bind pass does here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
