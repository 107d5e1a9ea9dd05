/*
 * Creates the message-center binding from an inflated root. The static tables place the root
 * LinearLayout in slot 0, the included titlebar binding in slot 1 and six id-only views in slots 2
 * to 7. The constructor hands them to the parent in the parent's parameter order. The included
 * binding is the single observed field: its changes set bit 0x1. invalidateAll sets bit 0x2.
 * executeBindings clears both bits and runs the child's bindings, and each step on mDirtyFlags
 * holds this object's lock.
 */
package com.fendato.hxsm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fendato.hxsm.R;

public class ActivityMessageCenterBindingImpl extends ActivityMessageCenterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots cover the root, the include and the six views in the id map.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The included layout's parent is slot 0, the root, and its binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"inc_native_titlebar"},
            new int[] {1},
            new int[] {R.layout.inc_native_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a fixed slot; for example view_pager gets 7, which the constructor casts
        // to ViewPager2.
        sViewsWithIds.put(R.id.bottom_bar, 2);
        sViewsWithIds.put(R.id.iv_background, 3);
        sViewsWithIds.put(R.id.red_point_left, 4);
        sViewsWithIds.put(R.id.red_point_right, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMessageCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMessageCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's parameter list, not the slot order: bottomBar
        // comes from slot 2 before includeHead from slot 1.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (com.fendato.hxsm.databinding.IncNativeTitlebarBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (com.fendato.hxsm.widget.tablayout.SlidingTabLayout2) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that let mapBindings find the root layout.
        this.mboundView0.setTag(null);
        // Registers the included titlebar binding as a child of this one.
        setContainedBinding(this.includeHead);
        setRootTag(root);
        // The field initializer has already run, so this replaces the all-ones value with 0x2 and
        // requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full invalidation also rebinds the titlebar.
        includeHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked outside this object's lock, after this binding's own flags.
        if (includeHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is given the same lifecycle owner as this one.
        includeHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludeHeadChanged((com.fendato.hxsm.databinding.IncNativeTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeHeadChanged(com.fendato.hxsm.databinding.IncNativeTitlebarBinding IncludeHeadObj, int fieldId) {
        // BR._all signals that the included binding changed as a whole; other field ids are
        // ignored and return false.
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
        synchronized(this) {
            // Clearing the flags first means a change during the child's execution sets a bit
            // again rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeHead
        flag 1 (0x2L): null
    flag mapping end*/
}
