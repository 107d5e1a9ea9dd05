/*
 * Mutable data holder for one stored session entry: store id, creation time, type, session id and
 * data string.
 */
package com.getui.gs.session;

public final class SessionRecord {
    public long recordId;
    public long timestamp;
    public int type;
    public String sessionId;
    public String data;

    @Override
    public String toString() {
        return "TypeData" + "{id=" + recordId + ", time=" + timestamp + ", type=" + type + ", sessionId='" + sessionId
                + '\'' + ", data='" + data + '\'' + '}';
    }
}
