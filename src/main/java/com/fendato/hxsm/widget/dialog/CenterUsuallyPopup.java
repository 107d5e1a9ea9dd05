/*
 * Shows a centered confirm/cancel dialog whose title, body, button labels, listeners and flags are
 * held in fields and applied once in onCreate, so every setter has to run before the popup is
 * first built. The body can be a plain string or a SpannableString whose clickable spans respond
 * to taps. Confirming hands the text of a device-id field to SetDeviceIdListener, then runs the
 * agree listener, then dismisses unless isCancel is false. Cancelling runs the cancel listener and
 * always dismisses. The device-id field is made visible only when ServerConfig reports a develop
 * environment.
 */
package com.fendato.hxsm.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fendato.hxsm.R;
import com.fendato.hxsm.common.ServerConfig;
import com.lxj.xpopup.core.CenterPopupView;

import aspect.ClickAspect;

@SuppressLint("ViewConstructor")
public class CenterUsuallyPopup extends CenterPopupView {

    private String title;
    private String content;

    /**
     * Zero means keep the gravity from the layout; any other value, for example Gravity.CENTER
     * (17), replaces it in onCreate.
     */
    private int contentGravity;

    /**
     * When non-null, shown in place of content.
     */
    private SpannableString contentSpan;
    private String agree;
    private String cancel;
    /**
     * Read on confirm: true dismisses after the listeners run, false keeps the dialog open. The
     * handler unboxes it, so it must not be set to null.
     */
    private Boolean isCancel = true;
    private String topDesc;
    /**
     * False hides both the cancel button and its divider line.
     */
    private Boolean showCancel = true;

    public void setContentSpan(SpannableString contentSpan) {
        this.contentSpan = contentSpan;
    }

    public void setIsCancel(Boolean isCancel) {
        this.isCancel = isCancel;
    }

    public void setShowCancel(Boolean showCancel) {
        this.showCancel = showCancel;
    }

    public void setDeviceIdListener(SetDeviceIdListener setDeviceIdListener) {
        this.setDeviceIdListener = setDeviceIdListener;
    }

    private SetDeviceIdListener setDeviceIdListener;

    /**
     * Receives the device-id field text on confirm, even when that field stays hidden outside the
     * develop environment.
     */
    public interface SetDeviceIdListener {
        void setDeviceId(String deviceId);
    }

    private View.OnClickListener agreeListener;
    private View.OnClickListener cancelListener;

    public CenterUsuallyPopup(@NonNull Context context) {
        super(context);

    }

    public CenterUsuallyPopup(@NonNull Context context
            , String title, String content, String agree, String cancel) {
        super(context);
        this.title = title;
        this.content = content;
        this.agree = agree;
        this.cancel = cancel;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_first_enter;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTitle = findViewById(R.id.tv_dialog_first_enter_title);
        EditText editText = findViewById(R.id.et_dev_set_device);
        if (ServerConfig.INSTANCE.getEnvironment().isDevelop()) {
            editText.setVisibility(View.VISIBLE);
        }
        tvTitle.setText(title);
        TextView tvContent = findViewById(R.id.tv_dialog_first_enter_content);
        if (contentSpan != null) {
            tvContent.setText(contentSpan);
        } else {
            tvContent.setText(content);
        }
        if (contentGravity != 0) {
            tvContent.setGravity(contentGravity);
        }
        // LinkMovementMethod makes clickable spans in contentSpan respond to taps, and the
        // transparent highlight stops a tapped link from being shaded.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setHighlightColor(Color.TRANSPARENT);
        TextView tvConfirm = findViewById(R.id.tv_dialog_first_enter_agree);
        tvConfirm.setText(agree);
        tvConfirm.setOnClickListener(v -> {
            ClickAspect.onViewClicked(v);
            // The device id is delivered before agreeListener, and both run before any dismiss.
            if (setDeviceIdListener != null) {
                setDeviceIdListener.setDeviceId(editText.getText().toString());
            }
            if (agreeListener != null) {
                agreeListener.onClick(v);
            }
            if (isCancel) {
                dismiss();
            }
        });
        TextView tvTopDesc = findViewById(R.id.tv_top_desc);
        // Null or empty leaves the top description at its layout visibility.
        if (!TextUtils.isEmpty(topDesc)) {
            tvTopDesc.setVisibility(VISIBLE);
            tvTopDesc.setText(topDesc);
        }
        View viewCancelLine = findViewById(R.id.view_dialog_first_enter_line);
        TextView tvCancel = findViewById(R.id.tv_dialog_first_enter_cancel);
        // This only hides the views; the label and click handler below are still set.
        if (!showCancel) {
            viewCancelLine.setVisibility(GONE);
            tvCancel.setVisibility(GONE);
        }
        tvCancel.setText(cancel);
        tvCancel.setOnClickListener(v -> {
            ClickAspect.onViewClicked(v);
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
            dismiss();
        });
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentGravity(int contentGravity) {
        this.contentGravity = contentGravity;
    }

    public void setAgree(String agree) {
        this.agree = agree;
    }

    public void setAgreeListener(View.OnClickListener listener) {
        agreeListener = listener;
    }

    public void setCancelListener(View.OnClickListener listener) {
        cancelListener = listener;
    }

    public void setCancel(String cancel) {
        this.cancel = cancel;
    }

    public void setTopDesc(String topDesc) {
        this.topDesc = topDesc;
    }


}
