/*
 * Connects the weekly report screen's views to a WeekReportVm view model and a
 * WeekReportFragment.ClickListener, using Android data binding. The static tables describe where
 * each view sits in a 77-slot array. The constructor unpacks that array into fields and creates
 * eight click callbacks. Setters and observable-field changes set bits in mDirtyFlags and ask for
 * a rebind. executeBindings then reads only the changed values and writes them to the matching
 * views. Clicks come back through _internalCallbackOnClick, which picks the action from the
 * callback's source id. Every state change goes through mDirtyFlags under the instance lock, and
 * the included error layout is invalidated and executed alongside this binding.
 */
package com.fendato.hxsm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener so each of the eight OnClickListener wrappers passes its source
 * id back into _internalCallbackOnClick instead of needing its own class.
 */
public class FragmentReportWeekBindingImpl extends FragmentReportWeekBinding implements com.fendato.hxsm.generated.callback.OnClickListener.Listener {

    /**
     * Layout-wide tables built once in the static block, shared by every instance, and handed to
     * mapBindings on each construction.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 77 slots are laid out as follows: 0 is the root FrameLayout, 1–16 are views tagged
        // for expressions, 17 is the included error layout, and 18–76 are views reached only by
        // id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(91);
        // The include lives inside the root (index 0) and is assigned slot 17, which the
        // constructor later casts to LayoutNetErrorEmptyBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_net_error_empty"},
            new int[] {17},
            new int[] {com.fendato.hxsm.R.layout.layout_net_error_empty});
        // Maps each id-only view to its slot so mapBindings can fill 18–76. A slot number here
        // must match the index the constructor casts from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fendato.hxsm.R.id.scroll_view, 18);
        sViewsWithIds.put(com.fendato.hxsm.R.id.bg_top, 19);
        sViewsWithIds.put(com.fendato.hxsm.R.id.group_week, 20);
        sViewsWithIds.put(com.fendato.hxsm.R.id.shape_week_rate, 21);
        sViewsWithIds.put(com.fendato.hxsm.R.id.iv_week_report_rate, 22);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_week_report_rate, 23);
        sViewsWithIds.put(com.fendato.hxsm.R.id.top_rate_center_line_view, 24);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_rate_down_up, 25);
        sViewsWithIds.put(com.fendato.hxsm.R.id.iv_rate_down_up, 26);
        sViewsWithIds.put(com.fendato.hxsm.R.id.iv_week_report_law, 27);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_week_report_law, 28);
        sViewsWithIds.put(com.fendato.hxsm.R.id.shape_week_rate_chart, 29);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_rate_title, 30);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_rate_desc, 31);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_week_rate_tooltip, 32);
        sViewsWithIds.put(com.fendato.hxsm.R.id.AAChartRateView, 33);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_max_rate_hint, 34);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_max_rate_desc, 35);
        sViewsWithIds.put(com.fendato.hxsm.R.id.shape_week_sleep_time_chart, 36);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_sleep_time_title, 37);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_sleep_time_desc, 38);
        sViewsWithIds.put(com.fendato.hxsm.R.id.AAChartViewSleepTime, 39);
        sViewsWithIds.put(com.fendato.hxsm.R.id.sleep_time_point, 40);
        sViewsWithIds.put(com.fendato.hxsm.R.id.sleep_time_circle, 41);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_week_sleep_time_tooltip, 42);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_latest_time_hint, 43);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_report_sleep_time_max, 44);
        sViewsWithIds.put(com.fendato.hxsm.R.id.shape_week_law_chart, 45);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_law_title, 46);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_law_desc, 47);
        sViewsWithIds.put(com.fendato.hxsm.R.id.AAChartViewLawWeek, 48);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_week_law_tooltip_end, 49);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_week_law_tooltip_start, 50);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_long_time_hint, 51);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_latest_time_desc, 52);
        sViewsWithIds.put(com.fendato.hxsm.R.id.shape_week_use_sleep_time_chart, 53);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_use_sleep_time_title, 54);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_use_sleep_time_desc, 55);
        sViewsWithIds.put(com.fendato.hxsm.R.id.AAChartUseSleepTimeView, 56);
        sViewsWithIds.put(com.fendato.hxsm.R.id.use_sleep_time_point, 57);
        sViewsWithIds.put(com.fendato.hxsm.R.id.use_sleep_time_circle, 58);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_week_use_sleep_time_tooltip, 59);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_max_use_sleep_time_hint, 60);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_faster_use_sleep_time_desc, 61);
        sViewsWithIds.put(com.fendato.hxsm.R.id.shape_week_when_snoring_chart, 62);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_when_snoring_title, 63);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_when_snoring_desc, 64);
        sViewsWithIds.put(com.fendato.hxsm.R.id.AAChartWhenSnoringView, 65);
        sViewsWithIds.put(com.fendato.hxsm.R.id.snoring_sleep_time_point, 66);
        sViewsWithIds.put(com.fendato.hxsm.R.id.snoring_sleep_time_circle, 67);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_week_when_snoring_tooltip, 68);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_max_when_snoring_hint, 69);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_max_snoring_desc, 70);
        sViewsWithIds.put(com.fendato.hxsm.R.id.shape_week_complex_chart, 71);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_complex_title, 72);
        sViewsWithIds.put(com.fendato.hxsm.R.id.AAChartComplexView, 73);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_no_week_data, 74);
        sViewsWithIds.put(com.fendato.hxsm.R.id.btn_example_go, 75);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_desc_get_started, 76);
        sViewsWithIds.put(com.fendato.hxsm.R.id.group_report, 77);
        sViewsWithIds.put(com.fendato.hxsm.R.id.layout_no_data, 78);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_law_avg_desc, 79);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_law_latest_desc, 80);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_rate_avg_desc, 81);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_rate_max_desc, 82);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_sleep_time_avg_desc, 83);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_sleep_time_max_desc, 84);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_snoring_avg_desc, 85);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_snoring_shortest_desc, 86);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_use_sleep_time_avg_desc, 87);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_use_sleep_time_max_desc, 88);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_week_regular, 89);
        sViewsWithIds.put(com.fendato.hxsm.R.id.tv_week_score, 90);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views in slots 4–16 that only this class touches. Slots 4, 8, 9 and 13–16 get their
     * visibility from isShowDefaultReport, while 6, 7, 11 and 12 receive click callbacks.
     */
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final com.hjq.shape.layout.ShapeConstraintLayout mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Each field holds one OnClickListener wrapper tagged with a fixed source id. The switch in
     * _internalCallbackOnClick shows which view each id belongs to.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    /**
     * Public entry point: mapBindings walks the root view once and returns the 77-slot array that
     * the private constructor unpacks by index.
     */
    public FragmentReportWeekBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 91, sIncludes, sViewsWithIds));
    }
    private FragmentReportWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, matching cases 0–4 in onFieldChange and
        // the indexes passed to updateRegistration. Each later argument is cast from its mapped
        // slot, so moving a view to another slot means changing both the static tables and this
        // cast.
        super(bindingComponent, root, 5
            , (com.fendato.hxsm.widget.chart.AAChartViewWeekMonth) bindings[73]
            , (com.fendato.hxsm.widget.chart.AAChartViewWeekMonth) bindings[33]
            , (com.fendato.hxsm.widget.chart.AAChartViewWeekMonth) bindings[56]
            , (com.fendato.hxsm.widget.chart.AAChartViewWeekMonth) bindings[48]
            , (com.fendato.hxsm.widget.chart.AAChartViewWeekMonth) bindings[39]
            , (com.fendato.hxsm.widget.chart.AAChartViewWeekMonth) bindings[65]
            , (android.widget.ImageView) bindings[19]
            , (com.hjq.shape.view.ShapeButton) bindings[75]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (com.fendato.hxsm.databinding.LayoutNetErrorEmptyBinding) bindings[17]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[10]
            , (com.fendato.hxsm.widget.view.ReportNestedScrollView) bindings[18]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[71]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[45]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[21]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[29]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[36]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[53]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[62]
            , (android.widget.FrameLayout) bindings[41]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.FrameLayout) bindings[67]
            , (android.widget.ImageView) bindings[66]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[76]
            , (com.fendato.hxsm.widget.CustomUnderlineTextView) bindings[61]
            , (com.fendato.hxsm.widget.CustomUnderlineTextView) bindings[52]
            , (com.hjq.shape.view.ShapeTextView) bindings[43]
            , (com.fendato.hxsm.widget.CustomUnderlineTextView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (com.hjq.shape.view.ShapeTextView) bindings[51]
            , (com.fendato.hxsm.widget.CustomUnderlineTextView) bindings[35]
            , (com.hjq.shape.view.ShapeTextView) bindings[34]
            , (com.fendato.hxsm.widget.CustomUnderlineTextView) bindings[70]
            , (com.hjq.shape.view.ShapeTextView) bindings[60]
            , (com.hjq.shape.view.ShapeTextView) bindings[69]
            , (android.widget.TextView) bindings[74]
            , (com.fendato.hxsm.widget.CustomUnderlineTextView) bindings[31]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (com.fendato.hxsm.widget.CustomUnderlineTextView) bindings[44]
            , (android.widget.TextView) bindings[1]
            , (com.fendato.hxsm.widget.CustomUnderlineTextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (com.fendato.hxsm.widget.CustomUnderlineTextView) bindings[55]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[68]
            , (com.fendato.hxsm.widget.CustomUnderlineTextView) bindings[64]
            , (android.widget.TextView) bindings[63]
            , (android.widget.FrameLayout) bindings[58]
            , (android.widget.ImageView) bindings[57]
            , (android.view.View) bindings[77]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[78]
            , (com.fendato.hxsm.widget.CustomUnderlineTextView) bindings[79]
            , (com.fendato.hxsm.widget.CustomUnderlineTextView) bindings[80]
            , (com.fendato.hxsm.widget.CustomUnderlineTextView) bindings[81]
            , (com.fendato.hxsm.widget.CustomUnderlineTextView) bindings[82]
            , (com.fendato.hxsm.widget.CustomUnderlineTextView) bindings[83]
            , (com.fendato.hxsm.widget.CustomUnderlineTextView) bindings[84]
            , (com.fendato.hxsm.widget.CustomUnderlineTextView) bindings[85]
            , (com.fendato.hxsm.widget.CustomUnderlineTextView) bindings[86]
            , (com.fendato.hxsm.widget.CustomUnderlineTextView) bindings[87]
            , (com.fendato.hxsm.widget.CustomUnderlineTextView) bindings[88]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[90]
            );
        // Registers the include as a child of this binding. Its pending work is then run by
        // executeBindingsOn at the end of each pass.
        setContainedBinding(this.layoutNetErrorEmpty);
        // Clearing the tags removes the markers that mapBindings matched these views by.
        this.preWeekIcon.setTag(null);
        this.nextWeekIcon.setTag(null);
        // Slot 0 and the private slots 4–16 are stored only after super returns, because the
        // superclass constructor takes no parameters for them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.sleepPointTouchArea.setTag(null);
        this.snoringPointTouchArea.setTag(null);
        this.selectDateText.setTag(null);
        // Tags the root with this binding so a later lookup on the same view finds this instance.
        setRootTag(root);
        // listeners
        mCallback5 = new com.fendato.hxsm.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.fendato.hxsm.generated.callback.OnClickListener(this, 6);
        mCallback3 = new com.fendato.hxsm.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.fendato.hxsm.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.fendato.hxsm.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.fendato.hxsm.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.fendato.hxsm.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.fendato.hxsm.generated.callback.OnClickListener(this, 8);
        // Must come last, after every field above is assigned, because it schedules the first
        // executeBindings, which reads them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        layoutNetErrorEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutNetErrorEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClickListener((com.fendato.hxsm.view.main.report.week.WeekReportFragment.ClickListener) variable);
        }
        else if (2 == variableId) {
            setMonthWeekReportRepoBean((com.fendato.hxsm.view.main.report.MonthWeekReportRepoBean) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.fendato.hxsm.view.main.report.week.WeekReportVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.fendato.hxsm.view.main.report.week.WeekReportFragment.ClickListener ClickListener) {
        // The click handlers read mClickListener at click time, so a replacement listener takes
        // effect on the next click without rewiring any view.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setMonthWeekReportRepoBean(@Nullable com.fendato.hxsm.view.main.report.MonthWeekReportRepoBean MonthWeekReportRepoBean) {
        // Only the field is stored. No dirty bit, property notification or rebind follows.
        this.mMonthWeekReportRepoBean = MonthWeekReportRepoBean;
    }
    @Override
    public void setViewModel(@Nullable com.fendato.hxsm.view.main.report.week.WeekReportVm ViewModel) {
        // Bit 0x80 is in every per-field mask (0x181, 0x182, 0x188, 0x190). A new view model
        // therefore makes the next pass re-read and re-register all four of its observable fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the include follows the same lifecycle as this binding.
        layoutNetErrorEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsNextDate((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsPreDate((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeNetErrorEmptyBinding((com.fendato.hxsm.databinding.LayoutNetErrorEmptyBinding) object, fieldId);
            case 3 :
                return onChangeViewModelSelectDateString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsShowDefaultReport((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsNextDate(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsNextDate, int fieldId) {
        // fieldId 0 means the whole field changed, which is how ObservableField.set notifies. Any
        // other property id returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPreDate(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsPreDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetErrorEmptyBinding(com.fendato.hxsm.databinding.LayoutNetErrorEmptyBinding NetErrorEmptyBinding, int fieldId) {
        // The resulting bit 0x4 is in none of the masks tested in executeBindings. A change here
        // therefore only leads the pass to executeBindingsOn for the include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectDateString(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectDateString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowDefaultReport(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowDefaultReport, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the same lock the setters use means that a
            // change arriving mid-pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every block below works against the same view model even if setViewModel is
        // called during the pass.
        com.fendato.hxsm.view.main.report.week.WeekReportVm viewModel = mViewModel;
        java.lang.String viewModelSelectDateGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsPreDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectDateString = null;
        java.lang.Boolean viewModelIsShowDefaultReportGet = null;
        int viewModelIsShowDefaultReportGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowDefaultReport = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsNextDate = null;
        boolean viewModelIsShowDefaultReportGetBoolean0 = false;
        boolean viewModelIsPreDateGetBoolean0 = false;
        java.lang.Boolean viewModelIsNextDateGet = null;
        android.graphics.drawable.Drawable viewModelIsNextDateGetDrawableB512Drawa = null;
        boolean viewModelIsNextDateGetBoolean0 = false;
        java.lang.Boolean viewModelIsPreDateGet = null;
        android.graphics.drawable.Drawable viewModelIsPreDateGetDrawableB8192Drawa = null;

        // 0x19b is the union of 0x1, 0x2, 0x8, 0x10, 0x80 and 0x100. If only 0x4 or 0x20 is set,
        // the whole read phase is skipped and the locals keep their null, false or 0 defaults.
        if ((dirtyFlags & 0x19bL) != 0) {


            // Example: isNextDate is set, so onFieldChange case 0 ORs in 0x1. Then 0x1 & 0x181 =
            // 0x1, so only this block and the nextWeekIcon write below run, and the other three
            // blocks are skipped.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isNextDate
                        viewModelIsNextDate = viewModel.isNextDate();
                    }
                    // Registering at index 0 routes later changes of isNextDate to onFieldChange
                    // case 0. With a null view model this passes null, which drops the observer
                    // left from any previous field.
                    updateRegistration(0, viewModelIsNextDate);


                    if (viewModelIsNextDate != null) {
                        // read viewModel.isNextDate.get()
                        viewModelIsNextDateGet = viewModelIsNextDate.get();
                    }


                    // read viewModel.isNextDate.get() ? @drawable/ic_week_next : @drawable/ic_week_next_alpha
                    viewModelIsNextDateGetBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNextDateGet);
                // The safeUnbox above turns a null Boolean into false, so a missing view model or
                // field shows the alpha icon. The branch bits 0x400 and 0x200 are recorded only in
                // the local copy.
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelIsNextDateGetBoolean0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // The drawable resolves through nextWeekIcon's own context: true gives
                    // ic_week_next and false gives ic_week_next_alpha.
                    viewModelIsNextDateGetDrawableB512Drawa = androidx.appcompat.content.res.AppCompatResources.getDrawable(nextWeekIcon.getContext(), viewModelIsNextDateGetBoolean0 ? com.fendato.hxsm.R.drawable.ic_week_next : com.fendato.hxsm.R.drawable.ic_week_next_alpha);
            }
            // Same pattern for isPreDate, with registration index 1 and mask 0x182, choosing
            // between ic_week_pre and ic_week_pre_alpha.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPreDate
                        viewModelIsPreDate = viewModel.isPreDate();
                    }
                    updateRegistration(1, viewModelIsPreDate);


                    if (viewModelIsPreDate != null) {
                        // read viewModel.isPreDate.get()
                        viewModelIsPreDateGet = viewModelIsPreDate.get();
                    }


                    // read viewModel.isPreDate.get() ? @drawable/ic_week_pre : @drawable/ic_week_pre_alpha
                    viewModelIsPreDateGetBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPreDateGet);
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelIsPreDateGetBoolean0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    viewModelIsPreDateGetDrawableB8192Drawa = androidx.appcompat.content.res.AppCompatResources.getDrawable(preWeekIcon.getContext(), viewModelIsPreDateGetBoolean0 ? com.fendato.hxsm.R.drawable.ic_week_pre : com.fendato.hxsm.R.drawable.ic_week_pre_alpha);
            }

            // A null view model or field leaves viewModelSelectDateGet null. That null is still
            // written to selectDateText in the write phase.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectDateString
                        viewModelSelectDateString = viewModel.getSelectDateString();
                    }
                    updateRegistration(3, viewModelSelectDateString);


                    if (viewModelSelectDateString != null) {
                        // read viewModel.selectDateString.get()
                        viewModelSelectDateGet = viewModelSelectDateString.get();
                    }
            }

            // Uses registration index 4. True gives VISIBLE, while false or null gives GONE, which
            // also removes the views from layout.
            if ((dirtyFlags & 0x190L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isShowDefaultReport
                        viewModelIsShowDefaultReport = viewModel.isShowDefaultReport();
                    }
                    updateRegistration(4, viewModelIsShowDefaultReport);


                    if (viewModelIsShowDefaultReport != null) {
                        // read viewModel.isShowDefaultReport.get()
                        viewModelIsShowDefaultReportGet = viewModelIsShowDefaultReport.get();
                    }


                    // read viewModel.isShowDefaultReport.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowDefaultReportGetBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowDefaultReportGet);
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelIsShowDefaultReportGetBoolean0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    viewModelIsShowDefaultReportGetViewVISIBLEViewGONE = ((viewModelIsShowDefaultReportGetBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Write phase. Each write uses the same mask as its read, so a view is touched only when
        // its source changed or on a full rebind.
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectDateText, viewModelSelectDateGet);
        }
        // Listeners are attached only under the full-rebind bit because the callback objects never
        // change. The listener and view model are looked up later, when a click happens.
        if ((dirtyFlags & 0x100L) != 0) {

            this.preWeekIcon.setOnClickListener(mCallback1);
            this.nextWeekIcon.setOnClickListener(mCallback2);
            this.mboundView11.setOnClickListener(mCallback7);
            this.mboundView12.setOnClickListener(mCallback8);
            this.mboundView6.setOnClickListener(mCallback4);
            this.mboundView7.setOnClickListener(mCallback5);
            this.sleepPointTouchArea.setOnClickListener(mCallback3);
            this.snoringPointTouchArea.setOnClickListener(mCallback6);
        }
        // The seven default-report views share one computed value, so they always appear and
        // disappear together.
        if ((dirtyFlags & 0x190L) != 0) {

            this.mboundView13.setVisibility(viewModelIsShowDefaultReportGetViewVISIBLEViewGONE);
            this.mboundView14.setVisibility(viewModelIsShowDefaultReportGetViewVISIBLEViewGONE);
            this.mboundView15.setVisibility(viewModelIsShowDefaultReportGetViewVISIBLEViewGONE);
            this.mboundView16.setVisibility(viewModelIsShowDefaultReportGetViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelIsShowDefaultReportGetViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(viewModelIsShowDefaultReportGetViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(viewModelIsShowDefaultReportGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.preWeekIcon, viewModelIsPreDateGetDrawableB8192Drawa);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.nextWeekIcon, viewModelIsNextDateGetDrawableB512Drawa);
        }
        // Runs the include's pending bindings after this binding's own views are updated.
        executeBindingsOn(layoutNetErrorEmpty);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.isPreDate
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsPreDate = null;
        // viewModel
        com.fendato.hxsm.view.main.report.week.WeekReportVm viewModel = mViewModel;
        // clickListener
        com.fendato.hxsm.view.main.report.week.WeekReportFragment.ClickListener clickListener = mClickListener;
        // viewModel.isNextDate
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsNextDate = null;



        // Source ids match the wrappers attached above: 1 is preWeekIcon, 2 is nextWeekIcon, 3 is
        // sleepPointTouchArea, 4 and 5 are the views in slots 6 and 7, 6 is snoringPointTouchArea,
        // and 7 and 8 are the views in slots 11 and 12. Every id except 1 and 2 calls proxyRate
        // when a listener is set. With no listener, a click does nothing.
        switch(sourceId) {
            case 5: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);

                if (clickListenerJavaLangObjectNull) {


                    clickListener.proxyRate();
                }
                break;
            }
            case 6: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);

                if (clickListenerJavaLangObjectNull) {


                    clickListener.proxyRate();
                }
                break;
            }
            case 3: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);

                if (clickListenerJavaLangObjectNull) {


                    clickListener.proxyRate();
                }
                break;
            }
            case 4: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);

                if (clickListenerJavaLangObjectNull) {


                    clickListener.proxyRate();
                }
                break;
            }
            // The previous-week action fires only when isPreDate holds true at click time, read
            // live from the view model rather than from the last binding pass. A null view model
            // or field counts as false.
            case 1: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.isPreDate.get()
                boolean viewModelIsPreDateGet_1 = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.isPreDate
                    viewModelIsPreDate = viewModel.isPreDate();


                    if (viewModelIsPreDate != null) {
                        // read viewModel.isPreDate.get()
                        viewModelIsPreDateGet_1 = viewModelIsPreDate.get();
                    }
                }
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                // Both conditions must hold. For example, isPreDate true with no listener set does
                // nothing, and a listener with isPreDate false also does nothing.
                if (viewModelIsPreDateGet_1 && clickListenerJavaLangObjectNull) {


                    clickListener.onPreWeek();
                }
                break;
            }
            case 7: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);

                if (clickListenerJavaLangObjectNull) {


                    clickListener.proxyRate();
                }
                break;
            }
            case 8: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);

                if (clickListenerJavaLangObjectNull) {


                    clickListener.proxyRate();
                }
                break;
            }
            // Mirrors case 1 using isNextDate and onNextWeek: the next-week action fires only
            // while isNextDate is true and a listener is set.
            case 2: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.isNextDate.get()
                boolean viewModelIsNextDateGet_1 = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.isNextDate
                    viewModelIsNextDate = viewModel.isNextDate();


                    if (viewModelIsNextDate != null) {
                        // read viewModel.isNextDate.get()
                        viewModelIsNextDateGet_1 = viewModelIsNextDate.get();
                    }
                }
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (viewModelIsNextDateGet_1 && clickListenerJavaLangObjectNull) {


                    clickListener.onNextWeek();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flag bits
        0x1L: viewModel.isNextDate
        0x2L: viewModel.isPreDate
        0x4L: layoutNetErrorEmpty
        0x8L: viewModel.selectDateString
        0x10L: viewModel.isShowDefaultReport
        0x20L: clickListener
        0x80L: viewModel
        0x100L: all bindings
        0x200L / 0x400L: viewModel.isNextDate.get() false / true
        0x800L / 0x1000L: viewModel.isShowDefaultReport.get() false / true
        0x2000L / 0x4000L: viewModel.isPreDate.get() false / true
    */
}
