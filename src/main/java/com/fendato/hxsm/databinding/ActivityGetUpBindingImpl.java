/*
 * Concrete binding for activity_get_up. A static table maps include names and view ids to slot
 * numbers, mapBindings fills a 16-slot array from the view tree, and the private constructor
 * passes those slots to the parent's fields. No variables or expressions exist, so a rebind only
 * clears mDirtyFlags and then runs the pending bindings of the two nested includes. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to both nested bindings, and every change
 * to mDirtyFlags in these methods happens inside synchronized(this).
 */
package com.fendato.hxsm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;

public class ActivityGetUpBindingImpl extends ActivityGetUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1L sets every bit, so hasPendingBindings already reports true before invalidateAll runs.
     * Any nonzero value means a rebind is owed, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Binding of the common_recycler_view include, which sits inside slot 1 (layoutSleepTime). It
     * has no public field, so only this class drives it.
     */
    @Nullable
    private final CommonRecyclerViewBinding mboundView1;

    static {
        // There are 16 slots: 0 is the root, 1 is the LinearLayout holding an include, 2 and 3 are
        // the two include bindings, and 4 to 15 are the views reached only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // This reads as: the view in slot 0 contains an include named inc_native_titlebar, and its
        // binding goes into slot 2.
        sIncludes.setIncludes(0, new String[]{"inc_native_titlebar"}, new int[]{2}, new int[]{R.layout.inc_native_titlebar});
        sIncludes.setIncludes(1, new String[]{"common_recycler_view"}, new int[]{3}, new int[]{R.layout.common_recycler_view});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot mapBindings stores its view in. For example, R.id.tv_title
        // lands in slot 4, which the constructor casts and passes on as tvTitle.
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
    }

    public ActivityGetUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans root once using both tables and hands the filled array to the private constructor;
        // the 16 here matches the size of the IncludedLayouts table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityGetUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.appcompat.widget.SwitchCompat) bindings[11]
                , (androidx.appcompat.widget.SwitchCompat) bindings[5]
                , (androidx.appcompat.widget.SwitchCompat) bindings[15]
                , (android.widget.TextView) bindings[10]
                , (com.fendato.hxsm.widget.TimePicker) bindings[6]
                , (com.fendato.hxsm.databinding.IncNativeTitlebarBinding) bindings[2]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[14]
        );
        // Views found by slot carry tags that mapBindings used to locate them; clearing those tags
        // leaves setTag free for other code.
        this.layoutSleepTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.fendato.hxsm.databinding.CommonRecyclerViewBinding) bindings[3];
        // Registers each include binding as a child of this one.
        setContainedBinding(this.mboundView1);
        setContainedBinding(this.titlebarBinding);
        setRootTag(root);
        // Marks everything dirty and queues the first rebind, which in turn runs the nested
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the flags rather than ORing into them, which is fine because
            // executeBindings tests no single bit and only a nonzero value matters.
            mDirtyFlags = 0x2L;
        }
        titlebarBinding.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlebarBinding.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is reported as accepted and nothing is
        // stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titlebarBinding.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitlebarChanged((com.fendato.hxsm.databinding.IncNativeTitlebarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * When field 0 of the title bar changes, this ORs in 0x1 and returns true so the library
     * queues a rebind; any other field id returns false.
     */
    private boolean onTitlebarChanged(com.fendato.hxsm.databinding.IncNativeTitlebarBinding TitlebarBinding, int fieldId) {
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
            // The flags are cleared before the nested bindings run, so a change flagged while they
            // run leaves a nonzero value for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titlebarBinding);
        executeBindingsOn(mboundView1);
    }
}
