/*
 * Sends a batch of events as one encrypted JSON POST, choosing the profile or event endpoint from
 * the first event's type, and moves to another server after network failures. buildEventsJson adds
 * a data array with one object per event to the shared base fields. upload returns normally only
 * when the server answers 200 and the parsed body reports success; any other outcome is thrown to
 * the caller.
 */
package com.getui.gs.upload;

import com.getui.gs.event.Event;
import com.getui.gtc.base.http.MediaType;
import com.getui.gtc.base.http.Request;
import com.getui.gtc.base.http.RequestBody;
import com.getui.gtc.base.http.Response;
import com.getui.gtc.server.ServerManager;

import java.io.IOException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class EventUploader {

    /**
     * The list must be non-empty: list.get(0) throws otherwise, and since that is not an
     * IOException it is rethrown. A mixed list goes wholly to the endpoint picked by its first
     * event.
     */
    public static void upload(List<Event> list) throws Throwable {

        String action = "ido.as";
        // retries on the next server after network errors
        while (true) {

            String server = ServerManager.getServer(action);

            try {
                boolean isProfile = list.get(0).type == Event.EventType.TYPE_PROFILE;
                String eventTag = isProfile ? "upload profile" : "upload event ";
                // The request body is rebuilt from the list on each attempt, so a retry on another
                // server sends the same events.
                String url = isProfile ? String.format("%s/sdk/v2/uud", server)
                        : String.format("%s/sdk/v2/ued", server);

                Request.Builder builder = new Request.Builder().cryptInterceptor(ApiClient.crypt)
                        .url(url)
                        .method("POST")
                        .body(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), buildEventsJson(list)))
                        .tag(eventTag);
                Response response = ApiClient.httpClient.newCall(builder.build()).execute();

                int code = response.code();
                String message = response.message();
                // A non-200 status becomes IOException, so ServerManager is asked for another
                // server and the batch is resent; a failing body throws RuntimeException, which is
                // never retried.
                if (code != 200) {
                    throw new IOException("response code: " + code + ", message: " + message);
                }

                String responseBody = response.body().string();
                if (!ApiClient.parseResponse(responseBody).isSuccess()) {
                    throw new RuntimeException("response body: " + responseBody);
                }
                return;
            } catch (Throwable e) {
                // When switchServer returns false the network error goes to the caller, ending the
                // loop.
                if (e instanceof IOException && ServerManager.switchServer(action, server)) {
                    continue;
                }
                throw e;
            }
        }
    }

    /**
     * Profile events omit eventId; every event gets datetime, sessionId, ext and properties.
     */
    private static String buildEventsJson(List<Event> eventList) throws Exception {
        JSONObject json = ApiClient.buildBaseParams();
        JSONArray dataList = new JSONArray();
        // The array is attached before it is filled; the object keeps this same array, so the
        // events added below still appear in the output.
        json.put("data", dataList);
        for (Event e : eventList) {
            JSONObject eventObj = new JSONObject();
            dataList.put(eventObj);
            if (e.type != Event.EventType.TYPE_PROFILE) {
                eventObj.put("eventId", e.eventId);
            }
            eventObj.put("datetime", e.datetime);
            eventObj.put("sessionId", e.sessionId);
            eventObj.put("ext", e.ext);
            eventObj.put("properties", e.properties);
        }
        return json.toString();
    }
}
