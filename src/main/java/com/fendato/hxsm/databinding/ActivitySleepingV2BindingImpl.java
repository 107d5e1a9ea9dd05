/*
 * Fills the fields of ActivitySleepingV2Binding from an inflated tree and keeps the included
 * layout_sleep_scroll_v2 binding in step with this one. The constructor has mapBindings collect
 * eight entries. Slot 0 is the root, slot 2 is the included binding built inside the view at slot
 * 1, and slots 3 to 7 come from sViewsWithIds. The included binding is registered as local field
 * 0, so its changes arrive through onFieldChange and set a dirty bit. Invalidation, pending
 * checks, the lifecycle owner and each binding pass are forwarded to it.
 */
package com.fendato.hxsm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;

public class ActivitySleepingV2BindingImpl extends ActivitySleepingV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include's parent is the view at slot 1, and its inflated layout_sleep_scroll_v2
        // binding fills slot 2, which the private constructor casts to LayoutSleepScrollV2Binding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_sleep_scroll_v2"},
            new int[] {2},
            new int[] {com.fendato.hxsm.R.layout.layout_sleep_scroll_v2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.detail_player, 4);
        sViewsWithIds.put(R.id.tv_reporting, 5);
        sViewsWithIds.put(R.id.pull_door_volume_tips, 6);
        sViewsWithIds.put(R.id.tv_debug_log, 7);
    }
    /**
     * Bit 0x1 records a change in the included binding and bit 0x2 a full invalidation; starting
     * at -1 sets both.
     */
    private long mDirtyFlags = -1L;

    public ActivitySleepingV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySleepingV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, for the included binding, so that its changes reach
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.fendato.hxsm.widget.video.SampleCoverVideo) bindings[4]
            , (com.fendato.hxsm.databinding.LayoutSleepScrollV2Binding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (com.fendato.hxsm.widget.PullDoorView) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            );
        // Neither view has an entry in sViewsWithIds, so mapBindings found both by tag; these
        // calls clear those tags.
        this.containerLayout.setTag(null);
        this.rootLayout.setTag(null);
        // Makes the included binding route its rebind requests through this one, so that both are
        // bound in one pass.
        setContainedBinding(this.layoutSleepScroll);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit; the included binding is invalidated
                // separately on the next line.
                mDirtyFlags = 0x2L;
        }
        layoutSleepScroll.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (layoutSleepScroll.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and ignores the value, as no variables are declared.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included binding follows the same lifecycle as this one.
        layoutSleepScroll.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSleepScroll((com.fendato.hxsm.databinding.LayoutSleepScrollV2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSleepScroll(LayoutSleepScrollV2Binding LayoutSleepScroll, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change; it ORs in bit 0x1, so flags of 0x2 become 0x3
            // until the next pass clears them.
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
        // Runs the included binding's pass on every call, whichever bits were set.
        executeBindingsOn(layoutSleepScroll);
    }

}
