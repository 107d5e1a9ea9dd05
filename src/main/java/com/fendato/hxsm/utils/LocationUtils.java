/*
 * Gets the device location once with the AMap location SDK and, for locateAndQueryWeather, sends
 * the area code from that location to an AMap weather forecast search. The first forecast day is
 * turned into a Chinese sentence and passed to a WeatherCallback. The class is a lazily created
 * singleton whose constructor records privacy consent before startLocation can build a client.
 * startLocation destroys any previous client before creating a new one, so only one client is
 * active at a time, and the forecast listener stops that shared client after a successful result.
 * Failures are shown as toasts and never reach the callback.
 */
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
     * volatile, so the double-checked locking in getInstance never hands out a partly constructed
     * instance.
     */
    static volatile LocationUtils instance = null;
    private com.amap.api.location.AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;

    public static LocationUtils getInstance() {
        if (instance == null) {
            synchronized (LocationUtils.class) {
                if (instance == null) {
                    instance = new LocationUtils();
                }
            }
        }
        return instance;
    }

    private LocationUtils() {
        com.amap.api.location.AMapLocationClient.updatePrivacyShow(App.getInstance().getApplicationContext(), true, true);
        com.amap.api.location.AMapLocationClient.updatePrivacyAgree(App.getInstance().getApplicationContext(), true);
    }

    /**
     * The search runs asynchronously; only the forecast listener acts on its result, and the
     * live-weather listener is left empty.
     */
    private void queryWeather(String cityCode, final WeatherCallback callback) throws AMapException {
        com.amap.api.services.weather.WeatherSearchQuery mquery = new com.amap.api.services.weather.WeatherSearchQuery(cityCode, 2);
        WeatherSearch weatherSearch = new WeatherSearch(App.getInstance().getApplicationContext());
        weatherSearch.setOnWeatherSearchListener(new WeatherSearch.OnWeatherSearchListener() {
            @Override
            public void onWeatherLiveSearched(com.amap.api.services.weather.LocalWeatherLiveResult liveResult, int i) {
            }

            @Override
            public void onWeatherForecastSearched(com.amap.api.services.weather.LocalWeatherForecastResult forecastResult, int i) {
                // Any code other than 1000, or a missing forecast, shows a failure toast instead
                // of calling the callback.
                if (i == 1000) {
                    if (forecastResult != null && forecastResult.getForecastResult() != null) {
                        LocalWeatherForecast weatherForecast = forecastResult.getForecastResult();
                        DateTimeUtils.getTimeParts(new Date());
                        String mRet = formatWeather(weatherForecast);
                        callback.getWeatherStr(mRet);
                        // Stops whichever client the field holds when the result arrives, which is
                        // the latest one created by startLocation.
                        locationClient.stopLocation();
                    } else {
                        ToastHelper.showToastText(App.getInstance(), "查询天气失败");
                    }
                } else {
                    ToastHelper.showToastText(App.getInstance(), "查询天气失败");
                }
            }
        });
        weatherSearch.setQuery(mquery);
        weatherSearch.searchWeatherAsyn();
    }

    /**
     * If the client constructor throws, the field stays null, a failure toast is shown, and the
     * listener is never called.
     */
    private void startLocation(AMapLocationListener mLocationListener) {
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        try {
            locationClient = new com.amap.api.location.AMapLocationClient(App.getInstance().getApplicationContext());
        } catch (Exception e) {
            locationClient = null;
        }
        locationOption = new AMapLocationClientOption();
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.setNeedAddress(true);
        // Asks for a single high-accuracy fix that includes an address, with mock locations
        // refused.
        locationOption.setOnceLocation(true);
        locationOption.setWifiActiveScan(true);
        locationOption.setMockEnable(false);
        locationOption.setInterval(2000);
        if (null != locationClient) {
            locationClient.setLocationListener(mLocationListener);
            locationClient.setLocationOption(locationOption);
            locationClient.startLocation();
        } else {
            ToastHelper.showToastText(App.getInstance(), "定位失败");
        }
    }

    public void requestLocation(AMapLocationListener mLocationListener) {
        startLocation(mLocationListener);
    }

    /**
     * A null location is ignored, so in that case the callback never fires.
     */
    public void locateAndQueryWeather(final WeatherCallback callback) {
        requestLocation(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    try {
                        // The area code from the location is passed as the city code for the
                        // weather query.
                        queryWeather(aMapLocation.getAdCode(), callback);
                    } catch (AMapException e) {
                        ToastHelper.showToastText(App.getInstance(), "查询天气失败");
                    }
                }
            }
        });
    }

    /**
     * The forecast list must hold at least one day, or get(0) throws. Every "-" is removed after
     * 零下 is added. For example, getNightTemp() "-3" and getDayTemp() "5" give "气温零下3℃到5℃".
     */
    private String formatWeather(LocalWeatherForecast weatherForecast) {
        StringBuffer sb = new StringBuffer();
        sb.append(weatherForecast.getCity() + "今天");
        LocalDayWeatherForecast today = weatherForecast.getWeatherForecast().get(0);
        // Any day or night weather text containing the rain character is shortened to a plain "has
        // rain" phrase instead of the full description.
        if (today.getDayWeather().contains("雨")) {
            sb.append("白天有雨");
        } else {
            sb.append("白天" + today.getDayWeather());
        }
        if (today.getNightWeather().contains("雨")) {
            sb.append("晚上有雨");
        } else {
            sb.append("晚上" + today.getNightWeather());
        }

        if (today.getNightTemp().contains("-")) {
            sb.append("气温零下" + today.getNightTemp().replace("-", "") + "℃到");
        } else {
            sb.append("气温" + today.getNightTemp() + "℃到");
        }
        if (today.getDayTemp().contains("-")) {
            sb.append("零下" + today.getDayTemp().replace("-", "") + "℃");
        } else {
            sb.append(today.getDayTemp() + "℃");
        }
        // The umbrella reminder is added when either the day or the night half mentions rain.
        if (today.getDayWeather().contains("雨") || today.getNightWeather().contains("雨")) {
            sb.append("，出门记得带伞哦");
        }
        return sb.toString();
    }

    /**
     * Uses time[2] as the greeting and again before time[0] and time[1], which are joined by a
     * colon. Temperatures are inserted as they are, with no 零下 conversion, unlike formatWeather.
     */
    private String formatWeatherSpeech(String[] time, LocalWeatherForecast weatherForecast) {
        StringBuffer sb = new StringBuffer();
        sb.append(time[2] + "好，");
        sb.append("现在是" + time[2] + time[0] + ":" + time[1] + "，");
        sb.append(weatherForecast.getCity() + "今天");
        LocalDayWeatherForecast today = weatherForecast.getWeatherForecast().get(0);
        if (today.getDayWeather().contains("雨") || today.getNightWeather().contains("雨")) {
            sb.append("有雨，");
            sb.append("气温" + today.getNightTemp() + "到" + today.getDayTemp() + "度，");
            sb.append("出门记得带伞哦");
        } else {
            sb.append(today.getDayWeather() + "，");
            sb.append("气温" + today.getNightTemp() + "到" + today.getDayTemp() + "度");
        }
        return sb.toString();
    }

    /**
     * Receives the formatted weather sentence, and only after a successful forecast search.
     */
    public interface WeatherCallback {
        void getWeatherStr(String weatherStr);
    }
}
