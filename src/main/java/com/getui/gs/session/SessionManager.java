/*
 * Tracks app sessions as start and end times kept in the shared DataStore state, turns them into
 * SessionRecord entries in the session store, and uploads pending entries on a background thread.
 * onNewSession reports the previous stored session and resets both times to now. onSessionUpdate,
 * which SessionTimer calls every few seconds, moves the end time forward and records the session
 * so far. Both then call uploadSessions, which hands one upload pass to the thread pool when a
 * network is available and no pass is already running. The uploading flag and lastActiveTime are
 * shared between callers and that worker thread.
 */
package com.getui.gs.session;

import android.util.Base64;

import com.getui.gs.app.AppConfig;
import com.getui.gs.store.DataStore;
import com.getui.gs.config.UploadConfig;
import com.getui.gs.util.Log;
import com.getui.gs.util.LogUtil;
import com.getui.gs.util.ThreadPool;
import com.getui.gs.ias.core.GsConfig;
import com.getui.gs.upload.ApiClient;
import com.getui.gtc.base.crypt.CryptTools;
import com.getui.gtc.base.http.MediaType;
import com.getui.gtc.base.http.Request;
import com.getui.gtc.base.http.RequestBody;
import com.getui.gtc.base.http.Response;
import com.getui.gtc.base.util.NetworkUtil;
import com.getui.gtc.server.ServerManager;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SessionManager {

    /**
     * Because the condition short-circuits, the flag is consumed only while AppConfig.sessionFlag
     * is 1, so the install time goes into only the first record built under that flag in this
     * process.
     */
    private final AtomicBoolean firstSession = new AtomicBoolean(true);

    /**
     * Wall-clock time of the last successful record upload; a whole pass is skipped while less
     * than the upload interval has passed since then. It starts at 0.
     */
    long lastActiveTime;
    /**
     * True from the moment a pass is claimed until the worker's finally block, so concurrent
     * triggers start at most one pass at a time.
     */
    final AtomicBoolean uploading = new AtomicBoolean(false);

    /**
     * The instance is created when this holder class is first used, and the language's class
     * initialization runs that only once.
     */
    public static final class SingletonHolder {
        private static final SessionManager INSTANCE = new SessionManager();

        public static SessionManager getInstance() {
            return INSTANCE;
        }
    }

    private SessionManager() {
    }

    /**
     * Stamps the record with the current time and builds the data string
     * "timestamp|install|start#end", for example timestamp 1000, flag not 1, start 100 and end 900
     * give "1000|0|100#900"; recordId is not set here.
     */
    private SessionRecord buildSession(String sessionId, long startTime, long endTime) {
        SessionRecord sessionRecord = new SessionRecord();
        sessionRecord.timestamp = System.currentTimeMillis();
        sessionRecord.type = 8;
        sessionRecord.sessionId = sessionId;

        long installTime = DataStore.DataStoreHolder.getInstance().state.zyInstallTime;
        StringBuilder sb = new StringBuilder();
        sb.append(sessionRecord.timestamp)
                .append("|")
                .append((AppConfig.sessionFlag == 1 && firstSession.getAndSet(false)) ? installTime : 0L)
                .append("|")
                .append(startTime)
                .append("#")
                .append(endTime);
        sessionRecord.data = sb.toString();
        return sessionRecord;
    }

    /**
     * The previous times are read before both are overwritten with now, so the old session can
     * still be reported after the reset. Its id is the MD5 hex of "appId-clientId-start", the same
     * formula onSessionUpdate uses, so every record for one session start shares one id.
     */
    public void onNewSession() throws NoSuchAlgorithmException {
        long lastStartTime = DataStore.DataStoreHolder.getInstance().state.startTime;
        long lastEndTime = DataStore.DataStoreHolder.getInstance().state.endTime;
        long time = System.currentTimeMillis();
        DataStore.DataStoreHolder.getInstance().state.setStartTime(time);
        DataStore.DataStoreHolder.getInstance().state.setEndTime(time);

        // A zero start or end means no earlier session was stored, as on first launch.
        if (lastStartTime != 0 && lastEndTime != 0) {
            LogUtil.info("onNewSession: last session found");
            long duration = lastEndTime - lastStartTime;
            // Both bounds are inclusive: with a minimum of 1000 ms, a session from 10000 to 10500
            // lasts 500 ms and is only logged, not recorded.
            if (duration >= GsConfig.getMinAppActiveDuration() && duration <= GsConfig.getMaxAppActiveDuration()) {
                String sessionId = CryptTools.digestToHexString("MD5", (AppConfig.appId + "-" + AppConfig.clientId + "-" + lastStartTime).getBytes());
                SessionRecord sessionRecord = buildSession(sessionId, lastStartTime, lastEndTime);
                DataStore.DataStoreHolder.getInstance().sessionStore.add(sessionRecord);
            } else {
                LogUtil.info("onNewSession: the last session duration " + duration + " is invalid, must be the area of " + GsConfig.getMinAppActiveDuration() + "~" + GsConfig.getMaxAppActiveDuration());
            }
        }

        // A minimum of zero or less accepts a zero-length session, so the new one is recorded at
        // once with start and end both equal to now.
        if (GsConfig.getMinAppActiveDuration() <= 0) {
            String sessionId = CryptTools.digestToHexString("MD5", (AppConfig.appId + "-" + AppConfig.clientId + "-" + time).getBytes());
            LogUtil.info("onNewSession: new session created");
            SessionRecord sessionRecord = buildSession(sessionId, time, time);
            DataStore.DataStoreHolder.getInstance().sessionStore.add(sessionRecord);
        }
        uploadSessions();
    }

    /**
     * The end time is saved before the duration check, so even a rejected update moves the stored
     * end forward and a later onNewSession measures up to it. Each accepted call adds another
     * record with the same id and a later end time.
     */
    public void onSessionUpdate() throws NoSuchAlgorithmException {
        long time = System.currentTimeMillis();
        DataStore.DataStoreHolder.getInstance().state.setEndTime(time);
        Log.LogHolder.getInstance().logger.d("onSessionUpdate: session end time updated");
        // 计算会话时间
        long startTime = DataStore.DataStoreHolder.getInstance().state.startTime;
        long duration = time - startTime;

        // For example, with a minimum of 5000 ms, an update 2000 ms after start returns with no
        // record and no upload.
        if (duration < GsConfig.getMinAppActiveDuration() || duration > GsConfig.getMaxAppActiveDuration()) {
            LogUtil.info("onSessionUpdate: the session duration " + duration + " is invalid, must be the area of " + GsConfig.getMinAppActiveDuration() + "~" + GsConfig.getMaxAppActiveDuration());
            return;
        }
        String sessionId = CryptTools.digestToHexString("MD5", (AppConfig.appId + "-" + AppConfig.clientId + "-" + startTime).getBytes());
        SessionRecord sessionRecord = buildSession(sessionId, startTime, time);
        DataStore.DataStoreHolder.getInstance().sessionStore.add(sessionRecord);
        uploadSessions();
    }

    /**
     * Without a network it returns before claiming the flag, so the records stay pending and the
     * flag is not left set by a skipped call.
     */
    private void uploadSessions() {
        if (!NetworkUtil.isNetWorkAvailable(AppConfig.context)) {
            LogUtil.info("session upload task is waiting for network");
            return;
        }
        // Only the caller that flips the flag from false to true queues a pass; others return at
        // once.
        if (uploading.getAndSet(true)) {
            return;
        }
        ThreadPool.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    long time = System.currentTimeMillis();
                    // The interval is measured from the last successful upload; if it has not
                    // passed, the whole pass ends and records wait for a later trigger.
                    if (time - lastActiveTime < UploadConfig.getUploadInterval()) {
                        Log.LogHolder.getInstance().logger.d("session upload task is waiting for interval");
                        return;
                    }

                    // Each pending record goes in its own request; a failure on one is logged by
                    // the inner catch and the loop moves on, leaving that record in the store for
                    // a later pass.
                    for (SessionRecord sessionRecord : DataStore.DataStoreHolder.getInstance().sessionStore.getPending()) {
                        try {
                            String action = "ido.as";
                            // retries on the next server after network errors
                            while (true) {

                                // An IOException, which includes a non-200 reply, asks
                                // ServerManager to switch away from this server and retries while
                                // switchServer returns true; any other failure, or a refused
                                // switch, is rethrown to the per-record catch.
                                String server = ServerManager.getServer(action);

                                try {
                                    Request.Builder builder = new Request.Builder().cryptInterceptor(ApiClient.crypt)
                                            .url(String.format("%s/sdk/v2/bt", server))
                                            .method("POST");
                                    MediaType jsonType = MediaType.parse("application/json; charset=utf-8");
                                    JSONObject json = ApiClient.buildBaseParams();
                                    json.put("action", "upload");
                                    json.put("pkgName", (AppConfig.pkgName == null) ? "" : AppConfig.pkgName);
                                    json.put("channelId", (AppConfig.channelId == null) ? "" : AppConfig.channelId);
                                    json.put("versionName", (AppConfig.versionName == null) ? "" : AppConfig.versionName);
                                    JSONObject dataJson = new JSONObject();
                                    dataJson.put("type", sessionRecord.type);
                                    dataJson.put("sessionId", sessionRecord.sessionId);
                                    // The data string is sent as Base64 of its UTF-8 bytes.
                                    dataJson.put("data",
                                            Base64.encodeToString(sessionRecord.data.getBytes("UTF-8"), Base64.DEFAULT));

                                    // biData is an array, but here it always holds just this one
                                    // record.
                                    JSONArray arr = new JSONArray();
                                    arr.put(dataJson);
                                    json.put("biData", arr);

                                    builder = builder.body(RequestBody.create(jsonType, json.toString()))
                                            .tag("upload type " + sessionRecord.type);
                                    Response response = ApiClient.httpClient.newCall(builder.build()).execute();

                                    int code = response.code();
                                    String message = response.message();
                                    // Turning a bad status into IOException makes it eligible for
                                    // a server switch, while a reply that parses but reports
                                    // failure throws RuntimeException and is not retried
                                    // elsewhere.
                                    if (code != 200) {
                                        throw new IOException("response code: " + code + ", message: " + message);
                                    }

                                    String responseBody = response.body().string();
                                    if (!ApiClient.parseResponse(responseBody).isSuccess()) {
                                        throw new RuntimeException("response body: " + responseBody);
                                    }

                                    // Reports the server that worked, then leaves the retry loop.
                                    ServerManager.confirmServer(action, server);
                                    break;
                                } catch (Throwable e) {
                                    if (e instanceof IOException && ServerManager.switchServer(action, server)) {
                                        continue;
                                    }
                                    throw e;
                                }
                            }
                            lastActiveTime = System.currentTimeMillis();
                            // The record is removed only after a confirmed upload, so a failed one
                            // is retried in a later pass.
                            DataStore.DataStoreHolder.getInstance().sessionStore.remove(sessionRecord.recordId);
                            LogUtil.info("upload session success: " + sessionRecord);
                            // Waits 500 to 1499 ms between records, since nextInt(1000) yields 0
                            // to 999.
                            Thread.sleep(new SecureRandom().nextInt(1000) + 500);
                        } catch (Throwable e) {
                            LogUtil.error("upload session error: " + e.toString());
                            Log.error("upload session error", e);
                        }
                    }
                } catch (Throwable e) {
                    // Catches failures outside the per-record handling, such as reading the
                    // pending list.
                    Log.LogHolder.getInstance().logger.e(e);
                } finally {
                    // Always releases the flag, including after the interval early return, so
                    // later triggers can start a new pass.
                    uploading.set(false);
                }
            }
        });
    }

}
