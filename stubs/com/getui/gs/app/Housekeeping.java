// Stand-in for the Getui SDK (com.getui.gs, not served), for the project's own com.getui.gs session and upload
// classes: clean-up of old records; the in-memory store keeps nothing old.
package com.getui.gs.app;

public final class Housekeeping {
    private Housekeeping() {
    }

    public static void clean() {
    }
}
