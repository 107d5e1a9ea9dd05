/*
 * Concrete binding for activity_couple_daily that maps the inflated tree into twenty slots once,
 * casts them into its parent's fields and coordinates four included bindings. Three of those
 * bindings, the chart message, the date selector and the title bar, are observed as local fields 0
 * to 2. They set dirty bits 0x1, 0x2 and 0x4 when they report a whole-object change. The breathe
 * binding is only invalidated, checked and executed alongside the others. Every pass clears
 * mDirtyFlags under the lock and then runs the included bindings in a fixed order.
 */
package com.fendato.hxsm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fendato.hxsm.R;

public class ActivityCoupleDailyBindingImpl extends ActivityCoupleDailyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twenty slots. Slot 0 is the root ConstraintLayout; slots 1, 2, 3 and 6 receive
        // the chart message, date selector, title bar and breathe bindings; the rest come from the
        // id table below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The names, slots and layout ids are parallel arrays: entry i of each array describes the
        // same include, so reordering one array requires reordering all three.
        sIncludes.setIncludes(0, 
            new String[] {"layout_sleep_msg_view", "layout_report_top_select_day", "inc_native_titlebar", "layout_sleep_breathe"},
            new int[] {1, 2, 3, 6},
            new int[] {R.layout.layout_sleep_msg_view, R.layout.layout_report_top_select_day, R.layout.inc_native_titlebar, R.layout.layout_sleep_breathe});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.circular, 4);
        sViewsWithIds.put(R.id.iv_chart_line, 7);
        sViewsWithIds.put(R.id.layout_deep_sleep_time, 8);
        sViewsWithIds.put(R.id.layout_get_up_time, 9);
        sViewsWithIds.put(R.id.layout_light_sleep_time, 10);
        sViewsWithIds.put(R.id.layout_sleep_entre_time, 11);
        sViewsWithIds.put(R.id.layout_sleep_time_point, 12);
        sViewsWithIds.put(R.id.layout_sleep_total_time, 13);
        sViewsWithIds.put(R.id.line_chart, 14);
        sViewsWithIds.put(R.id.scroll_view, 15);
        sViewsWithIds.put(R.id.tv_date, 16);
        sViewsWithIds.put(R.id.tv_end_time, 17);
        sViewsWithIds.put(R.id.tv_score, 18);
        sViewsWithIds.put(R.id.tv_start_time, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCoupleDailyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 must equal the IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCoupleDailyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 counts the observed fields: the chart message, date selector and title bar
        // bindings, which match cases 0 to 2 in onFieldChange. The breathe binding in slot 6 is
        // not counted.
        super(bindingComponent, root, 3
            , (com.fendato.hxsm.widget.progress_bar.CircularProgressBar) bindings[4]
            , (com.fendato.hxsm.databinding.LayoutSleepBreatheBinding) bindings[6]
            , (com.fendato.hxsm.databinding.LayoutSleepMsgViewBinding) bindings[1]
            , (com.fendato.hxsm.databinding.LayoutReportTopSelectDayBinding) bindings[2]
            , (com.fendato.hxsm.databinding.IncNativeTitlebarBinding) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.fendato.hxsm.widget.chart.LineChartAtScrollView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These calls run after super, which assigns the four binding fields. Their order matches
        // the order used in invalidateAll and executeBindings.
        setContainedBinding(this.includeChartMsg);
        setContainedBinding(this.includeSelectDate);
        setContainedBinding(this.includeTitle);
        setContainedBinding(this.includeBreathe);
        setRootTag(root);
        // Requested last, so the first rebind finds every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is the full-rebind bit, and it replaces the three included-binding
                // bits. Each included binding is invalidated directly below instead.
                mDirtyFlags = 0x8L;
        }
        includeChartMsg.invalidateAll();
        includeSelectDate.invalidateAll();
        includeTitle.invalidateAll();
        includeBreathe.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own dirty bits are checked first, under the lock. Then each included
        // binding is asked in turn, returning at the first one that has work.
        if (includeChartMsg.hasPendingBindings()) {
            return true;
        }
        if (includeSelectDate.hasPendingBindings()) {
            return true;
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (includeBreathe.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and it is routed to setClick. Any other id returns false
        // and changes nothing.
        if (1 == variableId) {
            setClick((com.fendato.hxsm.view.main.report.DailyClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.fendato.hxsm.view.main.report.DailyClickListener Click) {
        this.mClick = Click;
        // Announces property id 1 and requests a rebind without setting a dirty bit, so this call
        // leaves mDirtyFlags unchanged.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed to all four included bindings, including the breathe
        // binding, which is not observed.
        super.setLifecycleOwner(lifecycleOwner);
        includeChartMsg.setLifecycleOwner(lifecycleOwner);
        includeSelectDate.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        includeBreathe.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the observation order: 0 is the chart message, 1 the date
        // selector and 2 the title bar. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onIncludeChartMsgChanged((com.fendato.hxsm.databinding.LayoutSleepMsgViewBinding) object, fieldId);
            case 1 :
                return onIncludeSelectDateChanged((com.fendato.hxsm.databinding.LayoutReportTopSelectDayBinding) object, fieldId);
            case 2 :
                return onIncludeTitleChanged((com.fendato.hxsm.databinding.IncNativeTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeChartMsgChanged(com.fendato.hxsm.databinding.LayoutSleepMsgViewBinding IncludeChartMsgObj, int fieldId) {
        // Only a whole-object change (BR._all) of the chart message binding sets bit 0x1 and asks
        // for a rebind; changes to single properties are ignored.
        if (fieldId == com.fendato.hxsm.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onIncludeSelectDateChanged(com.fendato.hxsm.databinding.LayoutReportTopSelectDayBinding IncludeSelectDateObj, int fieldId) {
        // The same rule applies to the date selector, with bit 0x2.
        if (fieldId == com.fendato.hxsm.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onIncludeTitleChanged(com.fendato.hxsm.databinding.IncNativeTitlebarBinding IncludeTitleObj, int fieldId) {
        // The same rule applies to the title bar, with bit 0x4.
        if (fieldId == com.fendato.hxsm.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the included bindings run, so changes they raise during the pass set
            // new bits for the next one.
            mDirtyFlags = 0;
        }
        // Runs each included binding's pending work in the same order in which the bindings were
        // attached in the constructor.
        executeBindingsOn(includeChartMsg);
        executeBindingsOn(includeSelectDate);
        executeBindingsOn(includeTitle);
        executeBindingsOn(includeBreathe);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeChartMsg
        flag 1 (0x2L): includeSelectDate
        flag 2 (0x4L): includeTitle
        flag 3 (0x8L): null
    flag mapping end*/
}
