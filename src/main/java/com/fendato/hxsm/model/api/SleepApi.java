package com.fendato.hxsm.model.api;

import com.fendato.hxsm.model.bean.MusicItemBean;
import com.fendato.hxsm.model.entity.Response;
import com.fendato.hxsm.model.entity.sleep.AliOssConfig;
import com.fendato.hxsm.model.entity.sleep.AliOssStsSign;
import com.fendato.hxsm.model.entity.sleep.RemindInfo;
import com.fendato.hxsm.model.entity.sleep.SleepSettingInfo;
import com.fendato.hxsm.model.entity.sleep.UpdateInfo;

import io.reactivex.e_2;

import java.util.List;

import okhttp3.u_2;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints, all POST with a u_2 body and an e_2 result wrapping Response. Paths with a
 * leading slash resolve from the host root and drop any path in the base URL; paths without one
 * are appended to it.
 */
@Deprecated
public interface SleepApi {

    @POST("/music/v1/detail")
    e_2<Response<MusicItemBean>> musicDetail(@Body u_2 body);

    /**
     * A raw Response with no type argument leaves the data field untyped for these calls.
     */
    @POST("sleep/RemindControllerApi/setRemindSwitch")
    e_2<Response> setRemindSwitch(@Body u_2 body);

    @POST("sleep/RemindControllerApi/selectRemindTime")
    e_2<Response<List<SleepSettingInfo>>> selectRemindTime(@Body u_2 body);

    @POST("sleep/RemindControllerApi/updateRemindTime")
    e_2<Response> updateRemindTime(@Body u_2 body);

    @POST("/sleep/RemindControllerApi/getUserIDByDevAndTel")
    e_2<Response> getUserIDByDevAndTel(@Body u_2 body);

    @POST("sleep/RemindControllerApi/isUploadSleepLog")
    e_2<Response> isUploadSleepLog(@Body u_2 body);

    @POST("/system/v1/config")
    e_2<Response<AliOssConfig>> aliOssConfig(@Body u_2 body);

    @POST("/system/v1/aliOssStsSign")
    e_2<Response<AliOssStsSign>> aliOssStsSign(@Body u_2 body);

    @Deprecated
    @POST("/system/v1/updateInfo")
    e_2<Response<UpdateInfo>> updateInfo(@Body u_2 body);

    @POST("/music/v1/love")
    e_2<Response> musicLove(@Body u_2 body);

    @POST("/sleep/v1/userUpload")
    e_2<Response> userUpload(@Body u_2 body);

    @POST("/user/v1/remind")
    e_2<Response> remind(@Body u_2 body);

    @POST("/user/v1/getRemind")
    e_2<Response<RemindInfo>> getRemind(@Body u_2 body);

    @POST("/user/v1/feedback")
    e_2<Response> feedback(@Body u_2 body);
}
