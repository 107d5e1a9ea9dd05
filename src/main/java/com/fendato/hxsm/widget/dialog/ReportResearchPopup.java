/*
 * Bottom-sheet survey with six mutually exclusive rating options, a free-text box and a submit
 * button. onCreate looks up every view and stores it in fields. Tapping an option calls check,
 * which resets all six rows to the unselected look, highlights the tapped one and records its
 * code, 1 to 6, in type. Only the sixth option reveals the text box; the others hide it again.
 * Submit sends the typed text and the current type to ClickListener.researchSave, and close
 * dismisses without a callback. A global-layout listener hides the submit button while the soft
 * keyboard takes up the screen.
 */
package com.fendato.hxsm.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.fendato.hxsm.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.lxj.xpopup.core.BottomPopupView;

import aspect.ClickAspect;

@SuppressLint("ViewConstructor")
public class ReportResearchPopup extends BottomPopupView {

    /**
     * type is 0 when submit is tapped before any option, since nothing sets the field until check
     * runs.
     */
    public interface ClickListener {
        void researchSave(String impaction, int type);
    }

    ClickListener mListener;

    EditText etContent;

    ImageView ivVerySatisfied;
    ImageView ivSatisfied;
    ImageView ivGeneral;
    ImageView ivNotSatisfied;
    ImageView ivVeryNotSatisfied;
    ImageView ivOther;

    ImageView ivClose;

    TextView tvVerySatisfied;
    TextView tvSatisfied;
    TextView tvGeneral;
    TextView tvNotSatisfied;
    TextView tvVeryNotSatisfied;
    TextView tvOther;

    ShapeView svVerySatisfied;
    ShapeView svSatisfied;
    ShapeView svGeneral;
    ShapeView svNotSatisfied;
    ShapeView svVeryNotSatisfied;
    ShapeView svOther;

    ShapeConstraintLayout sl;
    ShapeTextView stw;

    ShapeConstraintLayout slVerySatisfied;
    ShapeConstraintLayout slSatisfied;
    ShapeConstraintLayout slGeneral;
    ShapeConstraintLayout slNotSatisfied;
    ShapeConstraintLayout slVeryNotSatisfied;
    ShapeConstraintLayout slOther;

    /**
     * Selected option code, 1 to 6. It starts at 0 and keeps the last choice, which submit
     * reports.
     */
    int type;

    /**
     * Kept for the context.getColor calls in initTextColor and check.
     */
    Context context;

    // constructor
    public ReportResearchPopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Loads the unselected circle into all six option icons; check then overwrites exactly one of
     * them.
     */
    private void initCheck() {
        Glide.with(this).load(R.drawable.report_research_check_circle).into(ivVerySatisfied);
        Glide.with(this).load(R.drawable.report_research_check_circle).into(ivSatisfied);
        Glide.with(this).load(R.drawable.report_research_check_circle).into(ivGeneral);
        Glide.with(this).load(R.drawable.report_research_check_circle).into(ivNotSatisfied);
        Glide.with(this).load(R.drawable.report_research_check_circle).into(ivVeryNotSatisfied);
        Glide.with(this).load(R.drawable.report_research_check_circle).into(ivOther);
    }

    /**
     * Hides all six selection backgrounds, so at most one is visible after check.
     */
    private void initBg() {
        svVerySatisfied.setVisibility(View.GONE);
        svSatisfied.setVisibility(View.GONE);
        svGeneral.setVisibility(View.GONE);
        svVeryNotSatisfied.setVisibility(View.GONE);
        svNotSatisfied.setVisibility(View.GONE);
        svOther.setVisibility(View.GONE);
    }

    /**
     * Returns all six labels to the unselected color resource.
     */
    private void initTextColor() {
        tvVerySatisfied.setTextColor(context.getColor(R.color.color_ff666666));
        tvSatisfied.setTextColor(context.getColor(R.color.color_ff666666));
        tvVeryNotSatisfied.setTextColor(context.getColor(R.color.color_ff666666));
        tvGeneral.setTextColor(context.getColor(R.color.color_ff666666));
        tvNotSatisfied.setTextColor(context.getColor(R.color.color_ff666666));
        tvOther.setTextColor(context.getColor(R.color.color_ff666666));

    }

    /**
     * Resets first, then highlights. For check(3), all six rows are cleared and only ivGeneral,
     * svGeneral and tvGeneral get the selected look. It needs onCreate to have run, because the
     * view fields are filled there.
     */
    private void check(int type) {
        this.type = type;
        initCheck();
        initBg();
        initTextColor();
        switch (type) {
            case 1:
                Glide.with(this).load(R.drawable.report_research_check_circle_select).into(ivVerySatisfied);
                svVerySatisfied.setVisibility(View.VISIBLE);
                tvVerySatisfied.setTextColor(context.getColor(R.color.color_ff1bb342));
                break;
            case 2:
                Glide.with(this).load(R.drawable.report_research_check_circle_select).into(ivSatisfied);
                svSatisfied.setVisibility(View.VISIBLE);
                tvSatisfied.setTextColor(context.getColor(R.color.color_ff1bb342));
                break;
            case 3:
                Glide.with(this).load(R.drawable.report_research_check_circle_select).into(ivGeneral);
                svGeneral.setVisibility(View.VISIBLE);
                tvGeneral.setTextColor(context.getColor(R.color.color_ff1bb342));
                break;
            case 4:
                Glide.with(this).load(R.drawable.report_research_check_circle_select).into(ivNotSatisfied);
                svNotSatisfied.setVisibility(View.VISIBLE);
                tvNotSatisfied.setTextColor(context.getColor(R.color.color_ff1bb342));
                break;
            case 5:
                Glide.with(this).load(R.drawable.report_research_check_circle_select).into(ivVeryNotSatisfied);
                svVeryNotSatisfied.setVisibility(View.VISIBLE);
                tvVeryNotSatisfied.setTextColor(context.getColor(R.color.color_ff1bb342));
                break;
            case 6:
                Glide.with(this).load(R.drawable.report_research_check_circle_select).into(ivOther);
                svOther.setVisibility(View.VISIBLE);
                tvOther.setTextColor(context.getColor(R.color.color_ff1bb342));
                break;


        }

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_research_tip;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // sl holds the text box. Every option handler sets its visibility, so it stays visible
        // only when the sixth option was the last one tapped.
        sl = findViewById(R.id.sl_advice);
        ivClose = findViewById(R.id.iv_close);
        stw = findViewById(R.id.bottom_go_sleep);
        etContent = findViewById(R.id.et_content);
        // Hides the text box and the keyboard, then dismisses without calling the listener.
        ivClose.setOnClickListener(v -> {
            ClickAspect.onViewClicked(v);
            sl.setVisibility(ViewGroup.GONE);
            KeyboardUtils.hideSoftInput(this);
            dismiss();
        });
        stw.setOnClickListener(v -> {
            ClickAspect.onViewClicked(v);
            sl.setVisibility(ViewGroup.GONE);
            KeyboardUtils.hideSoftInput(this);
            // Sends the typed text, or an empty string when nothing was typed, together with the
            // current type. mListener must be set through setListener before submit is tapped.
            mListener.researchSave(!etContent.getText().toString().isEmpty() ? etContent.getText().toString() : "", type);
            dismiss();
        });

        // Each option's icon, row, background and label are looked up together; check relies on
        // all four of every row being set.
        ivVerySatisfied = findViewById(R.id.iv_very_satisfied);
        slVerySatisfied = findViewById(R.id.sl_very_satisfied);
        svVerySatisfied = findViewById(R.id.sv_very_satisfied);
        tvVerySatisfied = findViewById(R.id.tv_very_satisfied);
        // Each option row hides the text box and keyboard before selecting. The same pattern
        // repeats for codes 2 to 5 below.
        slVerySatisfied.setOnClickListener(v -> {
            ClickAspect.onViewClicked(v);
            sl.setVisibility(ViewGroup.GONE);
            KeyboardUtils.hideSoftInput(this);
            check(1);
        });

        ivSatisfied = findViewById(R.id.iv_satisfied);
        slSatisfied = findViewById(R.id.sl_satisfied);
        svSatisfied = findViewById(R.id.sv_satisfied);
        tvSatisfied = findViewById(R.id.tv_satisfied);
        slSatisfied.setOnClickListener(v -> {
            ClickAspect.onViewClicked(v);
            sl.setVisibility(ViewGroup.GONE);
            KeyboardUtils.hideSoftInput(this);
            check(2);
        });

        ivGeneral = findViewById(R.id.iv_general);
        slGeneral = findViewById(R.id.sl_general);
        svGeneral = findViewById(R.id.sv_general);
        tvGeneral = findViewById(R.id.tv_general);
        slGeneral.setOnClickListener(v -> {
            ClickAspect.onViewClicked(v);
            sl.setVisibility(ViewGroup.GONE);
            KeyboardUtils.hideSoftInput(this);
            check(3);
        });

        ivNotSatisfied = findViewById(R.id.iv_not_satisfied);
        slNotSatisfied = findViewById(R.id.sl_not_satisfied);
        svNotSatisfied = findViewById(R.id.sv_not_satisfied);
        tvNotSatisfied = findViewById(R.id.tv_not_satisfied);
        slNotSatisfied.setOnClickListener(v -> {
            ClickAspect.onViewClicked(v);
            sl.setVisibility(ViewGroup.GONE);
            KeyboardUtils.hideSoftInput(this);
            check(4);
        });

        ivVeryNotSatisfied = findViewById(R.id.iv_very_not_satisfied);
        slVeryNotSatisfied = findViewById(R.id.sl_very_not_satisfied);
        svVeryNotSatisfied = findViewById(R.id.sv_very_not_satisfied);
        tvVeryNotSatisfied = findViewById(R.id.tv_very_not_satisfied);
        slVeryNotSatisfied.setOnClickListener(v -> {
            ClickAspect.onViewClicked(v);
            sl.setVisibility(ViewGroup.GONE);
            KeyboardUtils.hideSoftInput(this);
            check(5);
        });

        ivOther = findViewById(R.id.iv_other);
        slOther = findViewById(R.id.sl_other);
        svOther = findViewById(R.id.sv_other);
        tvOther = findViewById(R.id.tv_other);
        // Unlike the other options, this one shows the text box and does not call KeyboardUtils.hideSoftInput.
        slOther.setOnClickListener(v -> {
            ClickAspect.onViewClicked(v);
            sl.setVisibility(ViewGroup.VISIBLE);
            // check never touches sl, so the text box made visible just above stays open.
            check(6);
        });

        // Runs on every layout pass of the tree. It compares the visible frame bottom with the
        // root height. A difference larger than the navigation bar hides the submit button, and a
        // smaller one shows it again.
        etContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                // getWindowVisibleDisplayFrame fills rect with the part of the window left
                // visible, which shrinks when the soft keyboard covers it.
                getWindowDecorView().getWindowVisibleDisplayFrame(rect);
                int screenHeight = getWindowDecorView().getRootView().getHeight();
                // Example: a root height of 2400 and a visible bottom of 1500 give a difference of
                // 900. With a navigation bar of 130, that is above the bar height, so the submit
                // button is hidden.
                int heightDifference = screenHeight - rect.bottom;
                // 键盘收起
                if (heightDifference <= BarUtils.getNavBarHeight()) {
                    stw.setVisibility(VISIBLE);
                } else { //键盘弹出
                    stw.setVisibility(GONE);
                }
            }
        });
    }

    /**
     * Returns this for chaining.
     */
    public ReportResearchPopup setListener(ClickListener mListener) {
        this.mListener = mListener;
        return this;
    }

}
