/*
 * Builds the evaluate-index binding from the inflated tree and ties the included title bar to it
 * as a child binding watched at local field 0. The layout's own views take no data, so
 * executeBindings just clears the dirty word and runs includeToolbar's pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each reach the child as well. A
 * whole-object change in the child sets bit 0x1, which keeps the parent pending until its next
 * pass.
 */
package com.fendato.hxsm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fendato.hxsm.R;

public class ActivityEvaluateIndexBindingImpl extends ActivityEvaluateIndexBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root at 0, the inc_native_titlebar include bound into slot 1 from inside
        // the slot-0 view, and eight id-mapped views in slots 2 to 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"inc_native_titlebar"},
            new int[] {1},
            new int[] {R.layout.inc_native_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.iv_bottom, 3);
        sViewsWithIds.put(R.id.rv_category, 4);
        sViewsWithIds.put(R.id.rv_day_free, 5);
        sViewsWithIds.put(R.id.rv_hot_evaluate, 6);
        sViewsWithIds.put(R.id.scroll_view, 7);
        sViewsWithIds.put(R.id.tv_day_free, 8);
        sViewsWithIds.put(R.id.tv_hot_evaluate, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEvaluateIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 matches the slot count above; mapBindings walks the root's tree and fills the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityEvaluateIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 comes first because the parent constructor lists banner before includeToolbar;
        // each cast has to fit the view found at that slot.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[2]
            , (com.fendato.hxsm.databinding.IncNativeTitlebarBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers includeToolbar as contained, so its rebind requests are handled through this
        // binding.
        setContainedBinding(this.includeToolbar);
        setRootTag(root);
        // Replaces the all-bits-set initial word with 0x2 and schedules the first pass, which also
        // flushes the child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes a full refresh reach the title bar.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts, even when this word is zero.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables; nothing is stored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the child on the same lifecycle owner as this binding.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludeToolbarChanged((com.fendato.hxsm.databinding.IncNativeTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeToolbarChanged(com.fendato.hxsm.databinding.IncNativeTitlebarBinding IncludeToolbarObj, int fieldId) {
        // For example, a child reporting BR._all ORs in 0x1 and returns true; any other fieldId
        // leaves the word unchanged and returns false.
        if (fieldId == com.fendato.hxsm.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared without being read, because no view here is set from data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings now, inside this pass.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
