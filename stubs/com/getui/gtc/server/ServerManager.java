// Stand-in for the Getui SDK (com.getui.gtc, not served), for the project's own com.getui.gs session and upload
// classes: the Getui servers; there is none on this host, so no server is given and none to switch to.
package com.getui.gtc.server;

public final class ServerManager {
    private ServerManager() {
    }

    public static String getServer(String action) {
        return "";
    }

    public static void confirmServer(String action, String server) {
    }

    public static boolean switchServer(String action, String server) {
        return false;
    }
}
