/*
 * Shares one HTTP client with a logging interceptor and one crypt interceptor between the session
 * and event uploaders, and supplies the common request fields and response parsing they both use.
 */
package com.getui.gs.upload;

import com.getui.gs.app.AppConfig;
import com.getui.gs.util.Log;
import com.getui.gtc.base.http.GtHttpClient;
import com.getui.gtc.base.http.LoggerInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApiClient {

    public static GtHttpClient httpClient = new GtHttpClient.Builder().addInterceptor(
            new LoggerInterceptor(Log.LogHolder.getInstance().logger))
            .build();

    /**
     * Built once when the class is first loaded, so AppConfig's key and secret must be set before
     * then; later changes are not seen.
     */
    public static CryptInterceptor crypt = new CryptInterceptor(AppConfig.appKey, AppConfig.appSecret);

    /**
     * All three keys must be present: getString and getInt throw JSONException otherwise, which
     * the uploaders treat as a non-network failure and rethrow.
     */
    public static ApiResponse parseResponse(String responseJson) throws JSONException {
        ApiResponse response = new ApiResponse();
        JSONObject json = new JSONObject(responseJson);
        response.errcode = json.getString("errcode");
        response.errmsg = json.getString("errmsg");
        response.errno = json.getInt("errno");
        return response;
    }

    /**
     * Null ids are sent as empty strings, so all three keys are always present.
     */
    public static JSONObject buildBaseParams() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("os", "android");
        json.put("gtcid", AppConfig.clientId == null ? "" : AppConfig.clientId);
        json.put("appid", (AppConfig.appId == null) ? "" : AppConfig.appId);
        return json;
    }
}
