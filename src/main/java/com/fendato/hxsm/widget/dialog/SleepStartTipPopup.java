/*
 * Bottom sheet with two ways to confirm. The main row calls clickSure and dismisses, while the
 * check text first stores true under the app_start_tip key through MMKVUtils and then does the
 * same. The listener is optional, and the sheet height is capped by getMaxHeight.
 */
package com.fendato.hxsm.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fendato.hxsm.R;
import com.fendato.hxsm.utils.mmkv.MMKVUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import aspect.ClickAspect;

@SuppressLint("ViewConstructor")
public class SleepStartTipPopup extends BottomPopupView {

    String url;

    public interface SureClickListener {
        void clickSure();
    }

    SureClickListener mListener;

    public SleepStartTipPopup setListener(SureClickListener mListener) {
        this.mListener = mListener;
        return this;
    }

    public SleepStartTipPopup(@NonNull Context context) {
        super(context);
    }

    public SleepStartTipPopup(@NonNull Context context, String url) {
        super(context);
        this.url = url;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_sheet_start_tip;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the height at 0.6 of the value XPopupUtils.A returns for the context, truncated to
        // an int; for example, 2000 gives 1200.
        return (int) (XPopupUtils.A(getContext()) * .6f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        LinearLayout llStart = findViewById(R.id.ll_fragment_first_sleep);
        llStart.setOnClickListener(v -> {
            ClickAspect.onViewClicked(v);
            if (mListener != null) {
                mListener.clickSure();
            }
            dismiss();
        });

        TextView tvCheck = findViewById(R.id.tv_layout_sheet_start_tip_check);
        tvCheck.setOnClickListener(v -> {
            ClickAspect.onViewClicked(v);
            // Written before clickSure is called; the main row never writes this key.
            MMKVUtils.INSTANCE.put("app_start_tip", true);
            if (mListener != null) {
                mListener.clickSure();
            }
            dismiss();
        });

        ImageView pic = findViewById(R.id.iv_content);
    }
}
