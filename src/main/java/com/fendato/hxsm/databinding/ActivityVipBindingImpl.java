/*
 * Builds the concrete activity_vip binding. A static table tells mapBindings which slot each view
 * lands in, the private constructor casts those slots into the parent's fields, and the title-bar
 * include is tracked as a child binding. No expressions are bound here, so the dirty-flag cycle
 * only drives the child's rebinding: invalidateAll or a child change sets bits, requestRebind
 * schedules a pass, and executeBindings clears them. The flag word is read and written under the
 * binding's own monitor.
 */
package com.fendato.hxsm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.BR;
import com.fendato.hxsm.R;

public class ActivityVipBindingImpl extends ActivityVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots in all. Slot 0 is the root, 1 the tagged inner ConstraintLayout, and 3
        // the included title bar; 2 and 4 through 16 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Declares that inside the root (index 0) the layout inc_native_titlebar is included, with
        // its binding placed in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"inc_native_titlebar"},
            new int[] {3},
            new int[] {R.layout.inc_native_titlebar});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot. For example, R.id.banner maps to 11, so
        // bindings[11] becomes the banner field in the constructor below.
        sViewsWithIds.put(R.id.inc_privilege, 2);
        sViewsWithIds.put(R.id.v_bg_1, 4);
        sViewsWithIds.put(R.id.v_bg_2, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.vp_privilege_tips, 7);
        sViewsWithIds.put(R.id.indicator, 8);
        sViewsWithIds.put(R.id.rv_set_meal, 9);
        sViewsWithIds.put(R.id.tv_tips, 10);
        sViewsWithIds.put(R.id.banner, 11);
        sViewsWithIds.put(R.id.rv_vip_music, 12);
        sViewsWithIds.put(R.id.tv_auto_renewal, 13);
        sViewsWithIds.put(R.id.tv_agreement, 14);
        sViewsWithIds.put(R.id.bottom_a_b_layout_open, 15);
        sViewsWithIds.put(R.id.bottom_tv_set_meal_open_bg, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the array that the private
        // constructor unpacks. The size 17 must be the largest slot index used (16) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, reserving observable slot 0 for the included title-bar
        // binding that onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[11]
            , (android.widget.FrameLayout) bindings[15]
            , (com.hjq.shape.view.ShapeTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (com.fendato.hxsm.widget.circleindicator.CircleIndicator3) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.fendato.hxsm.databinding.IncNativeTitlebarBinding) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // Clears the binding-position tags that inflation left on these views, freeing their tags.
        this.rootLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the title bar as a contained binding so its changes reach onFieldChange with
        // local field id 0.
        setContainedBinding(this.incNativeTitlebar);
        // Tags the root with this binding so that a later bind on the same view returns this
        // object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation. Assigning rather than OR-ing also drops bit
                // 0x1, which does no harm because the child is invalidated on the next line.
                mDirtyFlags = 0x2L;
        }
        incNativeTitlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the title bar counts as pending here too, even when this binding's
        // own flags are zero.
        if (incNativeTitlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding holds no variables, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incNativeTitlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncNativeTitlebar((com.fendato.hxsm.databinding.IncNativeTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncNativeTitlebar(com.fendato.hxsm.databinding.IncNativeTitlebarBinding IncNativeTitlebar, int fieldId) {
        // Only the whole-object id BR._all sets bit 0x1 and returns true. Any other field id
        // leaves the flags alone and returns false.
        if (fieldId == BR._all) {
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
            // Flags are cleared before the child runs, so a change that arrives during the child's
            // rebind sets fresh bits and schedules another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(incNativeTitlebar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incNativeTitlebar
        flag 1 (0x2L): null
    flag mapping end*/
}
