// Stand-in for the Getui SDK (com.getui.gs, not served), for the project's own com.getui.gs session and upload
// classes: one recorded event.
package com.getui.gs.event;

public class Event {
    public static final class EventType {
        public static final int TYPE_EVENT = 1;
        public static final int TYPE_PROFILE = 2;

        private EventType() {
        }
    }

    public int type;
    public String eventId;
    public long datetime;
    public String sessionId;
    public String ext;
    public String properties;
}
