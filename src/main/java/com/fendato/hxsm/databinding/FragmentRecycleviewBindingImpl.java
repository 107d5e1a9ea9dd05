/*
 * Concrete binding that collects the layout's root ConstraintLayout and eight id-named views into
 * a nine-slot array, passes the eight views to the FragmentRecycleviewBinding constructor, and
 * binds no data. The constructor maps the views first and then calls invalidateAll, which
 * schedules a single rebind. That rebind only clears the dirty flag.
 */
package com.fendato.hxsm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;

public class FragmentRecycleviewBindingImpl extends FragmentRecycleviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are resolved into slots, so this table stays null.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so the
        // ids take slots 1 to 8, and the 9 passed to mapBindings is the array size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_view, 1);
        sViewsWithIds.put(R.id.in_first_page_bg, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.recycler_top_bg_tab, 5);
        sViewsWithIds.put(R.id.top_bg_tab_color, 6);
        sViewsWithIds.put(R.id.bottom_dialog_recycler_view, 7);
        sViewsWithIds.put(R.id.ver_recycler_view, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with every bit set (-1), so the binding already counts as pending before the
     * constructor reaches invalidateAll. A value of 0 means nothing is left to bind.
     */
    private long mDirtyFlags = -1L;

    public FragmentRecycleviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRecycleviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 7
        // (bottom_dialog_recycler_view) is second and slot 2 (in_first_page_bg) is third. Each
        // cast must match the view class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.fendato.hxsm.widget.recycler_view.BottomRecyclerAtViewPager2) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.fendato.hxsm.widget.recycler_view.BottomRecyclerAtViewPager2) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.view.View) bindings[6]
            , (com.fendato.hxsm.widget.recycler_view.RecyclerViewVerAtViewPager2) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that layout processing left on the root. setRootTag then stores
        // this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock matches the ones in hasPendingBindings and executeBindings, because a long
        // field write is not guaranteed atomic without synchronization.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable field is registered and no
        // change can trigger a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view property depends on data, so a pass only resets the flag. hasPendingBindings
        // then reports false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
