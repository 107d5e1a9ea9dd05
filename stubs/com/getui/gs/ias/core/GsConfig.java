// Stand-in for the Getui SDK (com.getui.gs, not served), for the project's own com.getui.gs session and upload
// classes: the accepted length of an app session.
package com.getui.gs.ias.core;

public final class GsConfig {
    private GsConfig() {
    }

    public static long getMinAppActiveDuration() {
        return 0L;
    }

    public static long getMaxAppActiveDuration() {
        return 12L * 60 * 60 * 1000;
    }
}
