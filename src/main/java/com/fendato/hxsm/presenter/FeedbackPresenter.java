/*
 * Drives the feedback screen: it sends the feedback form to the server and prepares an Alibaba
 * Cloud OSS client for uploading files. On start it fetches the OSS config, then on a 0 response
 * code fetches STS temporary credentials, and then builds the client. Each step caches its
 * response as JSON in MMKV before moving on. uploadObject needs both the cached config and the
 * built client, so an upload made before this chain completes does nothing. submitFeedback does
 * not depend on the upload chain and closes the view only on a 0 response code.
 */
package com.fendato.hxsm.presenter;

import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.fendato.hxsm.App;
import com.fendato.hxsm.http.HttpMethods;
import com.fendato.hxsm.model.api.SleepApi;
import com.fendato.hxsm.model.entity.Response;
import com.fendato.hxsm.model.entity.sleep.AliOssConfig;
import com.fendato.hxsm.model.entity.sleep.AliOssStsSign;
import com.fendato.hxsm.utils.JsonUtils;
import com.fendato.hxsm.utils.ToastHelper;
import com.fendato.hxsm.utils.mmkv.MMKVUtils;
import com.fendato.hxsm.view.interfaces.FeedbackView;
import com.calmeto.api.RequestBodyCreator;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.calmeto.utils.DeviceInfo;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class FeedbackPresenter extends BasePresenter<FeedbackView> {

    /**
     * Stays null until initOssClient runs after both requests succeed; uploadObject checks it
     * before uploading.
     */
    private OSS ossClient;

    /**
     * Set in onViewAttach, and every request method below uses it, so the view must be attached
     * before any of them is called.
     */
    private SleepApi sleepApi;

    @Override
    protected void onViewAttach() {
        sleepApi = HttpMethods.getInstance().getApi(SleepApi.class);
    }

    @Override
    public void onStart() {
        fetchOssConfig();
    }

    public void fetchOssConfig() {
        String json;
        // The request body is an empty JSON object, serialized as {}.
        JsonObject object = new JsonObject();
        json = object.toString();
        sleepApi.aliOssConfig(RequestBodyCreator.create(json))
                .compose(new ResponseTransformer<>())
                .compose(bindToLifeCycle())
                .subscribe(new ResponseSubscriber<Response<AliOssConfig>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        com.calmeto.utils.LogUtils.log("aliOssConfig error === " + e.getMessage());
                    }

                    @Override
                    public void success(Response<AliOssConfig> aliOssConfigResponse) {
                        com.calmeto.utils.LogUtils.log("aliOssConfig success === " + aliOssConfigResponse.toString());
                        // Only code 0 continues the chain; any other code stops here and leaves
                        // ossClient null.
                        if (aliOssConfigResponse.getCode() == 0) {
                            // The config is cached under ali_oss_config because uploadObject later
                            // reads the bucket from this stored copy, not from the object passed
                            // along.
                            MMKVUtils.INSTANCE.put("ali_oss_config", JsonUtils.toJson(aliOssConfigResponse.getData()));
                            fetchStsSign(aliOssConfigResponse.getData());
                        }
                    }
                });
    }

    /**
     * config is passed through from fetchOssConfig so that initOssClient gets the endpoint without
     * rereading the cache.
     */
    public void fetchStsSign(AliOssConfig config) {
        String json;
        JsonObject object = new JsonObject();
        json = object.toString();
        sleepApi.aliOssStsSign(RequestBodyCreator.create(json))
                .compose(new ResponseTransformer<>())
                .compose(bindToLifeCycle())
                .subscribe(new ResponseSubscriber<Response<AliOssStsSign>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        com.calmeto.utils.LogUtils.log("aliOssStsSign error === " + e.getMessage());
                    }

                    @Override
                    public void success(Response<AliOssStsSign> aliOssStsSignResponse) {
                        // 只记录返回码，不输出临时凭证
                        com.calmeto.utils.LogUtils.log("aliOssStsSign success === " + aliOssStsSignResponse.getCode());
                        if (aliOssStsSignResponse.getCode() == 0) {
                            // Stores the STS credential JSON under ali_oss_sts_sign; nothing in
                            // this class reads this key back.
                            MMKVUtils.INSTANCE.put("ali_oss_sts_sign", JsonUtils.toJson(aliOssStsSignResponse.getData()));
                            initOssClient(config, aliOssStsSignResponse.getData());
                        }
                    }
                });
    }

    /**
     * Sends bio, contact, device model, OS version, the picture list and type as one JSON body,
     * with picList added as a nested array rather than a string.
     */
    public void submitFeedback(String bio, String contactWay, JsonArray picList, int type) {
        JsonObject object = new JsonObject();
        object.addProperty("bio", bio);
        object.addProperty("contact", contactWay);
        object.addProperty("deviceModel", DeviceInfo.getInstance(App.getInstance()).getDeviceModel());
        object.addProperty("osVersion", DeviceInfo.getInstance(App.getInstance()).getOsVersion());
        object.add("picList", picList);
        object.addProperty("type", type);
        String json = object.toString();
        sleepApi.feedback(RequestBodyCreator.create(json))
                .compose(new ResponseTransformer<>())
                .compose(bindToLifeCycle())
                .subscribe(new ResponseSubscriber<Response>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        com.calmeto.utils.LogUtils.log("feedback error === " + e.getMessage());
                        ToastHelper.showLegacyTextToast(App.getInstance(), "反馈失败，请重试！");
                    }

                    @Override
                    public void success(Response response) {
                        com.calmeto.utils.LogUtils.log("feedback success === " + response.toString());
                        // Code 0 shows the success toast and closes the view; other codes only
                        // toast the server message, and show nothing when that message is empty.
                        if (response.getCode() == 0) {
                            ToastHelper.showLegacyTextToast(App.getInstance(), "反馈成功");
                            view.finishView();
                        } else {
                            if (!TextUtils.isEmpty(response.getMessage())) {
                                ToastHelper.showLegacyTextToast(App.getInstance(), response.getMessage());
                            }
                        }
                    }
                });
    }

    // aliOss init
    public void initOssClient(AliOssConfig config, AliOssStsSign aliOssStsSign) {

        // The key id, secret and security token from the STS response become the client's
        // credentials.
        OSSCredentialProvider credentialProvider;
        credentialProvider = new OSSStsTokenCredentialProvider(aliOssStsSign.getAccessKeyId(),
                aliOssStsSign.getAccessKeySecret(), aliOssStsSign.getSecurityToken());

        ClientConfiguration conf = new ClientConfiguration();
        // 15 * 1000 gives 15000 ms for both the connection and the socket timeout.
        conf.setConnectionTimeout(15 * 1000); // 连接超时时间
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数

        // Each call replaces any earlier client, and the endpoint comes from the config fetched
        // first.
        ossClient = new OSSClient(App.getInstance(), config.getAliOssEndpoint(), credentialProvider, conf);
    }

    /**
     * siteName is the object key and filePath is the local file, while the bucket comes from the
     * cached config. If that cache is empty or the client is not built yet, the method returns
     * without ever calling callback.
     */
    public void uploadObject(String siteName, String filePath, OSSCompletedCallback callback) {
        String aliOssConfig = MMKVUtils.INSTANCE.getString("ali_oss_config");
        if (!TextUtils.isEmpty(aliOssConfig)) {
            if (ossClient != null) {
                AliOssConfig config = JsonUtils.fromJson(aliOssConfig, AliOssConfig.class);
                PutObjectRequest put = new PutObjectRequest(config.getAliOssBucket(), siteName, filePath);

                // The upload runs asynchronously, and the OSS SDK reports success or failure to
                // callback.
                ossClient.asyncPutObject(put, callback);
            }
        }
    }

}
