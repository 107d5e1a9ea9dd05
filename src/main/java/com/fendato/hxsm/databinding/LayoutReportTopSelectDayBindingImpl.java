/*
 * Concrete binding for layout_report_top_select_day: it finds the layout's views, passes them to
 * the parent constructor, and keeps the two included bindings in step with itself. mapBindings
 * fills a six-slot array, with the root at index 0, the includes at 1 and 4 from sIncludes, and
 * the id-bearing views at 2, 3 and 5 from sViewsWithIds. The layout declares no variables, so a
 * binding pass only clears mDirtyFlags and runs the passes of reportCeiling and selectDate.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also pass through to both children.
 */
package com.fendato.hxsm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendato.hxsm.R;

public class LayoutReportTopSelectDayBindingImpl extends LayoutReportTopSelectDayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes report_ceiling at binding index 1 and layout_select_date at
        // index 4; the size 6 matches the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"report_ceiling", "layout_select_date"},
            new int[] {1, 4},
            new int[] {R.layout.report_ceiling, R.layout.layout_select_date});
        // Maps view ids to binding indexes, so the text view, step bar and recycler view land at
        // 2, 3 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_last_five_day, 2);
        sViewsWithIds.put(R.id.step_bar, 3);
        sViewsWithIds.put(com.fendato.hxsm.R.id.recycler_view, 5);
    }

    public LayoutReportTopSelectDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the six-element array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutReportTopSelectDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 sizes the local field table that onFieldChange reads as case 0. Arguments follow
        // the parent's parameter order, not index order: stepBar (index 3) comes before
        // tvLastFiveDay (index 2).
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.fendato.hxsm.databinding.ReportCeilingBinding) bindings[1]
            , (com.fendato.hxsm.widget.DragStepBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.fendato.hxsm.databinding.LayoutSelectDateBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // The root has no id, so it was located through its tag; clearing that tag leaves it as a
        // plain view.
        this.rootLayout.setTag(null);
        // After this call, rebind requests from reportCeiling are forwarded to this binding, so
        // parent and child bind in one pass.
        setContainedBinding(this.reportCeiling);
        setContainedBinding(this.selectDate);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 is flag 1, the full-invalidate bit in the mapping below; any nonzero value makes
            // hasPendingBindings return true.
            mDirtyFlags = 2;
        }
        // Children are invalidated separately, since this binding's flags do not mark them dirty.
        reportCeiling.invalidateAll();
        selectDate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here, so pending work in the included layouts is
        // reported too.
        if (reportCeiling.hasPendingBindings()) {
            return true;
        }
        if (selectDate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is ignored and the method always returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both included bindings receive the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        reportCeiling.setLifecycleOwner(lifecycleOwner);
        selectDate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, reportCeiling, is handled; any other id returns false, which
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeReportCeiling((com.fendato.hxsm.databinding.ReportCeilingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for field id 0; a change to a single property of reportCeiling returns
     * false and is ignored.
     */
    private boolean onChangeReportCeiling(com.fendato.hxsm.databinding.ReportCeilingBinding ReportCeiling, int fieldId) {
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
        // Flags are cleared before the children run, so a change during their passes sets a new
        // bit for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each included binding's pending work in turn, first reportCeiling, then selectDate.
        executeBindingsOn(reportCeiling);
        executeBindingsOn(selectDate);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reportCeiling
        flag 1 (0x2L): null
        flag mapping end*/
}
