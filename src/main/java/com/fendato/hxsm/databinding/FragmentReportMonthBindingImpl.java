/*
 * Binds the month report layout. It maps the inflated view tree into 81 slots, wires three
 * included child bindings and six ViewStub proxies, and shows or hides six icons from the view
 * model's isShowDefaultReport flag. Setters and observable changes set bits in mDirtyFlags and
 * request a rebind. executeBindings then snapshots and clears those bits under the same lock,
 * applies only the affected view updates, and runs the child and inflated-stub bindings. Eight
 * click callbacks, attached only on a full invalidation, all route through
 * _internalCallbackOnClick to whichever ClickListener is set when the click happens.
 */
package com.fendato.hxsm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.fendato.hxsm.BR;
import com.fendato.hxsm.R;
import com.fendato.hxsm.generated.callback.OnClickListener;
import com.fendato.hxsm.view.main.report.month.MonthReportFragment;
import com.fendato.hxsm.view.user.search.RecyclerviewAtViewPager2;
import com.fendato.hxsm.widget.CustomUnderlineTextView;
import com.fendato.hxsm.widget.view.ReportNestedScrollView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * 月报数据绑定实现
 */
public class FragmentReportMonthBindingImpl extends FragmentReportMonthBinding implements OnClickListener.Listener {

    // ================================ DataBinding 样板代码 ================================

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // 注册子布局：网络错误空状态 + 两个 layout_month_analysis_record_class
        sIncludes =
                new ViewDataBinding.IncludedLayouts(81);
        // Slot 0 is the root, and the net-error include is bound into slot 16, so bindings[16]
        // reaches the constructor as a LayoutNetErrorEmptyBinding rather than a plain View.
        sIncludes.setIncludes(
                0,
                new String[]{"layout_net_error_empty"},
                new int[]{16},
                new int[]{R.layout.layout_net_error_empty});
        // Both includes use the same layout inside the view at slot 13 and take slots 14 and 15.
        // The constructor casts each to LayoutMonthAnalysisRecordClassBinding, so changing the
        // included layout changes those types.
        sIncludes.setIncludes(
                13,
                new String[]{"layout_month_analysis_record_class", "layout_month_analysis_record_class"},
                new int[]{14, 15},
                new int[]{R.layout.layout_month_analysis_record_class,
                        R.layout.layout_month_analysis_record_class});
    }


    /**
     * Maps view ids to slots 17 to 80, while slots 1 to 16 come from binding tags and includes.
     * Every slot here must stay below the array size of 81 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 17);
        sViewsWithIds.put(R.id.recycler_view_select_month, 18);
        sViewsWithIds.put(R.id.iv_month_report_rate, 19);
        sViewsWithIds.put(R.id.tv_month_report_rate, 20);
        sViewsWithIds.put(R.id.tv_month_report_rate_desc, 21);
        sViewsWithIds.put(R.id.iv_month_report_law, 22);
        sViewsWithIds.put(R.id.tv_month_report_law, 23);
        sViewsWithIds.put(R.id.tv_month_report_law_desc, 24);
        sViewsWithIds.put(R.id.v_month_report_rate_line, 25);
        sViewsWithIds.put(R.id.tv_rate_title, 26);
        sViewsWithIds.put(R.id.tv_rate_desc, 27);
        sViewsWithIds.put(R.id.shape_month_rate_chart, 28);
        sViewsWithIds.put(R.id.AAChartRateView, 29);
        sViewsWithIds.put(R.id.tv_month_rate_tooltip, 30);
        sViewsWithIds.put(R.id.tv_max_rate_hint, 31);
        sViewsWithIds.put(R.id.tv_rate_trend, 32);
        sViewsWithIds.put(R.id.v_month_rate_chart_line, 33);
        sViewsWithIds.put(R.id.sleep_time_group, 34);
        sViewsWithIds.put(R.id.tv_sleep_time_title, 35);
        sViewsWithIds.put(R.id.tv_sleep_time_desc, 36);
        sViewsWithIds.put(R.id.shape_month_sleep_time_chart, 37);
        sViewsWithIds.put(R.id.AAChartViewSleepTime, 38);
        sViewsWithIds.put(R.id.sleep_time_point, 39);
        sViewsWithIds.put(R.id.sleep_time_circle, 40);
        sViewsWithIds.put(R.id.tv_month_sleep_time_tooltip, 41);
        sViewsWithIds.put(R.id.tv_latest_time_hint, 42);
        sViewsWithIds.put(R.id.tv_rate_sleep_time_trend, 43);
        sViewsWithIds.put(R.id.v_month_sleep_time_chart_line, 44);
        sViewsWithIds.put(R.id.tv_law_title, 45);
        sViewsWithIds.put(R.id.tv_law_desc, 46);
        sViewsWithIds.put(R.id.shape_month_law_chart, 47);
        sViewsWithIds.put(R.id.AAChartViewLaw, 48);
        sViewsWithIds.put(R.id.tv_month_law_tooltip, 49);
        sViewsWithIds.put(R.id.tv_month_law_tooltip_right, 50);
        sViewsWithIds.put(R.id.tv_long_time_hint, 51);
        sViewsWithIds.put(R.id.tv_rate_law_trend, 52);
        sViewsWithIds.put(R.id.v_month_law_chart_line, 53);
        sViewsWithIds.put(R.id.tv_use_sleep_time_title, 54);
        sViewsWithIds.put(R.id.tv_use_sleep_time_desc, 55);
        sViewsWithIds.put(R.id.shape_month_use_sleep_time_chart, 56);
        sViewsWithIds.put(R.id.AAChartUseSleepTimeView, 57);
        sViewsWithIds.put(R.id.use_sleep_time_point, 58);
        sViewsWithIds.put(R.id.use_sleep_time_circle, 59);
        sViewsWithIds.put(R.id.tv_month_use_sleep_time_tooltip, 60);
        sViewsWithIds.put(R.id.tv_max_use_sleep_time_hint, 61);
        sViewsWithIds.put(R.id.tv_rate_use_sleep_time_trend, 62);
        sViewsWithIds.put(R.id.v_month_use_sleep_time_chart_line, 63);
        sViewsWithIds.put(R.id.tv_when_snoring_title, 64);
        sViewsWithIds.put(R.id.when_snoring_group, 65);
        sViewsWithIds.put(R.id.tv_when_snoring_desc, 66);
        sViewsWithIds.put(R.id.shape_month_when_snoring_chart, 67);
        sViewsWithIds.put(R.id.AAChartWhenSnoringView, 68);
        sViewsWithIds.put(R.id.snoring_sleep_time_point, 69);
        sViewsWithIds.put(R.id.snoring_sleep_time_circle, 70);
        sViewsWithIds.put(R.id.tv_month_when_snoring_tooltip, 71);
        sViewsWithIds.put(R.id.tv_max_when_snoring_hint, 72);
        sViewsWithIds.put(R.id.tv_rate_snoring_trend, 73);
        sViewsWithIds.put(R.id.v_month_when_snoring_chart_line, 74);
        sViewsWithIds.put(R.id.tv_complex_title, 75);
        sViewsWithIds.put(R.id.bg_complex_view, 76);
        sViewsWithIds.put(R.id.AAChartComplexView, 77);
        sViewsWithIds.put(R.id.tv_analysis_get_up, 78);
        sViewsWithIds.put(R.id.celling_recycler_view_select_month, 79);
        sViewsWithIds.put(com.fendato.hxsm.R.id.text_score, 80);
    }

    // ================================ 成员变量 ================================

    @NonNull
    private final ShapeConstraintLayout mboundView0;

    // 点击监听器
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Each callback is an OnClickListener carrying a fixed source id from 1 to 8, and that id
     * alone decides the action in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * The six icon views carry only a visibility binding, and executeBindings always gives all of
     * them the same value.
     */
    @NonNull
    private final ImageView ivLawIcon;
    @NonNull
    private final ImageView ivRateIcon;
    @NonNull
    private final ImageView ivSleepIcon;
    @NonNull
    private final ImageView ivUseSleepIcon;
    /**
     * The touch-area views only receive click callbacks, which are attached once per full
     * invalidation.
     */
    @NonNull
    private final View lawTouchArea;
    @NonNull
    private final View rateTouchArea;
    @NonNull
    private final ImageView ivWhenSnoringIcon;
    @NonNull
    private final ImageView ivAnalysisIcon;
    @NonNull
    private final View sleepTouchArea;
    @NonNull
    private final View snoringTouchArea;


    // ================================ 生命周期 ================================

    public FragmentReportMonthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an 81-entry array, putting included bindings
        // and id-mapped views in the slots declared above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 81, sIncludes, sViewsWithIds));
    }

    private FragmentReportMonthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and must follow the base constructor's parameter order. The 4
        // is the number of observable local fields, matching ids 0 to 3 in onFieldChange. A cast
        // that does not match the inflated layout throws ClassCastException here.
        super(bindingComponent, root, 4,
                new ViewStubProxy((ViewStub) bindings[77]), new ViewStubProxy((ViewStub) bindings[29]),
                new ViewStubProxy((ViewStub) bindings[57]), new ViewStubProxy((ViewStub) bindings[48]),
                new ViewStubProxy((ViewStub) bindings[38]), new ViewStubProxy((ViewStub) bindings[68]),
                (ImageView) bindings[76], (RecyclerviewAtViewPager2) bindings[79],
                (LayoutNetErrorEmptyBinding) bindings[16], (ImageView) bindings[22],
                (ImageView) bindings[19], (View) bindings[2], (View) bindings[7],
                (RecyclerviewAtViewPager2) bindings[18], (ReportNestedScrollView) bindings[17],
                (ShapeConstraintLayout) bindings[47], (ShapeConstraintLayout) bindings[28],
                (ShapeConstraintLayout) bindings[37], (ShapeConstraintLayout) bindings[56],
                (ShapeConstraintLayout) bindings[67],
                (LayoutMonthAnalysisRecordClassBinding) bindings[15], (LayoutMonthAnalysisRecordClassBinding) bindings[14],
                (ShapeConstraintLayout) bindings[13], (FrameLayout) bindings[40],
                (Group) bindings[34], (ImageView) bindings[39],
                (FrameLayout) bindings[70], (ImageView) bindings[69],
                (CustomUnderlineTextView) bindings[78], (TextView) bindings[75],
                (ShapeTextView) bindings[42], (CustomUnderlineTextView) bindings[46],
                (TextView) bindings[45], (ShapeTextView) bindings[51],
                (ShapeTextView) bindings[31], (ShapeTextView) bindings[61],
                (ShapeTextView) bindings[72], (TextView) bindings[49],
                (TextView) bindings[50], (TextView) bindings[30],
                (TextView) bindings[23], (TextView) bindings[24],
                (CustomUnderlineTextView) bindings[20], (TextView) bindings[21],
                (TextView) bindings[41], (TextView) bindings[60],
                (TextView) bindings[71], (CustomUnderlineTextView) bindings[27],
                (CustomUnderlineTextView) bindings[52], (CustomUnderlineTextView) bindings[43],
                (CustomUnderlineTextView) bindings[73], (TextView) bindings[26],
                (CustomUnderlineTextView) bindings[32], (CustomUnderlineTextView) bindings[62],
                (CustomUnderlineTextView) bindings[36], (TextView) bindings[35],
                (CustomUnderlineTextView) bindings[55], (TextView) bindings[54],
                (CustomUnderlineTextView) bindings[66], (TextView) bindings[64],
                (FrameLayout) bindings[59], (ImageView) bindings[58],
                (View) bindings[53], (View) bindings[33], (View) bindings[25],
                (View) bindings[44], (View) bindings[63], (View) bindings[74],
                (Group) bindings[65]
            , (android.widget.TextView) bindings[80]);
        // Each stub proxy is told its parent binding, so a layout inflated from the stub later is
        // tied to this binding and is rebound from executeBindings.
        stubMonthOverview.setContainingBinding(this);
        stubWeekOverview.setContainingBinding(this);
        stubTrendChart.setContainingBinding(this);
        stubCategory.setContainingBinding(this);
        stubDetail.setContainingBinding(this);
        stubEmptyState.setContainingBinding(this);
        // Registering the include as contained makes its rebind requests go through this binding
        // instead of scheduling a separate pass.
        setContainedBinding(this.netErrorEmpty);
        mboundView0 = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view, and every other tagged
        // view below is cleared the same way.
        mboundView0.setTag(null);
        ivLawIcon = (android.widget.ImageView) bindings[10];
        ivLawIcon.setTag(null);
        // Slots of these private views come from binding tags and do not follow layout order: for
        // example, the rate icon is slot 1 and the law icon is slot 10.
        ivRateIcon = (android.widget.ImageView) bindings[1];
        ivRateIcon.setTag(null);
        ivSleepIcon = (android.widget.ImageView) bindings[11];
        ivSleepIcon.setTag(null);
        ivUseSleepIcon = (android.widget.ImageView) bindings[12];
        ivUseSleepIcon.setTag(null);
        lawTouchArea = (android.view.View) bindings[4];
        lawTouchArea.setTag(null);
        rateTouchArea = (android.view.View) bindings[3];
        rateTouchArea.setTag(null);
        ivWhenSnoringIcon = (android.widget.ImageView) bindings[5];
        ivWhenSnoringIcon.setTag(null);
        ivAnalysisIcon = (android.widget.ImageView) bindings[6];
        ivAnalysisIcon.setTag(null);
        sleepTouchArea = (android.view.View) bindings[8];
        sleepTouchArea.setTag(null);
        snoringTouchArea = (android.view.View) bindings[9];
        snoringTouchArea.setTag(null);
        // These two views later receive callbacks 1 and 4.
        dividerTop.setTag(null);
        dividerBottom.setTag(null);
        // The two record-class includes are registered like the net-error include, and their roots
        // later receive callbacks 8 and 7.
        setContainedBinding(analysisClassOne);
        setContainedBinding(analysisClassTwo);
        layoutRecords.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view, for example
        // by DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        mCallback4 = new OnClickListener(this, 4);
        mCallback8 = new OnClickListener(this, 8);
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the field's initial -1 with just the full-invalidation bit, so the first pass
        // attaches the listeners and computes icon visibility.
        invalidateAll();
    }

    // ================================ 数据绑定 ================================

    private long mDirtyFlags = -1L;


    /**
     * Dirty bits are laid out as follows. Bits 0x1, 0x2, 0x4 and 0x8 are local fields 0 to 3 (talk
     * include, isShowDefaultReport, net-error include, snore include). Bit 0x20 is the click
     * listener, 0x40 the view model and 0x80 a full invalidation. Assigning rather than OR-ing
     * drops other bits, but 0x80 alone passes both the 0x80 and 0xc2 tests in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        // Children are invalidated before requestRebind so that the one pass it schedules also
        // rebinds them.
        analysisClassTwo.invalidateAll();
        analysisClassOne.invalidateAll();
        netErrorEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock. The three includes are then asked in turn, and the
        // first one with pending work ends the check with true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (analysisClassTwo.hasPendingBindings()) {
            return true;
        }
        if (analysisClassOne.hasPendingBindings()) {
            return true;
        }
        if (netErrorEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 2 sets the report bean, 1 the click listener and 3 the view model. Any other id
        // returns false so the caller knows the variable is not part of this layout. A value of
        // the wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setReportBean((com.fendato.hxsm.view.main.report.MonthWeekReportRepoBean) variable);
        } else if (1 == variableId) {
            setClickListener((MonthReportFragment.ClickListener) variable);
        } else if (3 == variableId) {
            setViewModel((com.fendato.hxsm.view.main.report.month.MonthReportVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to all three included bindings so they share this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        analysisClassTwo.setLifecycleOwner(lifecycleOwner);
        analysisClassOne.setLifecycleOwner(lifecycleOwner);
        netErrorEmpty.setLifecycleOwner(lifecycleOwner);
    }


    // ================================ 绑定逻辑 ================================

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the index given to updateRegistration, and each case sets its own
        // dirty bit. Returning false for an unknown id means no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeAnalysisTalk((com.fendato.hxsm.databinding.LayoutMonthAnalysisRecordClassBinding) object, fieldId);
            case 1:
                return onChangeViewModelIsShowDefaultReport((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeNetError((com.fendato.hxsm.databinding.LayoutNetErrorEmptyBinding) object, fieldId);
            case 3:
                return onChangeAnalysisSnore((com.fendato.hxsm.databinding.LayoutMonthAnalysisRecordClassBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNetError(
            com.fendato.hxsm.databinding.LayoutNetErrorEmptyBinding NetError, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x4. Property-level notifications from the
        // include return false and leave this binding clean.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAnalysisTalk(
            com.fendato.hxsm.databinding.LayoutMonthAnalysisRecordClassBinding AnalysisTalk, int fieldId) {
        // Sets bit 0x1 for local field 0, again only for BR._all.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAnalysisSnore(
            com.fendato.hxsm.databinding.LayoutMonthAnalysisRecordClassBinding AnalysisSnore, int fieldId) {
        // Sets bit 0x8 for local field 3, again only for BR._all.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsShowDefaultReport(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowDefaultReport, int fieldId) {
        // Bit 0x2 is inside the 0xc2 mask, so a set() on the observed Boolean recomputes icon
        // visibility on the next pass.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen under the lock, so a setter running during this pass sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The initial 0 is never applied: the value is recomputed inside the first 0xc2 branch
        // before the second one uses it.
        int viewModelIsShowDefaultReportViewVISIBLEViewGONE = 0;
        com.fendato.hxsm.view.main.report.month.MonthReportVm viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowDefaultReport = null;
        boolean viewModelIsShowDefaultReportValue = false;

        // Mask 0xc2 covers a new view model (0x40), a change in its isShowDefaultReport field
        // (0x2) and a full invalidation (0x80).
        if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShowDefaultReport
                    viewModelIsShowDefaultReport = viewModel.isShowDefaultReport();
                }
                // Registering as local field 1 on every such pass moves the observer to the
                // current field. A null unregisters it, so only the present view model's field
                // triggers onChangeViewModelIsShowDefaultReport.
                updateRegistration(1, viewModelIsShowDefaultReport);


                // safeUnbox turns a null Boolean into false. For example, get() returning TRUE
                // yields VISIBLE, while FALSE, null or a null view model yields GONE.
                if (viewModelIsShowDefaultReport != null) {
                    // read viewModel.isShowDefaultReport.get()
                    viewModelIsShowDefaultReportValue = ViewDataBinding.safeUnbox(viewModelIsShowDefaultReport.get());
                }
            if((dirtyFlags & 0xc2L) != 0) {
                if(viewModelIsShowDefaultReportValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModel.isShowDefaultReport.get() ? View.VISIBLE : View.GONE
                viewModelIsShowDefaultReportViewVISIBLEViewGONE = ((viewModelIsShowDefaultReportValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only when 0x80 is set, that is after invalidateAll. A new click
        // listener needs no reattachment because each callback reads mClickListener at click time.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            this.rateTouchArea.setOnClickListener(mCallback2);
            this.lawTouchArea.setOnClickListener(mCallback3);
            this.sleepTouchArea.setOnClickListener(mCallback5);
            this.snoringTouchArea.setOnClickListener(mCallback6);
            this.dividerTop.setOnClickListener(mCallback1);
            this.dividerBottom.setOnClickListener(mCallback4);
            this.analysisClassOne.getRoot().setOnClickListener(mCallback8);
            this.analysisClassTwo.getRoot().setOnClickListener(mCallback7);
        }
        // All six icons receive one shared value, so they are always shown or hidden together.
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            this.ivLawIcon.setVisibility(viewModelIsShowDefaultReportViewVISIBLEViewGONE);
            this.ivRateIcon.setVisibility(viewModelIsShowDefaultReportViewVISIBLEViewGONE);
            this.ivSleepIcon.setVisibility(viewModelIsShowDefaultReportViewVISIBLEViewGONE);
            this.ivUseSleepIcon.setVisibility(viewModelIsShowDefaultReportViewVISIBLEViewGONE);
            this.ivWhenSnoringIcon.setVisibility(viewModelIsShowDefaultReportViewVISIBLEViewGONE);
            this.ivAnalysisIcon.setVisibility(viewModelIsShowDefaultReportViewVISIBLEViewGONE);
        }
        // Child bindings run after this binding's own view updates, on every pass.
        executeBindingsOn(analysisClassTwo);
        executeBindingsOn(analysisClassOne);
        executeBindingsOn(netErrorEmpty);
        // 已加载的子布局（ViewStub）
        if (stubMonthOverview.getBinding() != null) {
            // Reached only for a stub that has already been inflated. A stub still in the layout
            // has no binding and is skipped.
            executeBindingsOn(stubMonthOverview.getBinding());
        }
        if (stubWeekOverview.getBinding() != null) {
            executeBindingsOn(stubWeekOverview.getBinding());
        }
        if (stubTrendChart.getBinding() != null) {
            executeBindingsOn(stubTrendChart.getBinding());
        }
        if (stubCategory.getBinding() != null) {
            executeBindingsOn(stubCategory.getBinding());
        }
        if (stubDetail.getBinding() != null) {
            executeBindingsOn(stubDetail.getBinding());
        }
        if (stubEmptyState.getBinding() != null) {
            executeBindingsOn(stubEmptyState.getBinding());
        }
    }

    // ================================ 业务逻辑 ================================

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source ids 1 to 6 (dividerTop, rateTouchArea, lawTouchArea, dividerBottom,
        // sleepTouchArea, snoringTouchArea) all call proxyRate. Id 7, the root of
        // analysisClassTwo, calls onCurMonthAllRecordTalk. Id 8, the root of
        // analysisClassOne, calls onCurMonthAllRecordSnore.
        switch (sourceId) {
            // Id 2 comes from rateTouchArea. The listener is read once into a local, so it cannot
            // become null between the check and the call, and with no listener set the click does
            // nothing.
            case 2: {
                // localize variables for thread safety
                // clickListener
                com.fendato.hxsm.view.main.report.month.MonthReportFragment.ClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.proxyRate();
                }
                break;
            }
            // Ids 5, 3, 6, 4 and 1 repeat the id-2 body exactly. Giving one of those views its own
            // action means changing only its case here.
            case 5: {
                // localize variables for thread safety
                // clickListener
                com.fendato.hxsm.view.main.report.month.MonthReportFragment.ClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.proxyRate();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickListener
                com.fendato.hxsm.view.main.report.month.MonthReportFragment.ClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.proxyRate();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // clickListener
                com.fendato.hxsm.view.main.report.month.MonthReportFragment.ClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.proxyRate();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // clickListener
                com.fendato.hxsm.view.main.report.month.MonthReportFragment.ClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onCurMonthAllRecordTalk();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickListener
                com.fendato.hxsm.view.main.report.month.MonthReportFragment.ClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.proxyRate();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // clickListener
                com.fendato.hxsm.view.main.report.month.MonthReportFragment.ClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onCurMonthAllRecordSnore();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // clickListener
                com.fendato.hxsm.view.main.report.month.MonthReportFragment.ClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.proxyRate();
                }
                break;
            }
        }
    }
    /**
     * Stores the bean only: unlike the other setters, it sets no dirty bit and requests no rebind.
     */
    @Override
    public void setReportBean(@Nullable com.fendato.hxsm.view.main.report.MonthWeekReportRepoBean ReportBean) {
        this.mReportBean = ReportBean;
    }

    /**
     * Bit 0x40 is inside the 0xc2 mask, so the next pass re-reads isShowDefaultReport from the new
     * view model and moves the observer to its field. notifyPropertyChanged(3) tells this
     * binding's own observers that the variable changed.
     */
    @Override
    public void setViewModel(@Nullable com.fendato.hxsm.view.main.report.month.MonthReportVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * The new listener takes effect from the next click, since callbacks read mClickListener when
     * they run. No branch of executeBindings tests bit 0x20, so the requested rebind changes no
     * views for it.
     */
    @Override
    public void setClickListener(@Nullable com.fendato.hxsm.view.main.report.month.MonthReportFragment.ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
