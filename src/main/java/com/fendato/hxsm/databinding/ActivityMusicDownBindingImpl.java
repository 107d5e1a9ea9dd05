/*
 * Concrete binding for activity_music_down. It locates thirteen slots, one of which holds the
 * included title bar's binding, and observes that nested binding as local field 0. Invalidation,
 * pending checks, lifecycle owner and binding execution are each passed on to the title bar after
 * this class updates its own dirty bits. Bit 0x2 marks a full invalidate and bit 0x1 marks a title
 * bar change. executeBindings clears both and then runs the title bar's pending work.
 */
package com.fendato.hxsm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;

public class ActivityMusicDownBindingImpl extends ActivityMusicDownBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 13 slots that mapBindings fills below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Declares that the view in slot 0, the root, contains one include, which is inflated from
        // inc_native_titlebar and whose binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"inc_native_titlebar"},
            new int[] {1},
            new int[] {com.fendato.hxsm.R.layout.inc_native_titlebar});
        // Slots 2 to 12 are the directly referenced views. Slots 0 and 1 are taken by the root and
        // the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_theme, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.bottom_edit_view, 5);
        sViewsWithIds.put(R.id.tv_select_all, 6);
        sViewsWithIds.put(R.id.iv_select_all, 7);
        sViewsWithIds.put(R.id.tv_delete_all, 8);
        sViewsWithIds.put(R.id.iv_delete_all, 9);
        sViewsWithIds.put(R.id.bottom_div, 10);
        sViewsWithIds.put(R.id.click_all_select, 11);
        sViewsWithIds.put(R.id.click_all_delete, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMusicDownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 13-slot array by walking root. Slot 1 receives a binding object rather than a
        // View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMusicDownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the title bar binding, which is registered below as field
        // 0. The arguments follow the parent's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (com.fendato.hxsm.databinding.IncNativeTitlebarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // The root ConstraintLayout has no public handle, so it is kept privately.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the nested binding so that its changes come back through onFieldChange with
        // local field id 0 and it is re-bound with this one.
        setContainedBinding(this.titlebar);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2 and also invalidates the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Without this, the included title bar would keep stale values after a full invalidate of
        // the outer layout.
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
        // Pending work can sit only in the title bar even when this binding's own flags are 0, so
        // both are checked.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded, so LiveData observed in the included layout follows the same
        // lifecycle as the outer one.
        super.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed. Any other id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((com.fendato.hxsm.databinding.IncNativeTitlebarBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangeTitlebar(com.fendato.hxsm.databinding.IncNativeTitlebarBinding TitlebarBinding, int fieldId) {
        // A fieldId of 0 ORs in bit 0x1. For example, flags of 0x2 after an invalidate become 0x3,
        // and executeBindings later resets them to 0. Other field ids return false, so no rebind
        // follows.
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
            // The local bits are reset before the nested binding runs, so a change reported during
            // its pass sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
            // Executes the title bar's pending bindings as part of this pass.
            executeBindingsOn(titlebar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
