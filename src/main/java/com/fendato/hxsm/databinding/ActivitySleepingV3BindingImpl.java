/*
 * Fills the fields of ActivitySleepingV3Binding from an inflated tree and keeps the included
 * layout_sleep_scroll_v3 binding in step with this one. The constructor has mapBindings collect
 * nine entries. Slot 0 is the root, slot 1 is pullDoorMain, slot 2 is the included binding built
 * inside it, and slots 3 to 8 come from sViewsWithIds. The included binding is local field 0, so
 * its changes come through onFieldChange and set a dirty bit. Invalidation, pending checks, the
 * lifecycle owner and each pass are forwarded to it.
 */
package com.fendato.hxsm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;

public class ActivitySleepingV3BindingImpl extends ActivitySleepingV3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total, matching the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits inside the view at slot 1, which becomes pullDoorMain, and its
        // layout_sleep_scroll_v3 binding takes slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_sleep_scroll_v3"},
            new int[] {2},
            new int[] {com.fendato.hxsm.R.layout.layout_sleep_scroll_v3});
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 3 to 8; each must match its cast in the private constructor, so
        // layout_sleep at 3 becomes a FrameLayout.
        sViewsWithIds.put(R.id.layout_sleep, 3);
        sViewsWithIds.put(R.id.iv_bg_sleep, 4);
        sViewsWithIds.put(R.id.detail_player_alarm, 5);
        sViewsWithIds.put(R.id.tv_reporting, 6);
        sViewsWithIds.put(R.id.pull_door_volume_tips, 7);
        sViewsWithIds.put(R.id.tv_debug_log, 8);
    }
    /**
     * Bit 0x1 records a change in the included binding and bit 0x2 a full invalidation; starting
     * at -1 sets both.
     */
    private long mDirtyFlags = -1L;

    public ActivitySleepingV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySleepingV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, for the included binding, so that its changes reach
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.fendato.hxsm.widget.video.SampleCoverVideo) bindings[5]
            , (com.fendato.hxsm.databinding.LayoutSleepScrollV3Binding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (com.fendato.hxsm.widget.PullDoorView) bindings[1]
            , (com.fendato.hxsm.widget.PullDoorView) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            );
        // Neither rootLayout nor pullDoorMain has an entry in sViewsWithIds; mapBindings found
        // both by tag, and these calls clear those tags.
        this.rootLayout.setTag(null);
        this.pullDoorMain.setTag(null);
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
                return onChangeLayoutSleepScroll((com.fendato.hxsm.databinding.LayoutSleepScrollV3Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSleepScroll(LayoutSleepScrollV3Binding LayoutSleepScroll, int fieldId) {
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
            // Clearing under the lock before the work means a change that arrives mid-pass sets
            // the flags again rather than being lost.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pass on every call, whichever bits were set.
        executeBindingsOn(layoutSleepScroll);
    }

}
