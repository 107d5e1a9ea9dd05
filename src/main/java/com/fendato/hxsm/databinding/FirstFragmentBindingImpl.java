/*
 * Binds the views of a fragment layout to typed references, with no bound variables or
 * expressions. The public constructor calls mapBindings to walk the root view and collect the
 * id-tagged views into a 20-slot array. The private constructor then casts each slot and hands it
 * to the superclass in a fixed order. After that, invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock: invalidation sets it, a rebind clears
 * it, and nothing is ever written to the views.
 */
package com.fendato.hxsm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;

public class FirstFragmentBindingImpl extends FirstFragmentBinding  {

    /**
     * Null because the layout has no include tags, so mapBindings reserves no slots for nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root view,
        // so the 19 entries here fill slots 1 to 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hide_view_pager, 1);
        sViewsWithIds.put(R.id.view_pager2, 2);
        sViewsWithIds.put(R.id.bottom_start_layout, 3);
        sViewsWithIds.put(R.id.scroll_bottom_view, 4);
        sViewsWithIds.put(R.id.tv_start, 5);
        sViewsWithIds.put(R.id.tv_clock, 6);
        sViewsWithIds.put(R.id.iv_right_clock, 7);
        sViewsWithIds.put(R.id.indicator2, 8);
        sViewsWithIds.put(R.id.sleep_group, 9);
        sViewsWithIds.put(R.id.tv_video_name, 10);
        sViewsWithIds.put(R.id.viewpage_sleep_and_breathe, 11);
        sViewsWithIds.put(R.id.mask_layout, 12);
        sViewsWithIds.put(R.id.bg_mask_scroll, 13);
        sViewsWithIds.put(R.id.sliding_tab_main, 14);
        sViewsWithIds.put(R.id.iv_search, 15);
        sViewsWithIds.put(R.id.location_new, 16);
        sViewsWithIds.put(R.id.tab_new, 17);
        sViewsWithIds.put(R.id.scroll_guide_mask, 18);
        sViewsWithIds.put(R.id.bottom_sheet_include, 19);
    }

    public FirstFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 passed to mapBindings is the array size: one root slot plus the 19 id slots, so
        // adding an id above without raising it would index past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FirstFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order; for example slot 13,
        // filled by bg_mask_scroll, comes first, and slot 0, the root, goes in as the coordinator
        // layout near the end. A local field count of 0 means no observable is tracked, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (com.fendato.hxsm.view.bubblepagerindicator.scrollingpagerindicator.ScrollingPagerIndicator) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.FrameLayout) bindings[12]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (com.fendato.hxsm.widget.tablayout.SlidingTabLayout2) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (com.fendato.hxsm.widget.viewpage.CoordinatorLayoutForCancelBehavior) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        // Clears the tag the layout placed on the root view, then setRootTag stores this binding
        // on the root so it can be found from the view later.
        this.coordinatorLayout.setTag(null);
        this.setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings is true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x1 is the only flag; done under the same lock
                // that hasPendingBindings and executeBindings use.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts, including the all-ones value the field starts with.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so a rebind only resets the flag to 0, making
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag: 0x1L requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
