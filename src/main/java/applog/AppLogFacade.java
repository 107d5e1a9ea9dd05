/*
 * Exposes one process-wide analytics instance through static methods, so callers never need to
 * hold a reference to it. The instance is created when the class is loaded, and every method
 * except the two init methods and createInstance forwards its arguments to that instance unchanged
 * and returns its result. initAppLog and initAppLogWithActivity share a class-level lock and the
 * initialized flag, so through them the shared instance is initialized at most once. The
 * forwarding methods never read the flag, so they reach the instance even when neither init method
 * has run, and any ordering rule is left to the instance.
 */
package applog;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.IActiveCustomParamsCallback;
import com.bytedance.applog.IAppLogInstance;
import com.bytedance.applog.IDataObserver;
import com.bytedance.applog.IEventObserver;
import com.bytedance.applog.IExtraParams;
import com.bytedance.applog.IHeaderCustomTimelyCallback;
import com.bytedance.applog.IOaidObserver;
import com.bytedance.applog.IPullAbTestConfigCallback;
import com.bytedance.applog.ISessionObserver;
import com.bytedance.applog.InitConfig;
import com.bytedance.applog.Level;
import com.bytedance.applog.alink.IALinkListener;
import com.bytedance.applog.event.IEventHandler;
import com.bytedance.applog.exposure.ViewExposureManager;
import com.bytedance.applog.network.INetworkClient;
import com.bytedance.applog.profile.UserProfileCallback;
import com.bytedance.bdtracker.e_2;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import core.AppLogInstanceImpl;
import core.Checks;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppLogFacade {
    /**
     * Built during class initialization by createInstance, so it exists before any static method
     * runs. Being final, every call in this class targets this same object for as long as the
     * class stays loaded.
     */
    public static final IAppLogInstance instance = createInstance();
    /**
     * Set only inside the synchronized blocks of the two init methods and never cleared, so a
     * second init in the same process is refused. It is public, and volatile makes the write
     * visible to threads that read it without taking the lock.
     */
    public static volatile boolean initialized = false;

    /**
     * Returns the same object on every call and never creates one.
     */
    public static IAppLogInstance getInstance() {
        return instance;
    }

    /**
     * Unlike getInstance, this returns a new, separate instance on each call; the static field
     * calls it exactly once. Instances made here are not tracked by the initialized flag.
     */
    public static IAppLogInstance createInstance() {
        return new AppLogInstanceImpl();
    }

    /**
     * The lock makes the check of initialized and the write to it one atomic step, so two threads
     * calling at the same time cannot both pass. The flag is set before instance.init runs, so if
     * init throws, later calls are still refused. When Checks.warnIf returns true for the flag,
     * nothing else happens.
     */
    public static void initAppLog(@NonNull Context context, @NonNull InitConfig config) {
        synchronized (AppLogFacade.class) {
            if (!Checks.warnIf(initialized, "Default AppLog is initialized, please create another instance by `AppLog.newInstance()`")) {
                initialized = true;
                // When the string from config.J() is null or empty, config.C1 is called with
                // "applog_stats" before the config reaches instance.init.
                if (TextUtils.isEmpty(config.J())) {
                    config.C1("applog_stats");
                }
                instance.init(context, config);
            }
        }
    }

    /**
     * Uses the same lock and flag as initAppLog, so a successful call to either method blocks the
     * other for the rest of the process; the only difference is that the activity is passed on to
     * instance.init.
     */
    public static void initAppLogWithActivity(@NonNull Context context, @NonNull InitConfig config, Activity activity) {
        synchronized (AppLogFacade.class) {
            if (!Checks.warnIf(initialized, "Default AppLog is initialized, please create another instance by `new AppLogInstance()`")) {
                initialized = true;
                if (TextUtils.isEmpty(config.J())) {
                    config.C1("applog_stats");
                }
                instance.init(context, config, activity);
            }
        }
    }

    /**
     * The returned string comes straight from the instance; the facade adds no checks of its own.
     */
    public static String addNetCommonParams(Context context, String url, boolean postData, Level level) {
        return instance.addNetCommonParams(context, url, postData, level);
    }

    public static void putCommonParams(Context context, Map<String, String> params, boolean postData, Level level) {
        instance.putCommonParams(context, params, postData, level);
    }

    public static void setTouchPoint(String point) {
        instance.setTouchPoint(point);
    }

    public static void flush() {
        instance.flush();
    }

    public static void startSimulator(String simulatorPersistUrl) {
        instance.startSimulator(simulatorPersistUrl);
    }

    public static String getSessionId() {
        return instance.getSessionId();
    }

    public static void setRangersEventVerifyEnable(boolean enable, String rangersEventVerifyUrl) {
        instance.setRangersEventVerifyEnable(enable, rangersEventVerifyUrl);
    }

    /**
     * Two overloads: one key and value, or a whole HashMap; both forward unchanged, and
     * removeHeaderInfo takes a key.
     */
    public static void setHeaderInfo(String key, Object value) {
        instance.setHeaderInfo(key, value);
    }

    public static void setHeaderInfo(HashMap<String, Object> hashMap) {
        instance.setHeaderInfo(hashMap);
    }

    public static void removeHeaderInfo(String key) {
        instance.removeHeaderInfo(key);
    }

    public static boolean hasStarted() {
        return instance.hasStarted();
    }

    public static Map<String, String> getRequestHeader() {
        return instance.getRequestHeader();
    }

    public static String getUdid() {
        return instance.getUdid();
    }

    public static String getUserUniqueID() {
        return instance.getUserUniqueID();
    }

    public static String getUserID() {
        return instance.getUserID();
    }

    public static void setUserUniqueID(String userUniqueID) {
        instance.setUserUniqueID(userUniqueID);
    }

    public static void setUserUniqueID(String userUniqueID, String type) {
        instance.setUserUniqueID(userUniqueID, type);
    }

    public static void setUserID(long userID) {
        instance.setUserID(userID);
    }

    public static boolean isNewUser() {
        return instance.isNewUser();
    }

    /**
     * Still forwards to the instance; the annotation only marks it as deprecated for callers.
     */
    @Deprecated
    public static String getAid() {
        return instance.getAid();
    }

    public static String getIid() {
        return instance.getIid();
    }

    public static String getDid() {
        return instance.getDid();
    }

    public static String getAppId() {
        return instance.getAppId();
    }

    public static String getClientUdid() {
        return instance.getClientUdid();
    }

    public static String getOpenUdid() {
        return instance.getOpenUdid();
    }

    public static String getSsid() {
        return instance.getSsid();
    }

    public static void getSsidGroup(Map<String, String> holder) {
        instance.getSsidGroup(holder);
    }

    public static void setAppTrack(JSONObject paramsJson) {
        instance.setAppTrack(paramsJson);
    }

    public static void setAppLanguageAndRegion(String language, String region) {
        instance.setAppLanguageAndRegion(language, region);
    }

    public static void onPause(Context context) {
        instance.onPause(context);
    }

    public static void onResume(Context context) {
        instance.onResume(context);
    }

    /**
     * Five overloads differ only in the params type (none, JSONObject or Bundle) and an optional
     * int flushImmediately. The matching instance overload is chosen at compile time, so
     * onEventV3("x", null) does not compile, because null fits both the JSONObject and the Bundle
     * form; a cast picks one.
     */
    public static void onEventV3(@NonNull String event) {
        instance.onEventV3(event);
    }

    public static void onEventV3(@NonNull String event, @Nullable JSONObject params) {
        instance.onEventV3(event, params);
    }

    public static void onEventV3(@NonNull String event, @Nullable Bundle params) {
        instance.onEventV3(event, params);
    }

    public static void onEventV3(@NonNull String event, @Nullable JSONObject params, int flushImmediately) {
        instance.onEventV3(event, params, flushImmediately);
    }

    public static void onEventV3(@NonNull String event, @Nullable Bundle params, int flushImmediately) {
        instance.onEventV3(event, params, flushImmediately);
    }

    public static void onMiscEvent(@NonNull String category, @Nullable JSONObject params) {
        instance.onMiscEvent(category, params);
    }

    /**
     * The four duration calls identify the event only by its name, and stopDurationEvent alone
     * carries params. The facade keeps no timing state, so matching start, pause, resume and stop
     * by name is done by the instance.
     */
    public static void startDurationEvent(String event) {
        instance.startDurationEvent(event);
    }

    public static void pauseDurationEvent(String event) {
        instance.pauseDurationEvent(event);
    }

    public static void resumeDurationEvent(String event) {
        instance.resumeDurationEvent(event);
    }

    public static void stopDurationEvent(String event, JSONObject params) {
        instance.stopDurationEvent(event, params);
    }

    public static void setALinkListener(IALinkListener listener) {
        instance.setALinkListener(listener);
    }

    public static boolean reportPhoneDetailInfo() {
        return instance.reportPhoneDetailInfo();
    }

    public static void setForbidReportPhoneDetailInfo(boolean flag) {
        instance.setForbidReportPhoneDetailInfo(flag);
    }

    public static void setClipboardEnabled(boolean enabled) {
        instance.setClipboardEnabled(enabled);
    }

    public static boolean manualActivate() {
        return instance.manualActivate();
    }

    /**
     * The five checked exceptions are only declared so they can propagate from the instance;
     * callers must catch or rethrow them even though this method throws nothing itself.
     */
    public static void activateALink(Uri uri) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, JSONException {
        instance.activateALink(uri);
    }

    /**
     * An argument whose static type is Activity binds to the Activity overloads at compile time;
     * only references of other static types reach the Object overloads below.
     */
    public static void trackPage(Activity activity) {
        instance.trackPage(activity);
    }

    public static void trackPage(Activity activity, JSONObject params) {
        instance.trackPage(activity, params);
    }

    public static void trackPage(Object pageObject) {
        instance.trackPage(pageObject);
    }

    public static void trackPage(Object pageObject, JSONObject params) {
        instance.trackPage(pageObject, params);
    }

    /**
     * Overload choice follows the static type of the argument: a Dialog or View reference binds to
     * its own overload, anything else to the Object one.
     */
    public static void setViewId(Dialog dialog, String id) {
        instance.setViewId(dialog, id);
    }

    public static void setViewId(Object target, String id) {
        instance.setViewId(target, id);
    }

    public static void setViewId(View view, String id) {
        instance.setViewId(view, id);
    }

    public static void setViewProperties(View view, JSONObject propertiesJson) {
        instance.setViewProperties(view, propertiesJson);
    }

    public static JSONObject getViewProperties(View view) {
        return instance.getViewProperties(view);
    }

    public static void trackClick(View view) {
        instance.trackClick(view);
    }

    public static void trackClick(View view, JSONObject propertiesJson) {
        instance.trackClick(view, propertiesJson);
    }

    public static void ignoreAutoTrackClick(View view) {
        instance.ignoreAutoTrackClick(view);
    }

    /**
     * With no classes given, Java passes an empty array, not null, to the instance; the same holds
     * for ignoreAutoTrackPage.
     */
    public static void ignoreAutoTrackClickByViewType(Class<?>... cls) {
        instance.ignoreAutoTrackClickByViewType(cls);
    }

    public static void ignoreAutoTrackPage(Class<?>... cls) {
        instance.ignoreAutoTrackPage(cls);
    }

    public static boolean isAutoTrackClickIgnored(View view) {
        return instance.isAutoTrackClickIgnored(view);
    }

    public static boolean isAutoTrackPageIgnored(Class<?> cls) {
        return instance.isAutoTrackPageIgnored(cls);
    }

    public static ViewExposureManager getViewExposureManager() {
        return instance.getViewExposureManager();
    }

    public static void setGoogleAid(String googleAid) {
        instance.setGoogleAid(googleAid);
    }

    /**
     * The five profile calls pass the caller's JSONObject reference or key straight through; the
     * facade neither copies nor validates it.
     */
    public static void profileSet(JSONObject profileJson) {
        instance.profileSet(profileJson);
    }

    public static void profileSetOnce(JSONObject profileJson) {
        instance.profileSetOnce(profileJson);
    }

    public static void profileIncrement(JSONObject profileJson) {
        instance.profileIncrement(profileJson);
    }

    public static void profileAppend(JSONObject profileJson) {
        instance.profileAppend(profileJson);
    }

    public static void profileUnset(String key) {
        instance.profileUnset(key);
    }

    public static void setAccount(Account account) {
        instance.setAccount(account);
    }

    /**
     * The callback belongs to the instance's call; the facade does not wait for it, and when it
     * fires is up to the instance.
     */
    public static void userProfileSync(JSONObject profileJson, UserProfileCallback cb) {
        instance.userProfileSync(profileJson, cb);
    }

    public static void userProfileSetOnce(JSONObject profileJson, UserProfileCallback cb) {
        instance.userProfileSetOnce(profileJson, cb);
    }

    /**
     * resumeFromForeground is an int passed on unchanged; its meaning is defined by the instance.
     */
    public static void onActivityResumed(Activity activity, int resumeFromForeground) {
        instance.onActivityResumed(activity, resumeFromForeground);
    }

    public static void onActivityPause() {
        instance.onActivityPause();
    }

    public static void setEncryptAndCompress(boolean enable) {
        instance.setEncryptAndCompress(enable);
    }

    public static boolean getEncryptAndCompress() {
        return instance.getEncryptAndCompress();
    }

    public static void setActiveCustomParams(IActiveCustomParamsCallback callback) {
        instance.setActiveCustomParams(callback);
    }

    public static IActiveCustomParamsCallback getActiveCustomParams() {
        return instance.getActiveCustomParams();
    }

    public static void registerHeaderCustomCallback(IHeaderCustomTimelyCallback headerCustomTimelyCallback) {
        instance.registerHeaderCustomCallback(headerCustomTimelyCallback);
    }

    public static IHeaderCustomTimelyCallback getHeaderCustomCallback() {
        return instance.getHeaderCustomCallback();
    }

    /**
     * The no-argument form forwards to the instance's own no-argument overload rather than filling
     * in a mode or callback here.
     */
    public static void pullAbTestConfigs(int mode, IPullAbTestConfigCallback callback) {
        instance.pullAbTestConfigs(mode, callback);
    }

    public static void pullAbTestConfigs() {
        instance.pullAbTestConfigs();
    }

    @Nullable
    public static <T> T getAbConfig(String key, T defaultValue) {
        return instance.getAbConfig(key, defaultValue);
    }

    public static JSONObject getAllAbTestConfigs() {
        return instance.getAllAbTestConfigs();
    }

    public static String getAbSdkVersion() {
        return instance.getAbSdkVersion();
    }

    public static Context getContext() {
        return instance.getContext();
    }

    public static INetworkClient getNetClient() {
        return instance.getNetClient();
    }

    @Nullable
    public static JSONObject getHeader() {
        return instance.getHeader();
    }

    /**
     * Unlike getAbConfig, the expected type is passed explicitly as a Class, so the instance has
     * it at run time.
     */
    public static <T> T getHeaderValue(String key, T fallbackValue, Class<T> type) {
        return instance.getHeaderValue(key, fallbackValue, type);
    }

    public static void setAppContext(e_2 appContext) {
        instance.setAppContext(appContext);
    }

    public static e_2 getAppContext() {
        return instance.getAppContext();
    }

    public static void setEventHandler(IEventHandler eventHandler) {
        instance.setEventHandler(eventHandler);
    }

    public static boolean isH5BridgeEnable() {
        return instance.isH5BridgeEnable();
    }

    public static boolean isH5CollectEnable() {
        return instance.isH5CollectEnable();
    }

    public static void initWebViewBridge(View webView, String tag) {
        instance.initWebViewBridge(webView, tag);
    }

    public static void initH5Bridge(View webView, String tag) {
        instance.initH5Bridge(webView, tag);
    }

    public static String getSdkVersion() {
        return instance.getSdkVersion();
    }

    public static void setUserAgent(String userAgent) {
        instance.setUserAgent(userAgent);
    }

    public static boolean isPrivacyMode() {
        return instance.isPrivacyMode();
    }

    public static void setPrivacyMode(boolean isPrivacyMode) {
        instance.setPrivacyMode(isPrivacyMode);
    }

    /**
     * Observers are held by the instance, not by the facade, so these calls act on the same
     * collections whether they are reached here or through getInstance().
     */
    public static void removeDataObserver(IDataObserver dataObserver) {
        instance.removeDataObserver(dataObserver);
    }

    public static void addDataObserver(IDataObserver dataObserver) {
        instance.addDataObserver(dataObserver);
    }

    public static void removeAllDataObserver() {
        instance.removeAllDataObserver();
    }

    public static void addSessionHook(ISessionObserver sessionObserver) {
        instance.addSessionHook(sessionObserver);
    }

    public static void removeSessionHook(ISessionObserver sessionObserver) {
        instance.removeSessionHook(sessionObserver);
    }

    public static InitConfig getInitConfig() {
        return instance.getInitConfig();
    }

    public static void addEventObserver(IEventObserver eventObserver) {
        instance.addEventObserver(eventObserver);
    }

    public static void removeEventObserver(IEventObserver eventObserver) {
        instance.removeEventObserver(eventObserver);
    }

    public static void start() {
        instance.start();
    }

    public static void clearDb() {
        instance.clearDb();
    }

    /**
     * UriRuntime needs no import because it is resolved from this class's own package.
     */
    public static void setUriRuntime(UriRuntime runtime) {
        instance.setUriRuntime(runtime);
    }

    public static void setExternalAbVersion(String externalAbVersion) {
        instance.setExternalAbVersion(externalAbVersion);
    }

    /**
     * The parameter is a boxed Long, so null is passed through as well; what null means is decided
     * by the instance.
     */
    public static void setPullAbTestConfigsThrottleMills(Long throttleMills) {
        instance.setPullAbTestConfigsThrottleMills(throttleMills);
    }

    public static void setExtraParams(IExtraParams params) {
        instance.setExtraParams(params);
    }

    public static void setTracerData(JSONObject paramsJson) {
        instance.setTracerData(paramsJson);
    }

    public static void setGPSLocation(float latitude, float longitude, String coordinateType) {
        instance.setGPSLocation(latitude, longitude, coordinateType);
    }

    @AnyThread
    public static void setOaidObserver(@Nullable IOaidObserver observer) {
        instance.setOaidObserver(observer);
    }

    public static void removeOaidObserver(@Nullable IOaidObserver observer) {
        instance.removeOaidObserver(observer);
    }

    /**
     * The list reference and flag are forwarded together in one call.
     */
    public static void setEventFilterByClient(List<String> list, boolean postDebugEvent) {
        instance.setEventFilterByClient(list, postDebugEvent);
    }
}
