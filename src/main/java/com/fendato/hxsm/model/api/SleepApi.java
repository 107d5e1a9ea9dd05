/*
 * Declares the music, reminder, sleep-log, upload, feedback and system-configuration calls the app
 * makes to its server, as a Retrofit interface whose implementation Retrofit generates at runtime.
 * Each caller builds the RequestBody itself and reads the server's reply from the Response wrapper
 * the Observable emits. Every method returns an RxJava Observable, so the Retrofit instance that
 * creates this interface must have an RxJava call adapter registered.
 */
package com.fendato.hxsm.model.api;

import com.fendato.hxsm.model.bean.MusicItemBean;
import com.fendato.hxsm.model.entity.Response;
import com.fendato.hxsm.model.entity.sleep.AliOssConfig;
import com.fendato.hxsm.model.entity.sleep.AliOssStsSign;
import com.fendato.hxsm.model.entity.sleep.RemindInfo;
import com.fendato.hxsm.model.entity.sleep.SleepSettingInfo;
import com.fendato.hxsm.model.entity.sleep.UpdateInfo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints, all POST with a RequestBody body and an Observable result wrapping Response. Paths with a
 * leading slash resolve from the host root and drop any path in the base URL; paths without one
 * are appended to it.
 */
@Deprecated
public interface SleepApi {

    @POST("/music/v1/detail")
    Observable<Response<MusicItemBean>> musicDetail(@Body RequestBody body);

    /**
     * The four reminder-controller paths without a leading slash sit under the base URL's path.
     * getUserIDByDevAndTel below uses the same segment with a leading slash, so all five reach one
     * route only when the base URL has no path of its own.
     */
    @POST("sleep/RemindControllerApi/setRemindSwitch")
    Observable<Response> setRemindSwitch(@Body RequestBody body);

    @POST("sleep/RemindControllerApi/selectRemindTime")
    Observable<Response<List<SleepSettingInfo>>> selectRemindTime(@Body RequestBody body);

    @POST("sleep/RemindControllerApi/updateRemindTime")
    Observable<Response> updateRemindTime(@Body RequestBody body);

    @POST("/sleep/RemindControllerApi/getUserIDByDevAndTel")
    Observable<Response> getUserIDByDevAndTel(@Body RequestBody body);

    @POST("sleep/RemindControllerApi/isUploadSleepLog")
    Observable<Response> isUploadSleepLog(@Body RequestBody body);

    @POST("/system/v1/config")
    Observable<Response<AliOssConfig>> aliOssConfig(@Body RequestBody body);

    @POST("/system/v1/aliOssStsSign")
    Observable<Response<AliOssStsSign>> aliOssStsSign(@Body RequestBody body);

    @Deprecated
    @POST("/system/v1/updateInfo")
    Observable<Response<UpdateInfo>> updateInfo(@Body RequestBody body);

    @POST("/music/v1/love")
    Observable<Response> musicLove(@Body RequestBody body);

    /**
     * The raw Response type here and on the other write calls means no reply payload is mapped to
     * a typed field.
     */
    @POST("/sleep/v1/userUpload")
    Observable<Response> userUpload(@Body RequestBody body);

    @POST("/user/v1/remind")
    Observable<Response> remind(@Body RequestBody body);

    @POST("/user/v1/getRemind")
    Observable<Response<RemindInfo>> getRemind(@Body RequestBody body);

    @POST("/user/v1/feedback")
    Observable<Response> feedback(@Body RequestBody body);
}
