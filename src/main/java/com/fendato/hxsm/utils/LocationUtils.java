package com.fendato.hxsm.utils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.weather.LocalDayWeatherForecast;
import com.amap.api.services.weather.LocalWeatherForecast;
import com.amap.api.services.weather.WeatherSearch;
import com.fendato.hxsm.App;

import java.util.Date;

public class LocationUtils {
    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    static volatile LocationUtils instance = null;
    private com.amap.api.location.a_2 locationClient = null;
    private AMapLocationClientOption locationOption = null;

    public static LocationUtils getInstance() {
        if (instance == null) {
            synchronized (LocationUtils.class) {
                // Checked again under the lock, so two threads that both saw null still create
                // only one instance.
                if (instance == null) {
                    instance = new LocationUtils();
                }
            }
        }
        return instance;
    }

    /**
     * The constructor runs once per process, so these two static calls always happen before
     * startLocation builds any client.
     */
    private LocationUtils() {
        com.amap.api.location.a_2.s(App.getInstance().getApplicationContext(), true, true);
        com.amap.api.location.a_2.r(App.getInstance().getApplicationContext(), true);
    }

    /**
     * Reports through callback only on success. Any failure shows a toast, and the callback is
     * never called.
     */
    private void queryWeather(String cityCode, final WeatherCallback callback) throws AMapException {
        com.amap.api.services.weather.c_2 mquery = new com.amap.api.services.weather.c_2(cityCode, 2);
        WeatherSearch weatherSearch = new WeatherSearch(App.getInstance().getApplicationContext());
        weatherSearch.c(new WeatherSearch.OnWeatherSearchListener() {
            @Override
            public void onWeatherLiveSearched(com.amap.api.services.weather.b_2 liveResult, int i) {
            }

            @Override
            public void onWeatherForecastSearched(com.amap.api.services.weather.a_2 forecastResult, int i) {
                // 1000 is the only result code treated as success. Every other code ends in the
                // failure toast.
                if (i == 1000) {
                    if (forecastResult != null && forecastResult.b() != null) {
                        LocalWeatherForecast weatherForecast = forecastResult.b();
                        DateTimeUtils.getTimeParts(new Date());
                        String mRet = formatWeather(weatherForecast);
                        callback.getWeatherStr(mRet);
                        locationClient.p();
                    } else {
                        ToastHelper.showToastText(App.getInstance(), "查询天气失败");
                    }
                } else {
                    ToastHelper.showToastText(App.getInstance(), "查询天气失败");
                }
            }
        });
        weatherSearch.d(mquery);
        weatherSearch.b();
    }

    /**
     * Each call builds a new client and option set and replaces the ones held in the fields.
     */
    private void startLocation(AMapLocationListener mLocationListener) {
        try {
            locationClient = new com.amap.api.location.a_2(App.getInstance().getApplicationContext());
        } catch (Exception e) {
        }
        locationOption = new AMapLocationClientOption();
        locationOption.Q(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.U(true);
        locationOption.W(true);
        locationOption.b0(true);
        locationOption.T(false);
        locationOption.M(2000);
        locationClient.k(mLocationListener);
        if (null != locationClient) {
            locationClient.l(locationOption);
            locationClient.n();
        } else {
            ToastHelper.showToastText(App.getInstance(), "定位失败");
        }
    }

    public void requestLocation(AMapLocationListener mLocationListener) {
        startLocation(mLocationListener);
    }

    /**
     * The listener starts a weather search on every location update, so callback can be called
     * more than once. Null locations are ignored.
     */
    public void locateAndQueryWeather(final WeatherCallback callback) {
        requestLocation(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    try {
                        queryWeather(aMapLocation.x(), callback);
                    } catch (AMapException e) {
                        ToastHelper.showToastText(App.getInstance(), "查询天气失败");
                    }
                }
            }
        });
    }

    /**
     * The forecast list must hold at least one day, or get(0) throws. Every "-" is removed after
     * 零下 is added. For example, f() "-3" and b() "5" give "气温零下3℃到5℃".
     */
    private String formatWeather(LocalWeatherForecast weatherForecast) {
        StringBuffer sb = new StringBuffer();
        sb.append(weatherForecast.b() + "今天");
        LocalDayWeatherForecast today = weatherForecast.e().get(0);
        if (today.c().contains("雨")) {
            sb.append("白天有雨");
        } else {
            sb.append("白天" + today.c());
        }
        if (today.g().contains("雨")) {
            sb.append("晚上有雨");
        } else {
            sb.append("晚上" + today.g());
        }

        if (today.f().contains("-")) {
            sb.append("气温零下" + today.f().replace("-", "") + "℃到");
        } else {
            sb.append("气温" + today.f() + "℃到");
        }
        if (today.b().contains("-")) {
            sb.append("零下" + today.b().replace("-", "") + "℃");
        } else {
            sb.append(today.b() + "℃");
        }
        // The umbrella hint is added when either half of the day mentions rain, using the same two
        // checks as above.
        if (today.c().contains("雨") || today.g().contains("雨")) {
            sb.append("，出门记得带伞哦");
        }
        return sb.toString();
    }

    private String formatWeatherSpeech(String[] time, LocalWeatherForecast weatherForecast) {
        StringBuffer sb = new StringBuffer();
        sb.append(time[2] + "好，");
        sb.append("现在是" + time[2] + time[0] + ":" + time[1] + "，");
        sb.append(weatherForecast.b() + "今天");
        LocalDayWeatherForecast today = weatherForecast.e().get(0);
        if (today.c().contains("雨") || today.g().contains("雨")) {
            sb.append("有雨，");
            sb.append("气温" + today.f() + "到" + today.b() + "度，");
            sb.append("出门记得带伞哦");
        } else {
            sb.append(today.c() + "，");
            sb.append("气温" + today.f() + "到" + today.b() + "度");
        }
        return sb.toString();
    }

    public interface WeatherCallback {
        void getWeatherStr(String weatherStr);
    }
}
