/*
 * Concrete binding for layout_cycle. sIncludes declares two includes of layout_sleep_msg_view
 * under the root, in slots 5 and 6. sViewsWithIds maps the remaining ids to slots 1–4 and 7–18,
 * and mapBindings fills a 19-slot array from both tables. The two included bindings are local
 * fields 0 and 1: their whole-object changes set dirty bits 0x1 and 0x2, and invalidateAll sets
 * 0x8. Invalidation, pending checks, lifecycle owners and execution are all forwarded to both
 * children. The click listener is stored but never applied to a view.
 */
package com.fendato.hxsm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;

public class LayoutCycleBindingImpl extends LayoutCycleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 19 covers slots 0 through 18, with the root in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Index 0 means these includes sit directly under the root. The three arrays are parallel:
        // each position pairs an include name, its slot and its layout id.
        sIncludes.setIncludes(0, 
            new String[] {"layout_sleep_msg_view", "layout_sleep_msg_view"},
            new int[] {5, 6},
            new int[] {com.fendato.hxsm.R.layout.layout_sleep_msg_view, com.fendato.hxsm.R.layout.layout_sleep_msg_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_sleep_time_point, 1);
        sViewsWithIds.put(R.id.layout_sleep_total_time, 2);
        sViewsWithIds.put(R.id.layout_get_up_time, 3);
        sViewsWithIds.put(R.id.layout_deep_sleep_time, 4);
        sViewsWithIds.put(R.id.top_line_split, 7);
        sViewsWithIds.put(R.id.chart_cycle, 8);
        sViewsWithIds.put(R.id.sleep_chart_line, 9);
        sViewsWithIds.put(R.id.sleep_chart_point, 10);
        sViewsWithIds.put(R.id.tv_chart_cycle_y, 11);
        sViewsWithIds.put(R.id.tv_chart_cycle_y2, 12);
        sViewsWithIds.put(R.id.tv_chart_cycle_y3, 13);
        sViewsWithIds.put(R.id.tv_cycle_sleep_time, 14);
        sViewsWithIds.put(R.id.underline_sleep_cycle, 15);
        sViewsWithIds.put(com.fendato.hxsm.R.id.layout_cycle_record, 16);
        sViewsWithIds.put(com.fendato.hxsm.R.id.view_chart_line, 17);
        sViewsWithIds.put(com.fendato.hxsm.R.id.include_marker_msg, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutCycleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // This 19 has to equal the IncludedLayouts size and the highest slot plus one. Otherwise a
        // cast in the private constructor would read out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutCycleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 local fields, one for each included binding, matching cases 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.fendato.hxsm.widget.chart.LineChartAtScrollView) bindings[8]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (com.fendato.hxsm.databinding.LayoutSleepMsgViewBinding) bindings[5]
            , (com.hjq.shape.view.ShapeView) bindings[10]
            , (com.fendato.hxsm.databinding.LayoutSleepMsgViewBinding) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each included binding is linked to this one as its container, so a rebind requested by a
        // child goes through this binding.
        setContainedBinding(this.sleepMsgViewA);
        setContainedBinding(this.sleepMsgViewB);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed, so it replaces any pending 0x1 or 0x2
                // bits. Because it is nonzero, hasPendingBindings reports true until the next
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated as well, so their own bindings also run on the next pass.
        sleepMsgViewA.invalidateAll();
        sleepMsgViewB.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here too, even when this binding's own flags are 0.
        if (sleepMsgViewA.hasPendingBindings()) {
            return true;
        }
        if (sleepMsgViewB.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the variable id of clickListener
        if (1 == variableId) {
            setClickListener((com.fendato.hxsm.view.main.report.daily.DailySleepFragment.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.fendato.hxsm.view.main.report.daily.DailySleepFragment.ClickListener ClickListener) {
        // This only assigns the listener.
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is sleepMsgViewA and 1 is sleepMsgViewB. Any other id returns false
        // without changing the flags.
        switch (localFieldId) {
            case 0 :
                return updateRegistrationForSleepMsgViewA((com.fendato.hxsm.databinding.LayoutSleepMsgViewBinding) object, fieldId);
            case 1 :
                return updateRegistrationForSleepMsgViewB((com.fendato.hxsm.databinding.LayoutSleepMsgViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean updateRegistrationForSleepMsgViewA(com.fendato.hxsm.databinding.LayoutSleepMsgViewBinding SleepMsgViewA, int fieldId) {
        // Only fieldId 0 marks this binding dirty. Other property ids raised by the child return
        // false and are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean updateRegistrationForSleepMsgViewB(com.fendato.hxsm.databinding.LayoutSleepMsgViewBinding SleepMsgViewB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // This is the same rule as for child A, but it uses bit 0x2, so the two
                    // children can be told apart in mDirtyFlags.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both children, so any lifecycle-aware observers inside them
        // follow this binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        sleepMsgViewA.setLifecycleOwner(lifecycleOwner);
        sleepMsgViewB.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All bits are cleared under the lock before the children run. A change that arrives
            // during execution therefore sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings synchronously, in the order A then
        // B.
        executeBindingsOn(sleepMsgViewA);
        executeBindingsOn(sleepMsgViewB);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
