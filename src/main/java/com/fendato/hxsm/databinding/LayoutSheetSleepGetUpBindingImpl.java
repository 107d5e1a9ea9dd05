/*
 * Concrete binding for layout_sheet_sleep_get_up: it locates 23 views and included bindings,
 * passes them to the parent constructor, and keeps the two included bindings in step with itself.
 * The root at index 0 includes inc_native_titlebar at index 2, and contentLayout at index 1
 * includes common_recycler_view at index 3; the other views come from their ids at indexes 4 to
 * 22. With no variables in the layout, a binding pass just clears mDirtyFlags and runs the passes
 * of nativeTitlebar and commonRecyclerView. The dirty bits are 0x1 for commonRecyclerView, 0x2 for
 * nativeTitlebar and 0x4 for a full invalidate.
 */
package com.fendato.hxsm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;

public class LayoutSheetSleepGetUpBindingImpl extends LayoutSheetSleepGetUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0 and index 1 each include one layout, and the size 23 matches the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"inc_native_titlebar"},
            new int[] {2},
            new int[] {R.layout.inc_native_titlebar});
        // contentLayout, index 1, hosts the list include, so commonRecyclerView is nested one
        // level below the root.
        sIncludes.setIncludes(1, 
            new String[] {"common_recycler_view"},
            new int[] {3},
            new int[] {R.layout.common_recycler_view});
        // Gives each view that has an id its binding slot, from 4 to 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg_card, 4);
        sViewsWithIds.put(R.id.layout_check_notify_per, 5);
        sViewsWithIds.put(R.id.tv_go_bed_title, 6);
        sViewsWithIds.put(R.id.tv_go_bed_time, 7);
        sViewsWithIds.put(R.id.tv_get_up_title, 8);
        sViewsWithIds.put(R.id.tv_get_up_time, 9);
        sViewsWithIds.put(R.id.time_picker, 10);
        sViewsWithIds.put(R.id.tv_total_sleep_time, 11);
        sViewsWithIds.put(R.id.ll_sleep_tip_week, 12);
        sViewsWithIds.put(R.id.recycler_view_week, 13);
        sViewsWithIds.put(R.id.tv_music_desc, 14);
        sViewsWithIds.put(R.id.ai_alarm_root_layout, 15);
        sViewsWithIds.put(R.id.smart_alarm_title, 16);
        sViewsWithIds.put(R.id.sb_alarm_state, 17);
        sViewsWithIds.put(R.id.layout_weather, 18);
        sViewsWithIds.put(R.id.tv_weather, 19);
        sViewsWithIds.put(R.id.sb_state_weather, 20);
        sViewsWithIds.put(R.id.tv_daily_anecdote, 21);
        sViewsWithIds.put(R.id.sb_state_daily_anecdote, 22);
    }

    public LayoutSheetSleepGetUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 23-element array read by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LayoutSheetSleepGetUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 sizes the local field table: slot 0 is commonRecyclerView and slot 1 is
        // nativeTitlebar, as in onFieldChange. Arguments follow the parent's parameter order, so
        // aiAlarmRootLayout comes first although it is index 15.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (com.fendato.hxsm.databinding.CommonRecyclerViewBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[22]
            , (androidx.appcompat.widget.SwitchCompat) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (com.fendato.hxsm.widget.TimePicker) bindings[10]
            , (com.fendato.hxsm.databinding.IncNativeTitlebarBinding) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (com.hjq.shape.view.ShapeTextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            );
        // The root and contentLayout have no ids and were located through tags, so both tags are
        // cleared here.
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        // Once registered, both included bindings forward their rebind requests here, so all three
        // bind in one pass.
        setContainedBinding(this.commonRecyclerView);
        setContainedBinding(this.nativeTitlebar);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 is flag 2, a bit neither child uses, so a full invalidate is kept apart from a
            // child change; any nonzero value counts as pending.
            mDirtyFlags = 4;
        }
        // Children are invalidated one by one, because this binding's flags do not mark them
        // dirty.
        nativeTitlebar.invalidateAll();
        commonRecyclerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding is checked first, then the title bar, then the list; the first pending one
        // returns true.
        if (nativeTitlebar.hasPendingBindings()) {
            return true;
        }
        if (commonRecyclerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is ignored and the method always returns
        // true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both included bindings receive the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        nativeTitlebar.setLifecycleOwner(lifecycleOwner);
        commonRecyclerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any slot other than 0 or 1 returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonRecyclerView((com.fendato.hxsm.databinding.CommonRecyclerViewBinding) object, fieldId);
            case 1 :
                return onChangeNativeTitlebar((com.fendato.hxsm.databinding.IncNativeTitlebarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * For field id 0 it sets bit 0x1 and returns true to request a rebind; any other field id is
     * ignored.
     */
    private boolean onChangeCommonRecyclerView(com.fendato.hxsm.databinding.CommonRecyclerViewBinding CommonRecyclerView, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the title bar with bit 0x2: only field id 0, a change of the whole object,
     * marks it dirty.
     */
    private boolean onChangeNativeTitlebar(com.fendato.hxsm.databinding.IncNativeTitlebarBinding NativeTitlebar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing before the child passes means a change made during them sets a new bit for the
        // next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each included binding's pending work in turn, title bar first, then list.
        executeBindingsOn(nativeTitlebar);
        executeBindingsOn(commonRecyclerView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonRecyclerView
        flag 1 (0x2L): nativeTitlebar
        flag mapping end*/
}
