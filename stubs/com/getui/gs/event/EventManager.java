// Stand-in for the Getui SDK (com.getui.gs, not served), for the project's own com.getui.gs session and upload
// classes: the event queue; no events are recorded on this host, so flush has nothing to send.
package com.getui.gs.event;

public class EventManager {
    public static final class EventManagerHolder {
        private static final EventManager INSTANCE = new EventManager();

        public static EventManager getInstance() {
            return INSTANCE;
        }
    }

    public void flush() {
    }
}
