/*
 * Bottom sheet offering three feeling choices plus a close button. Each choice reports its fixed
 * label string and a type code of 1, 2 or 3 through ClickListener.feelSave, then dismisses. Close
 * dismisses with no callback. The listener is supplied through the chaining setListener and has to
 * be set before any choice is tapped.
 */
package com.fendato.hxsm.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.fendato.hxsm.R;
import com.lxj.xpopup.core.BottomPopupView;

import aspect.ClickAspect;

@SuppressLint("ViewConstructor")
public class FeelTipPopup extends BottomPopupView {

    public interface ClickListener {
        /**
         * impaction is the label of the tapped image and type its code: 1 for iv_energy, 2 for
         * iv_quite, 3 for iv_fatigue.
         */
        void feelSave(String impaction, Integer type);
    }

    ClickListener mListener;

    // constructor
    public FeelTipPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_feel_tip;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        ImageView ivClose = findViewById(R.id.iv_close);

        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickAspect.onViewClicked(view);
                dismiss();
            }
        });

        ImageView ivEnergy = findViewById(R.id.iv_energy);
        ivEnergy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickAspect.onViewClicked(view);
                mListener.feelSave("精力充沛", 1);
                dismiss();
            }
        });
        ImageView ivQuite = findViewById(R.id.iv_quite);
        ivQuite.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickAspect.onViewClicked(view);
                mListener.feelSave("宁静平和", 2);
                dismiss();
            }
        });
        ImageView ivFatigue = findViewById(R.id.iv_fatigue);
        ivFatigue.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickAspect.onViewClicked(view);
                mListener.feelSave("疲惫乏力", 3);
                dismiss();
            }
        });

    }

    /**
     * Returns this so it can be chained after the constructor before the popup is shown.
     */
    public FeelTipPopup setListener(ClickListener mListener) {
        this.mListener = mListener;
        return this;
    }

}
