/*
 * Binds the daily sleep report layout to its views, four included sub-layouts and a single click
 * handler. The static tables tell mapBindings which of the 38 slots hold included layouts and
 * which views are found by resource id, and the constructor casts that slot array into the
 * base-class fields. Dirty bits in mDirtyFlags record what changed: the included bindings set
 * their own bits through onFieldChange, and executeBindings clears the bits, attaches the click
 * callback on a full rebind, then runs each child's pending bindings. A click on tvThird reaches
 * _internalCallbackOnClick, which calls onFractionMark on whatever listener is set at that moment.
 */
package com.fendato.hxsm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fendato.hxsm.R;

public class FragmentDailySleepBindingImpl extends FragmentDailySleepBinding implements com.fendato.hxsm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 38 is the total slot count and must equal the count passed to mapBindings in the public
        // constructor, so valid slot indices run 0 to 37.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        // The three arrays run in parallel: include tag name, slot index and layout id. The view
        // in slot 0 hosts two includes, which land in slots 6 and 7.
        sIncludes.setIncludes(0
                , new String[]{"layout_report_top_select_day", "layout_net_error_empty"}
                , new int[]{6, 7}
                , new int[]{R.layout.layout_report_top_select_day, R.layout.layout_net_error_empty});
        // The view in slot 1 hosts the second layout_report_top_select_day include, which lands in
        // slot 4, so two bindings of the same type sit in slots 4 and 6.
        sIncludes.setIncludes(1
                , new String[]{"layout_report_top_select_day"}
                , new int[]{4}
                , new int[]{R.layout.layout_report_top_select_day});
        // The view in slot 2 hosts the layout_cycle include, in slot 5, which the constructor
        // casts to LayoutCycleBinding.
        sIncludes.setIncludes(2
                , new String[]{"layout_cycle"}
                , new int[]{5}
                , new int[]{R.layout.layout_cycle});
        // Views with no binding expression are found by resource id rather than by tag and go into
        // slots 8 to 37. Slot 3 is absent, so tvThird is found by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.tv_week_today, 9);
        sViewsWithIds.put(R.id.tv_select_date, 10);
        sViewsWithIds.put(R.id.underline_week_today, 11);
        sViewsWithIds.put(R.id.underline_select_date, 12);
        sViewsWithIds.put(R.id.circular, 13);
        sViewsWithIds.put(R.id.tv_fraction, 14);
        sViewsWithIds.put(R.id.lin_score, 15);
        sViewsWithIds.put(R.id.iv_score, 16);
        sViewsWithIds.put(R.id.tv_compare_score, 17);
        sViewsWithIds.put(R.id.tv_go_bed_time_hint, 18);
        sViewsWithIds.put(R.id.tv_go_bed_time_title, 19);
        sViewsWithIds.put(R.id.tv_get_up_time_hint, 20);
        sViewsWithIds.put(R.id.tv_get_up_time_title, 21);
        sViewsWithIds.put(R.id.tv_record_title, 22);
        sViewsWithIds.put(R.id.iv_example_record, 23);
        sViewsWithIds.put(R.id.recycler_record, 24);
        sViewsWithIds.put(R.id.iv_play_record_tips, 25);
        sViewsWithIds.put(com.fendato.hxsm.R.id.iv_score_change, 26);
        sViewsWithIds.put(com.fendato.hxsm.R.id.layout_example_mask, 27);
        sViewsWithIds.put(com.fendato.hxsm.R.id.layout_sleep_record, 28);
        sViewsWithIds.put(com.fendato.hxsm.R.id.layout_title, 29);
        sViewsWithIds.put(com.fendato.hxsm.R.id.rv_record, 30);
        sViewsWithIds.put(com.fendato.hxsm.R.id.score_progress, 31);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_date, 32);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_day_of_week, 33);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_get_up_time, 34);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_go_bed_time, 35);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_score, 36);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_score_change, 37);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentDailySleepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree using the two static tables and returns the
        // 38-slot array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentDailySleepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, which are the four included bindings
        // handled in onFieldChange as ids 0 to 3. Each cast must match the real view type in the
        // layout, or construction throws ClassCastException.
        super(bindingComponent, root, 4
            , (com.fendato.hxsm.widget.CircleProgressView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (com.fendato.hxsm.databinding.LayoutNetErrorEmptyBinding) bindings[7]
            , (com.fendato.hxsm.databinding.LayoutCycleBinding) bindings[5]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.fendato.hxsm.widget.view.ReportNestedScrollView) bindings[8]
            , (com.fendato.hxsm.databinding.LayoutReportTopSelectDayBinding) bindings[6]
            , (com.fendato.hxsm.databinding.LayoutReportTopSelectDayBinding) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (com.fendato.hxsm.widget.CircleProgressView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            );
        // Clears the lookup tags on views that were found by tag, now that mapBindings has placed
        // them in their slots.
        this.clCycle.setTag(null);
        this.layoutContent.setTag(null);
        this.flRoot.setTag(null);
        // Registers each included binding as a child of this one, so it is driven through this
        // binding's invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings.
        setContainedBinding(this.layoutNetErrorEmpty);
        setContainedBinding(this.layoutCycle);
        setContainedBinding(this.topSelectDateDay);
        setContainedBinding(this.topCellingSelectDateDay);
        this.tvThird.setTag(null);
        // Stores this binding on the root view, so the binding can later be found again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.fendato.hxsm.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so the initial all-ones value is replaced by just the
                // full-rebind bit 0x20.
                mDirtyFlags = 0x20L;
        }
        // Invalidating the children too makes a full rebind of this binding also redo every
        // included layout.
        topCellingSelectDateDay.invalidateAll();
        layoutCycle.invalidateAll();
        topSelectDateDay.invalidateAll();
        layoutNetErrorEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if this binding has any dirty bit set or if any of the four
        // children reports pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topCellingSelectDateDay.hasPendingBindings()) {
            return true;
        }
        if (layoutCycle.hasPendingBindings()) {
            return true;
        }
        if (topSelectDateDay.hasPendingBindings()) {
            return true;
        }
        if (layoutNetErrorEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the clickListener. Any other id leaves the binding unchanged and
        // returns false, so the caller knows the variable was not accepted.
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
        // executeBindings never tests bit 0x10. The new listener takes effect because the click
        // handler reads mClickListener each time a click happens.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that property 1, the clickListener, has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to each included binding, so their observers follow this
        // fragment's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        topCellingSelectDateDay.setLifecycleOwner(lifecycleOwner);
        layoutCycle.setLifecycleOwner(lifecycleOwner);
        topSelectDateDay.setLifecycleOwner(lifecycleOwner);
        layoutNetErrorEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 follow the flag mapping below. Returns true only when a change
        // has set a dirty bit, so any unknown id returns false and no rebind is triggered.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLayoutContent((LayoutNetErrorEmptyBinding) object, fieldId);
            case 1 :
                return onChangeVmLayoutTop((LayoutReportTopSelectDayBinding) object, fieldId);
            case 2 :
                return onChangeVmLayoutContentSecond((LayoutReportTopSelectDayBinding) object, fieldId);
            case 3 :
                return onChangeVmLayoutUnlock((LayoutCycleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLayoutContent(LayoutNetErrorEmptyBinding object, int fieldId) {
        // Field id 0 is the id data binding uses for a change to the whole observed object. It
        // sets bit 0x1, and any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLayoutTop(LayoutReportTopSelectDayBinding object, int fieldId) {
        // Same rule as above for local field 1, but it sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLayoutContentSecond(LayoutReportTopSelectDayBinding object, int fieldId) {
        // Same rule for local field 2, the other select-day include, using bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLayoutUnlock(LayoutCycleBinding object, int fieldId) {
        // Same rule for local field 3, the cycle include, using bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock, so a change that arrives
        // during binding sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches the callback. For example, after setClickListener alone the
        // flags are 0x10, and 0x10 & 0x20 is 0, so this step is skipped because mCallback1 is
        // already attached.
        if ((dirtyFlags & 0x20L) != 0) {

            this.tvThird.setOnClickListener(mCallback1);
        }
        // The children run after this binding's own work, each only doing whatever it has pending.
        executeBindingsOn(topCellingSelectDateDay);
        executeBindingsOn(layoutCycle);
        executeBindingsOn(topSelectDateDay);
        executeBindingsOn(layoutNetErrorEmpty);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        com.fendato.hxsm.view.main.report.daily.DailySleepFragment.ClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // The listener is read once into a local variable, so both the null check and the call use
        // the same object. With no listener set, the click is silently ignored.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {



            // sourceId is not checked, because 1 is the only callback id this binding creates.
            clickListener.onFractionMark();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): net error include (local field 0)
        flag 1 (0x2L): select day include (local field 1)
        flag 2 (0x4L): select day include (local field 2)
        flag 3 (0x8L): cycle include (local field 3)
        flag 4 (0x10L): clickListener
        flag 5 (0x20L): full rebind
    flag mapping end*/
}
