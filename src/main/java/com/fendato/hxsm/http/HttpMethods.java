/*
 * Builds one shared OkHttp client and Retrofit instance for API calls. The private constructor
 * runs once through the holder class. It configures a 50 MB cache, a cache-rewriting interceptor,
 * a header interceptor, a masked header logger, 30-second timeouts and connection retry. Only then
 * does changeBaseUrl freeze that configuration into a client and a Retrofit with Gson and RxJava2
 * adapters. Callers get services from getApiService or getApi and run the resulting Observables
 * through toSubscribe for threading.
 */
package com.fendato.hxsm.http;

import android.text.TextUtils;

import com.fendato.hxsm.App;
import com.fendato.hxsm.constants.EnvironHttpConstant;
import com.fendato.hxsm.model.api.ApiService;
import com.fendato.hxsm.model.bean.UserInfo;
import com.fendato.hxsm.utils.mmkv.MMKVConstant;
import com.fendato.hxsm.utils.NetworkUtils;
import com.calmeto.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * retrofit创建对象
 */

public class HttpMethods {
    //默认超时时间
    private static final int DEFAULT_TIMEOUT = 30;

    private static final int DEFAULT_CONNECT_TIMEOUT = DEFAULT_TIMEOUT;

    private static final int DEFAULT_READ_TIMEOUT = DEFAULT_TIMEOUT;

    private static final int DEFAULT_WRITE_TIMEOUT = DEFAULT_TIMEOUT;

    /**
     * 缓存存储目录名称
     */
    private static final String CACHE_NAME = "project";

    /**
     * Kept as a builder until changeBaseUrl calls build; settings added after that call would not
     * reach the client Retrofit uses.
     */
    private OkHttpClient.Builder okHttpBuilder;
    private Retrofit retrofit;
    private ApiService apiService;


    private HttpMethods() {
        // Needs App.getInstance() to be ready, since the cache directory comes from its external
        // cache dir; if that dir is null, new File(null, name) yields the relative path project.
        okHttpBuilder = new OkHttpClient.Builder();

        //缓存
        File cacheFile = new File(App.getInstance().getExternalCacheDir(), CACHE_NAME);

        //缓存大小为50M
        int cacheSize = 50 * 1024 * 1024;

        //创建缓存对象
        Cache cache = new Cache(cacheFile, cacheSize);

        //添加网络请求数据缓存
        Interceptor cacheInterceptor = chain -> {
            Request request = chain.request();

            // With no network, the request is rewritten with CacheControl.FORCE_CACHE before it proceeds.
            if (!NetworkUtils.isNetworkAvailable()) {
                request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
            }

            Response response = chain.proceed(request);
            // Connectivity is checked again after the call returns, so the rewritten response
            // headers follow the state at that moment rather than at request time.
            if (!NetworkUtils.isNetworkAvailable()) {
                int maxAge = 0;

                // 最大保存时长为0
                response = response.newBuilder()
                        .header("Cache-Control", "public, max-age=" + maxAge)
                        .removeHeader(CACHE_NAME)
                        .build();
            } else {
                // 超时为4周
                int maxStale = 60 * 60 * 24 * 28;
                // maxStale is 60 * 60 * 24 * 28 = 2,419,200 seconds, that is 28 days, written into
                // the Cache-Control header of responses received while online.
                response = response.newBuilder()
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                        .removeHeader(CACHE_NAME)
                        .build();
            }
            return response;
        };

        //配置缓存地址
        okHttpBuilder.cache(cache)
                .addInterceptor(cacheInterceptor);

        // Added after the cache interceptor, so as an application interceptor it runs second and
        // its headers are on the request before OkHttp's cache and network layers see it.
        Interceptor headerInterceptor = chain -> {

            Request original = chain.request();

            Request.Builder requestBuilder = original.newBuilder();
            // addHeader appends rather than replaces, so a request already carrying one of these
            // names ends up with both values.
            requestBuilder.addHeader("Accept", "application/json");
            requestBuilder.addHeader("Content-Type", "application/json");

            requestBuilder.addHeader("x-version", "1.0.0");
            requestBuilder.addHeader("x-plat", "1");

            UserInfo userInfo = MMKVConstant.Companion.getInstance().getUserInfo();
            // The token header is sent only when a stored user has a non-empty token; the device
            // id header below is added to every request.
            if(null != userInfo && !TextUtils.isEmpty(userInfo.getToken())){
                requestBuilder.addHeader("x-access-token", userInfo.getToken());
            }
            requestBuilder.addHeader("x-device-token", MMKVConstant.Companion.getInstance().getDeviceId());

            Request request = requestBuilder.method(original.method(), original.body()).build();
            return chain.proceed(request);
        };

        //头部拦截器
        okHttpBuilder.addInterceptor(headerInterceptor);

        // 日志中不输出登录令牌
        HttpLoggingInterceptor httpLoggingInterceptor  = new HttpLoggingInterceptor(
                message -> LogUtils.a("okhttp--" + "HttpMethods: "
                        + (message != null && message.startsWith("x-access-token:") ? "x-access-token: ***" : message))
        );
        // HEADERS level logs headers without bodies. Only lines starting with "x-access-token:" are
        // masked.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        // Added last among the interceptors, so the logged request already includes the headers
        // added above, with the token line masked.
        okHttpBuilder .addInterceptor(httpLoggingInterceptor);


        //配置全局连接超时
        okHttpBuilder.connectTimeout(DEFAULT_CONNECT_TIMEOUT, TimeUnit.SECONDS);
        //配置全局读取超时
        okHttpBuilder.readTimeout(DEFAULT_READ_TIMEOUT, TimeUnit.SECONDS);
        //配置全局写入超时
        okHttpBuilder.writeTimeout(DEFAULT_WRITE_TIMEOUT, TimeUnit.SECONDS);

        // Lets OkHttp retry connection-level failures on its own; this is separate from the
        // retry(0) in toSubscribe, which resubscribes zero times.
        okHttpBuilder.retryOnConnectionFailure(true);

        // Must stay the final step: it builds the client from okHttpBuilder, so anything
        // configured on the builder later is ignored.
        changeBaseUrl();
    }

    //在访问HttpMethods时创建单例
    private static class SingletonHolder {
        /**
         * Created on first access to the holder, which JVM class initialization makes lazy and
         * runs once even across threads.
         */
        private static final HttpMethods INSTANCE = new HttpMethods();
    }


    /**
     * 获取单例
     */
    public static HttpMethods getInstance() {
        return SingletonHolder.INSTANCE;
    }


    private void changeBaseUrl() {
        retrofit = new Retrofit.Builder()
                .client(okHttpBuilder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(EnvironHttpConstant.Companion.getInstanceLazy().getProdHost())
                .build();
        // The ApiService proxy is created once here and shared by every getApiService call.
        apiService = retrofit.create(ApiService.class);
    }

    /**
     * 获取指定的服务
     */
    public <T> T getApi(Class<T> cls) {
        // Creates a new Retrofit proxy on each call against the same client and base URL; unlike
        // getApiService, nothing is kept here.
        return retrofit.create(cls);
    }

    /**
     * 获取基础的服务ApiService
     */
    public ApiService getApiService() {
        return apiService;
    }

    /**
     * 获取原始Retrofit
     */
    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * 订阅网络请求的Observable, 并处理线程
     *
     * @param observable 请求方法的Observable
     * @param observer   观察者
     * @param <T>        返回的数据类型
     */
    public <T> void toSubscribe(Observable<T> observable, DisposableObserver<T> observer) {
        // Schedulers.io() is used for both of the first two scheduler calls, and the main-thread
        // scheduler is used for the third.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(0)
                .subscribe(observer);
    }

}
