/*
 * Shows a bottom popup for editing the alarm time, starting from the time passed to the
 * constructor or from "07:30" when that is empty. onCreate reports that the popup opened, loads a
 * background image, wires the confirm and cancel buttons, and fills the time picker. A label under
 * the picker shows how long it is from now until the chosen time, and it updates on each picker
 * change. Confirming goes through agree, which posts a CurrentSleepTimeEvent only when the time
 * changed, then records the save and closes the popup.
 */
package com.fendato.hxsm.view;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.fendato.hxsm.R;
import com.fendato.hxsm.common.music_manage.MusicPlayManager;
import com.fendato.hxsm.model.entity.sleep.SleepSettingInfo;
import com.fendato.hxsm.model.event.CurrentSleepTimeEvent;
import com.fendato.hxsm.utils.DensityUtils;
import com.fendato.hxsm.utils.ExpandUtils;
import com.fendato.hxsm.utils.SystemUtils;
import com.fendato.hxsm.utils.TimeUtils;
import com.fendato.hxsm.utils.mmkv.MMKVConstant;
import com.fendato.hxsm.widget.TimePicker;
import com.calmeto.rxbus.RxBus;
import com.calmeto.utils.DateUtils;
import com.lxj.xpopup.core.BottomPopupView;

import app.analytics.SleepEventReporter;

import aspect.ClickAspect;

import jp.wasabeef.glide.transformations.BlurTransformation;

// 编辑闹钟
public class EditAlarmClockDialog extends BottomPopupView {

    TextView tvEditAlarmClockTime;
    LinearLayout llEditAlarmClockAgree;
    TextView tvEditAlarmClockCancel;
    /**
     * Starting time for the picker, used to decide in agree whether the user changed anything; it
     * keeps "07:30" unless a non-empty time is passed in.
     */
    private String entreTime = "07:30";
    ImageView ivBlur;
    TimePicker mTimePicker;


    public EditAlarmClockDialog(@NonNull Context context, String entreTime) {
        super(context);
        // A null or empty argument leaves the default in place, so the picker always gets a time
        // to start from.
        if (!TextUtils.isEmpty(entreTime)) {
            this.entreTime = entreTime;

        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.activity_edit_alarm_clock;
    }

    /**
     * Leaves entreTime at its "07:30" default.
     */
    public EditAlarmClockDialog(@NonNull Context context) {
        super(context);
    }

    // 点击同意按钮
    public void agree(String currentTime) {

        // With entreTime "07:30", confirming "07:30" posts no event but is still tracked and
        // dismissed, while confirming "06:45" posts CurrentSleepTimeEvent("06:45").
        if (!TextUtils.equals(currentTime, entreTime)) {
            RxBus.getDefault().post(new CurrentSleepTimeEvent(currentTime));

        }

        SleepEventReporter.INSTANCE.trackSaveClockChange(currentTime);

        dismiss();
    }


    @Override
    protected void onCreate() {
        super.onCreate();


        // The stored get-up setting can be null, in which case no open event is reported.
        SleepSettingInfo sleepSettingInfo = MMKVConstant.Companion.getInstance().getSleepGetUp();
        if (sleepSettingInfo != null) {
            SleepEventReporter.INSTANCE.trackClockChangeClick(sleepSettingInfo.getTime());
        }


        // Center-crop, 12 dp rounded corners and blur are applied only to the playback cover; the
        // bg_app fallback below is loaded without them.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.transform(
                new CenterCrop(),
                new RoundedCorners(
                        DensityUtils.dp2px(getContext(), 12.0F)),
                new BlurTransformation(25, 7));

        String cover = MusicPlayManager.INSTANCE.getPlaybackState().getCurrent().getCover();
        // The OSS prefix is added only to a non-empty cover, so an empty cover still selects the
        // fallback branch below.
        if (!TextUtils.isEmpty(cover)) {
            cover = ExpandUtils.INSTANCE.addOssPrefix(cover);
        }

        ivBlur = findViewById(R.id.iv_blur_bg);
        if (TextUtils.isEmpty(cover)) {
            Glide.with(ivBlur.getContext())
                    .load(R.drawable.bg_app)
                    .into(ivBlur);
        } else {
            Glide.with(ivBlur.getContext())
                    .load(cover)
                    .apply(requestOptions)
                    .into(ivBlur);
        }

        tvEditAlarmClockTime = findViewById(R.id.tv_edit_alarm_clock_time);
        llEditAlarmClockAgree = findViewById(R.id.ll_edit_alarm_clock_agree);
        llEditAlarmClockAgree.setOnClickListener(view -> {
            ClickAspect.trackViewOnClick(view);
            // Confirm taps are ignored while isClickTooFrequent(500L) reports true, so a quick
            // double tap does not post the event twice.
            if (SystemUtils.isClickTooFrequent(500L)) {
                return;
            }

            // mTimePicker is read when the tap happens; by then it has been assigned further down
            // in onCreate.
            String currentTime = mTimePicker.getCurrentTime();
            agree(currentTime);

        });
        tvEditAlarmClockCancel = findViewById(R.id.tv_edit_alarm_clock_cancel);
        tvEditAlarmClockCancel.setOnClickListener(view -> {
            ClickAspect.trackViewOnClick(view);
            SleepEventReporter.INSTANCE.trackEvent("cancel_clock_change");
            dismiss();
        });
        mTimePicker = findViewById(R.id.time_picker);
        mTimePicker.initValue(entreTime);
        // Each picker change recomputes the label from the current "HH:mm" clock time to the
        // picked time.
        mTimePicker.setListener(str -> {
            String formatStr = TimeUtils.formatDurationShort(DateUtils.getCurrentTime("HH:mm"), str);
            tvEditAlarmClockTime.setText(formatStr + "后响铃");

        });

        // Sets the label for the starting time before the user changes the picker.
        String formatStr = TimeUtils.formatDurationShort(DateUtils.getCurrentTime("HH:mm"), entreTime);
        tvEditAlarmClockTime.setText(formatStr + "后响铃");
    }
}
