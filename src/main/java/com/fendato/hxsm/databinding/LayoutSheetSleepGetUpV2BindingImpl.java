/*
 * Concrete binding for layout_sheet_sleep_get_up_v2: it maps 18 entries, hands them to the parent
 * constructor, and keeps its one included binding in step with itself. The root CardView is index
 * 0, contentLayout at index 1 includes common_recycler_view at index 2, and the remaining views
 * come from their ids at indexes 3 to 17. The layout has no variables, so a binding pass only
 * clears mDirtyFlags and runs commonRecyclerView's pass. Bit 0x1 marks a change of
 * commonRecyclerView and bit 0x2 a full invalidate.
 */
package com.fendato.hxsm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;

public class LayoutSheetSleepGetUpV2BindingImpl extends LayoutSheetSleepGetUpV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only index 1 includes a layout, and the root includes none; the size 18 matches the
        // count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"common_recycler_view"},
            new int[] {2},
            new int[] {R.layout.common_recycler_view});
        // Gives each view that has an id its binding slot, from 3 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg_card, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.sb_state, 5);
        sViewsWithIds.put(R.id.time_picker, 6);
        sViewsWithIds.put(R.id.ll_sleep_tip_week, 7);
        sViewsWithIds.put(R.id.recycler_view_week, 8);
        sViewsWithIds.put(R.id.ai_alarm_root_layout, 9);
        sViewsWithIds.put(R.id.smart_alarm_title, 10);
        sViewsWithIds.put(R.id.sb_alarm_state, 11);
        sViewsWithIds.put(R.id.tv_music_desc, 12);
        sViewsWithIds.put(R.id.layout_weather, 13);
        sViewsWithIds.put(R.id.tv_weather, 14);
        sViewsWithIds.put(R.id.sb_state_weather, 15);
        sViewsWithIds.put(R.id.tv_daily_anecdote, 16);
        sViewsWithIds.put(R.id.sb_state_daily_anecdote, 17);
    }

    public LayoutSheetSleepGetUpV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 18-element array read by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutSheetSleepGetUpV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 sizes the local field table, whose slot 0 is commonRecyclerView in onFieldChange.
        // Arguments follow the parent's parameter order, so aiAlarmRootLayout (index 9) comes
        // before rootCard (index 0).
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (com.fendato.hxsm.databinding.CommonRecyclerViewBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (com.fendato.hxsm.widget.TimePicker) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            );
        // The root card and contentLayout have no ids and were located through tags, so both tags
        // are cleared.
        this.rootCard.setTag(null);
        this.contentLayout.setTag(null);
        // Once registered, commonRecyclerView forwards its rebind requests here, so both bind in
        // one pass.
        setContainedBinding(this.commonRecyclerView);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 is flag 1, a bit the child does not use, so a full invalidate stays apart from a
            // child change; any nonzero value counts as pending.
            mDirtyFlags = 2;
        }
        // The child is invalidated separately, because this binding's flags do not mark it dirty.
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
        // Pending work in the included list also makes this binding report pending.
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
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same owner as this binding.
        commonRecyclerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any slot other than 0 returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonRecyclerView((com.fendato.hxsm.databinding.CommonRecyclerViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * For field id 0 it sets bit 0x1 and returns true to request a rebind; other field ids are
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

    @Override
    protected void executeBindings() {
        // Clearing before the child pass means a change made during it sets a new bit for the next
        // pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work.
        executeBindingsOn(commonRecyclerView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonRecyclerView
        flag 1 (0x2L): null
        flag mapping end*/
}
