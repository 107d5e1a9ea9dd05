/*
 * Fills the VIP alarm dialog binding from an inflated view tree. A static table gives each view
 * with an id a slot, mapBindings fills an eight-slot array from the tree, and the private
 * constructor casts each slot into the parent's fields. No variables or observed fields exist, so
 * the dirty flag only moves between pending and clear: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package com.fendato.hxsm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;

public class DialogVipAlarmShowBindingImpl extends DialogVipAlarmShowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root view, so the views with ids take slots 1 to 7, and
        // mapBindings is asked for 8 slots.
        sViewsWithIds.put(R.id.iv_bg_card, 1);
        sViewsWithIds.put(R.id.card_video_layout, 2);
        sViewsWithIds.put(R.id.video_player, 3);
        sViewsWithIds.put(R.id.tv_alarm_name, 4);
        sViewsWithIds.put(R.id.tv_alarm_desc, 5);
        sViewsWithIds.put(R.id.btn_open_vip, 6);
        sViewsWithIds.put(R.id.lottie_anim_get_up, 7);
    }

    public DialogVipAlarmShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogVipAlarmShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero tells the base class there are no observable fields to track. Slot 0 is the
        // root CardView, which becomes cardRoot.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.hjq.shape.view.ShapeButton) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.fendato.hxsm.widget.video.SampleCoverVideo) bindings[3]
            );
        // Clears the layout marker from the root's tag, then setRootTag stores this binding on the
        // root so the view can be mapped back to it.
        this.cardRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Setting it marks a rebind as pending, and requestRebind then
                // schedules one.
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
            // Stores nothing and returns true for every id and value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only clears the flag.
            // hasPendingBindings then stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
