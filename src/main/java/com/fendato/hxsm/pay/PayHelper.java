/*
 * Starts an Alipay or WeChat payment from an order string and reports the outcome through a
 * PayCallback. startPay picks the branch by type and checks that the matching app is installed. It
 * then either launches a scheme or business request directly, or runs the payment on an IO thread.
 * The blocking work, which is the Alipay SDK call or waiting for the WeChat result broadcast,
 * happens in doInBackground, and onSuccess passes the mapped status to notifyResult. The codes
 * that reach onError are -1 for failure or bad input, -2 for an Alipay cancel, -5 when the app is
 * missing, and whatever integer the WeChat result broadcast carries; any other type succeeds at
 * once.
 */
package com.fendato.hxsm.pay;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.fendato.hxsm.constants.Constants;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessWebview;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public class PayHelper {

    /**
     * Same as startPay with no custom success toast, so on success the payment's own message goes
     * to ToastUtils.showShort.
     */
    public static void pay(@NonNull Activity activity, int type, String payInfo, boolean useScheme, @NonNull PayCallback callback) {
        startPay(activity, type, payInfo, useScheme, null, callback);
    }

    public static void startPay(@NonNull Activity activity, int type, String payInfo, boolean useScheme,
                                String successToast, @NonNull PayCallback callback) {

        // An empty or null order string fails with -1 before onStart is called, so callers get
        // onError without a preceding onStart.
        if (TextUtils.isEmpty(payInfo)) {
            callback.onError(-1);
            return;
        }

        if (type == Constants.BuyPayType.ZHIFUBAO.getType()) {
            callback.onStart();
            // A missing Alipay app reports -5 through notifyResult, which also shows the message
            // as a toast.
            if (!AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) {
                notifyResult(successToast, -5, "请先安装支付宝", callback);
                return;
            }
            // Scheme mode URL-encodes payInfo into the sign_params query of an alipays URI and
            // hands it to an activity. It returns after the launch, or after the upgrade toast,
            // without calling notifyResult, so this path reports neither success nor error through
            // the callback.
            if (useScheme) {
                String alipayUrl = String.format("alipays://platformapi/startapp?appId=60000157&appClearTop=false" +
                        "&startMultApp=YES&sign_params=%s", EncodeUtils.urlEncode(payInfo));
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(alipayUrl));
                if (IntentUtils.isIntentAvailable(intent)) {
                    activity.startActivity(intent);
                } else {
                    ToastUtils.showShort("操作失败，请升级最新版支付宝");
                }
                return;
            }
            // payV2 blocks until the Alipay flow ends, so it runs on the IO pool; onSuccess then
            // reads resultStatus from the returned map.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Map<String, String>>() {
                @Override
                public Map<String, String> doInBackground() {
                    PayTask alipay = new PayTask(activity);
                    Map<String, String> map = alipay.payV2(payInfo, true);
                    return map;
                }

                @Override
                public void onSuccess(Map<String, String> map) {
                    String resultStatus = map.get("resultStatus");
                    int status;
                    String msg;
                    // resultStatus 9000 maps to 0, 6001 maps to -2, and anything else, including a
                    // missing key, maps to -1; for example, 6001 gives onError(-2) with the cancel
                    // toast.
                    if (TextUtils.equals("9000", resultStatus)) {
                        status = 0;
                        msg = "支付成功";
                    } else {
                        if (TextUtils.equals("6001", resultStatus)) {
                            status = -2;
                            msg = "支付取消！";
                        } else {
                            status = -1;
                            msg = "支付失败！";
                        }
                    }
                    notifyResult(successToast, status, msg, callback);
                }
            });
        } else if (type == Constants.BuyPayType.WEIXIN.getType()) {
            callback.onStart();
            IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
            if (!api.isWXAppInstalled()) {
                notifyResult(successToast, -5, "请先安装微信", callback);
                return;
            }

            // payInfo is parsed as JSON into WXPayModel, and the fields used below come from the
            // JSON keys of the same names.
            WXPayModel wxPayModel = GsonUtils.fromJson(payInfo, WXPayModel.class);
            // Scheme mode with a non-empty pre_entrustweb_id sends an open-business webview
            // request carrying only that id and returns without notifying the callback; otherwise
            // the code falls through to a normal pay request.
            if (useScheme && !TextUtils.isEmpty(wxPayModel.pre_entrustweb_id)) {
                WXOpenBusinessWebview.Req req = new WXOpenBusinessWebview.Req();
                req.businessType = 12;
                HashMap<String, String> queryInfo = new HashMap<>();
                queryInfo.put("pre_entrustweb_id", wxPayModel.pre_entrustweb_id);
                req.queryInfo = queryInfo;
                api.sendReq(req);
                return;
            }

            // All six signing fields must be non-empty; if any one is missing, the payment fails
            // with -1 and no request is sent.
            if (TextUtils.isEmpty(wxPayModel.appid) || TextUtils.isEmpty(wxPayModel.partnerid)
                    || TextUtils.isEmpty(wxPayModel.prepayid) || TextUtils.isEmpty(wxPayModel.noncestr)
                    || TextUtils.isEmpty(wxPayModel.timestamp) || TextUtils.isEmpty(wxPayModel.sign)) {
                notifyResult(successToast, -1, "支付失败！", callback);
                return;
            }


            PayReq req = new PayReq();
            req.appId = wxPayModel.appid;
            req.partnerId = wxPayModel.partnerid;
            req.prepayId = wxPayModel.prepayid;
            // packageValue is a fixed literal rather than a value taken from the JSON.
            req.packageValue = "Sign=WXPay";
            req.nonceStr = wxPayModel.noncestr;
            req.timeStamp = wxPayModel.timestamp;
            req.sign = wxPayModel.sign;

            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Map<String, String>>() {
                @Override
                public Map<String, String> doInBackground() throws Throwable {
                    Map<String, String> map = new HashMap<>();

                    // A one-count latch lets this IO thread block until the receiver below has
                    // stored the result broadcast's status and msg.
                    CountDownLatch countDownLatch = new CountDownLatch(1);

                    // 等待支付结果广播
                    BroadcastReceiver br = new BroadcastReceiver() {
                        @Override
                        public void onReceive(Context context, Intent intent) {
                            String status = intent.getStringExtra("status");
                            String msg = intent.getStringExtra("msg");
                            map.put("status", status);
                            map.put("msg", msg);
                            countDownLatch.countDown();
                        }
                    };
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction("com.fendato.hxsm.intent.WXPAY_ACTION");
                    // The receiver is registered before sendReq so that a result broadcast sent
                    // right after the request still finds it; RECEIVER_NOT_EXPORTED keeps other
                    // apps from delivering to it.
                    ContextCompat.registerReceiver(Utils.getApp(), br, intentFilter,
                            ContextCompat.RECEIVER_NOT_EXPORTED);

                    // ret stays false if sendReq throws, so an exception is handled the same way
                    // as a rejected request.
                    boolean ret = false;
                    try {
                        ret = api.sendReq(req);
                    } catch (Exception e) {

                    }

                    // When the request was not sent, the receiver is unregistered and a -1 failure
                    // result is returned without waiting.
                    if (!ret) {
                        Utils.getApp().unregisterReceiver(br);
                        map.put("status", "-1");
                        map.put("msg", "支付失败！");
                        return map;
                    }

                    try {
                        // Waits for the broadcast. If interrupted, it continues with whatever the
                        // map holds, possibly nothing, which onSuccess then treats as a failure.
                        countDownLatch.await();
                    } catch (InterruptedException e) {

                    }

                    // Each payment registers and removes its own receiver, so results from later
                    // payments go to their own listener.
                    Utils.getApp().unregisterReceiver(br);

                    return map;
                }

                @Override
                public void onSuccess(Map<String, String> map) {
                    String status = map.get("status");
                    String msg = map.get("msg");
                    // A missing status or msg defaults to -1 and the failure text; for example, an
                    // empty map yields onError(-1).
                    if (TextUtils.isEmpty(status)) {
                        status = "-1";
                    }
                    if (TextUtils.isEmpty(msg)) {
                        msg = "支付失败！";
                    }
                    int resultStatus = -1;
                    // A non-numeric status keeps -1, while a broadcast status of "0" parses to 0
                    // and ends in onSuccess.
                    try {
                        resultStatus = Integer.parseInt(status);
                    } catch (NumberFormatException e) {

                    }
                    notifyResult(successToast, resultStatus, msg, callback);
                }
            });
        } else {
            // Any type other than the two checked above skips payment entirely and reports onStart
            // and then onSuccess at once.
            callback.onStart();
            callback.onSuccess();
        }
    }

    /**
     * Status 0 passes successToast (or msg when it is empty) to ToastUtils.showShort and calls onSuccess.
     * Any other status passes msg and hands the status to onError.
     */
    private static void notifyResult(String successToast, int status, String msg,
                                     @NonNull PayCallback callback) {
        if (status == 0) {
            if (!TextUtils.isEmpty(successToast)) {
                ToastUtils.showShort(successToast);
            } else {
                ToastUtils.showShort(msg);
            }
            callback.onSuccess();
            return;
        }

        ToastUtils.showShort(msg);
        callback.onError(status);
    }

    /**
     * Receives onStart when a payment branch begins, then onSuccess or onError with the status
     * codes produced by startPay.
     */
    public interface PayCallback {

        void onStart();

        void onSuccess();

        void onError(int status);
    }

}
