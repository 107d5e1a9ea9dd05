/*
 * Binds the views of first_fragment_v2, including one nested layout, and keeps that nested binding
 * in step with this one. The public constructor has mapBindings fill a 28-slot array, registering
 * the included top-theme layout at slot 2 inside the view at slot 1. The private constructor
 * passes the slots to the superclass in its parameter order. mDirtyFlags, guarded by the instance
 * lock, records either a full invalidation or a change reported by the included binding. Every
 * lifecycle, invalidation and execute call is forwarded to that child, so both bindings rebind
 * together.
 */
package com.fendato.hxsm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;

public class FirstFragmentV2BindingImpl extends FirstFragmentV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 28 is the total slot count; setIncludes below says the view at slot 1 contains an
        // include whose binding goes to slot 2, inflated from layout_item_main_top_theme.
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        sIncludes.setIncludes(1, 
            new String[] {"layout_item_main_top_theme"},
            new int[] {2},
            new int[] {R.layout.layout_item_main_top_theme});
        // Slots 3 to 27 hold views found by id; slots 0 to 2 are taken by the root, the include's
        // parent and the include itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hide_view_pager, 3);
        sViewsWithIds.put(R.id.view_pager2, 4);
        sViewsWithIds.put(R.id.layout_content, 5);
        sViewsWithIds.put(R.id.tv_welcome_time, 6);
        sViewsWithIds.put(R.id.tv_welcome_bio, 7);
        sViewsWithIds.put(R.id.rv_message, 8);
        sViewsWithIds.put(R.id.sl_message, 9);
        sViewsWithIds.put(R.id.tv_message_title, 10);
        sViewsWithIds.put(R.id.iv_message, 11);
        sViewsWithIds.put(R.id.iv_message_tip, 12);
        sViewsWithIds.put(R.id.bottom_start_layout, 13);
        sViewsWithIds.put(R.id.scroll_bottom_view, 14);
        sViewsWithIds.put(R.id.fl_center, 15);
        sViewsWithIds.put(R.id.red_point_click_sleep, 16);
        sViewsWithIds.put(R.id.tv_clock, 17);
        sViewsWithIds.put(R.id.iv_right_clock, 18);
        sViewsWithIds.put(R.id.indicator2, 19);
        sViewsWithIds.put(R.id.lottery_view, 20);
        sViewsWithIds.put(R.id.tv_video_name, 21);
        sViewsWithIds.put(R.id.bg_mask_layout, 22);
        sViewsWithIds.put(R.id.mask_layout, 23);
        sViewsWithIds.put(R.id.bg_mask_scroll, 24);
        sViewsWithIds.put(R.id.bottom_recycler_view, 25);
        sViewsWithIds.put(R.id.bg_vip_view, 26);
        sViewsWithIds.put(R.id.btn_open_vip, 27);
        sViewsWithIds.put(com.fendato.hxsm.R.id.behavior_container, 28);
        sViewsWithIds.put(com.fendato.hxsm.R.id.indicator_pager, 29);
        sViewsWithIds.put(com.fendato.hxsm.R.id.iv_vip, 30);
        sViewsWithIds.put(com.fendato.hxsm.R.id.lottery_entry, 31);
        sViewsWithIds.put(com.fendato.hxsm.R.id.message_layout, 32);
        sViewsWithIds.put(com.fendato.hxsm.R.id.page_indicator, 33);
        sViewsWithIds.put(com.fendato.hxsm.R.id.rv_bottom, 34);
        sViewsWithIds.put(com.fendato.hxsm.R.id.scroller_layout, 35);
        sViewsWithIds.put(com.fendato.hxsm.R.id.sleep_red_point, 36);
        sViewsWithIds.put(com.fendato.hxsm.R.id.start_sleep_button, 37);
        sViewsWithIds.put(com.fendato.hxsm.R.id.view_bottom_bg, 38);
        sViewsWithIds.put(com.fendato.hxsm.R.id.vip_layout, 39);
        sViewsWithIds.put(com.fendato.hxsm.R.id.vp_video, 40);
        sViewsWithIds.put(com.fendato.hxsm.R.id.title_view, 41);
        sViewsWithIds.put(com.fendato.hxsm.R.id.bg_view, 42);
    }

    public FirstFragmentV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // This 28 must match the IncludedLayouts size and cover the highest slot, 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FirstFragmentV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding, the one observable
        // that onFieldChange handles. Slot 2 arrives as a LayoutItemMainTopThemeBinding rather
        // than a view because of the include registered above.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[22]
            , (android.view.View) bindings[24]
            , (com.hjq.shape.view.ShapeView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.hjq.shape.view.ShapeButton) bindings[27]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[15]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (com.fendato.hxsm.view.bubblepagerindicator.scrollingpagerindicator.ScrollingPagerIndicator) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.fendato.hxsm.widget.CustomLotteryEntryView) bindings[20]
            , (android.widget.FrameLayout) bindings[23]
            , (com.hjq.shape.view.ShapeView) bindings[16]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[14]
            , (com.fendato.hxsm.databinding.LayoutItemMainTopThemeBinding) bindings[2]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[1]
            , (com.hjq.shape.layout.ShapeRelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (com.fendato.hxsm.widget.viewpage.CoordinatorLayoutAtMainView) bindings[0]
            , (android.widget.FrameLayout) bindings[28]
            , (androidx.viewpager2.widget.ViewPager2) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (com.fendato.hxsm.widget.CustomLotteryEntryView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (com.fendato.hxsm.view.bubblepagerindicator.scrollingpagerindicator.ScrollingPagerIndicator) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.view.View) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.view.View) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.viewpager2.widget.ViewPager2) bindings[40]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[42]
            );
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding instead of being scheduled separately.
        setContainedBinding(this.mainTopThemeBinding);
        // Clears the layout tags on the two views mapped without an id entry, slot 1 and the root,
        // then records this binding on the root.
        this.consecutiveScrollerLayout.setTag(null);
        this.coordinatorLayoutAtMain.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 with 0x2, since a full rebind covers a child change
                // as well.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also re-runs the included layout.
        mainTopThemeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because the child holds its own flags; a pending child pass
        // keeps this binding reported as pending even when its own flags are 0.
        if (mainTopThemeBinding.hasPendingBindings()) {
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
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mainTopThemeBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included binding reserved by the constructor's count of 1; any
            // other id falls through to false.
            case 0 :
                return onChangeMainTopTheme((com.fendato.hxsm.databinding.LayoutItemMainTopThemeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainTopTheme(com.fendato.hxsm.databinding.LayoutItemMainTopThemeBinding MainTopTheme, int fieldId) {
        // Only field id 0 marks this binding dirty. For example, starting from 0x2 after
        // construction, a child report with field 0 sets the flags to 0x3 until executeBindings
        // clears them.
        if (fieldId == 0) {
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
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so the included layout's pending bindings are flushed
        // in the same pass as this one.
        ViewDataBinding.executeBindingsOn(mainTopThemeBinding);
    }
    // dirty flag: 0x1L the included top theme binding changed, 0x2L requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
